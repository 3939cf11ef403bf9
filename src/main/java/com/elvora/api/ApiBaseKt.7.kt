package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.extension.toJson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.editHsyZizhi(title: String, imgs: ArrayList<String>? = null) = Post<BaseBean<DataListBean>>("editHsyZizhi") {
    // imgs goes into the body as an already-encoded JSON string rather than a nested array; it is
    // null when imgs is null.
    json("title" to title, "imgs" to imgs?.toJson())
}.await()

suspend fun CoroutineScope.getHsyLevel() = Post<BaseBean<DataListBean>>("hsyInfo/getHsyLevel") {

}.await()

suspend fun CoroutineScope.saveJiaXuOrder() = Post<BaseBean<DataListBean>>("saveJiaXuOrder") {

}.await()

suspend fun CoroutineScope.orderState(orderSn: String, attach: String) = Post<BaseBean<Any>>("orderState") {
    json("orderSn" to orderSn, "attach" to attach)
}.await()
