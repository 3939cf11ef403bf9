package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.IntentAreaBean
import com.elvora.bean.PayBean
import com.elvora.bean.RecycleCategoryInfo
import com.elvora.bean.req.ReqRegisterBean
import com.elvora.extension.toJson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.recyclerList(key: String, pageNo: Int): BaseBean<IntentAreaBean> =
    Post<BaseBean<IntentAreaBean>>("findHsyxList") {
        // pageNo is sent as a JSON number beside the search key.
        json("key" to key, "pageNo" to pageNo)
    }.await()

/**
 * The empty block posts with no body fields.
 */
suspend fun CoroutineScope.recycleCategories(): BaseBean<RecycleCategoryInfo> =
    Post<BaseBean<RecycleCategoryInfo>>("findHsCateList") {
    }.await()

suspend fun CoroutineScope.checkHasDLS(yxid: String): BaseBean<Any> =
    Post<BaseBean<Any>>("jmsApply/getJxsById") {
        json("yxid" to yxid)
    }.await()

suspend fun CoroutineScope.registerHsy(bean: ReqRegisterBean): BaseBean<PayBean> =
    Post<BaseBean<PayBean>>("hsy/registerHsy") {
        // Whole bean is serialized as the JSON body, so its field names become request keys.
        json(bean.toJson())
    }.await()
