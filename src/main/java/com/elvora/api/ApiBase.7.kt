package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Coordinates go as JSON strings, so callers choose the number format; await suspends until the
 * response parses into BaseBean.
 */
suspend fun CoroutineScope.updateWz(lng:String,lat:String): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("updateWz"){
    json("lng" to lng,"lat" to lat)
}.await()


/**
 * Sends no body, only the path.
 */
suspend fun CoroutineScope.getHsyBaoxian(): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("getHsyBaoxian"){
}.await()


suspend fun CoroutineScope.editHsyDizhi(province:String,city:String): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("editHsyDizhi"){
    json("province" to province,"city" to city)
}.await()


suspend fun CoroutineScope.saveJiaBxOrder(id:String): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("saveJiaBxOrder"){
    json("id" to id)
}.await()
