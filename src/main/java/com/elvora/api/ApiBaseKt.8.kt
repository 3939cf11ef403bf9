package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

// Suspending request functions that each post a JSON body and convert the
// response into a BaseBean of DataListBean.

suspend fun CoroutineScope.getTrainList(
    pageNo: String,
    type: String
): BaseBean<DataListBean> {


    // pageNo and type go into the JSON body as strings, not numbers.
    return Post<BaseBean<DataListBean>>("getTrainList") {
        json(
            Pair("pageNo", pageNo),
            Pair("type", type),
        )
    }.await()
}


suspend fun CoroutineScope.saveTrainOrder(
    id: String,
): BaseBean<DataListBean> {


    return Post<BaseBean<DataListBean>>("saveTrainOrder") {
        // The type field is always sent as "1", so callers only choose the id.
        json(
            Pair("id", id),
            Pair("type", "1"),
        )
    }.await()
}


// Posts to the shared "findKfList" path.
suspend fun CoroutineScope.findHsyKfList(type :String): BaseBean<DataListBean> {


    return Post<BaseBean<DataListBean>>("findKfList") {
        json(
            Pair("type",type),
        )
    }.await()
}


suspend fun CoroutineScope.zhuxiaoHsy(rtype: String): BaseBean<DataListBean> {

    // The request body carries only rtype.
    return Post<BaseBean<DataListBean>>("zhuxiaoHsy") {
        json(
            Pair("rtype", rtype),
        )
    }.await()
}
