package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.RedEnvelopeBean
import kotlinx.coroutines.CoroutineScope

// Suspend request functions that POST to the unBind, liao order list, bank list and
// first event endpoints and await the converted response in the calling scope.
suspend fun CoroutineScope.unBindHsyWxid(): BaseBean<Any> {
    // The empty block posts no parameters. The type argument sets what the response body is
    // converted into.
    return Post<BaseBean<Any>>("unBindHsyWxid") {
    }.await()
}

suspend fun CoroutineScope.findLiaoHsOrderList(): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findLiaoHsOrderList") {
    }.await()
}

suspend fun CoroutineScope.findBankList(key: String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findBankList") {
        // The key is sent in a JSON request body, not in the URL.
        json("key" to key)
    }.await()
}

suspend fun CoroutineScope.getFirstEvent(eventType: String): BaseBean<RedEnvelopeBean> {
    return Post<BaseBean<RedEnvelopeBean>>("hsyFirstEvent/getFirstEvent") {
        json("eventType" to eventType)
    }.await()
}
