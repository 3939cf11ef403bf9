package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DetailCategoryBean
import com.elvora.bean.OrderBean
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the response is parsed; a failed request throws from await.
 */
suspend fun CoroutineScope.getOrderDetail(id:String) = Post<BaseBean<OrderBean>>("hsOrder/getTaskOrderItem") {
    json("id" to id )
}.await()
suspend fun CoroutineScope.getWasteCateListNew(orderId:String) = Post<BaseBean<DetailCategoryBean>>("hsOrder/getWasteCateList") {
    json("orderId" to orderId )
}.await()
/**
 * Always sends all three fields; the response uses the same DetailCategoryBean shape as the other
 * waste-list calls.
 */
suspend fun CoroutineScope.getWasteListNew(orderId:String,cateId:String,name:String) = Post<BaseBean<DetailCategoryBean>>("hsOrder/getWasteInfoList") {
    json("orderId" to orderId,
        "cateId" to cateId,
        "name" to name)
}.await()
suspend fun CoroutineScope.getSecondCateListNew(orderId:String) = Post<BaseBean<DetailCategoryBean>>("hsOrder/getSecondCateList") {
    json("orderId" to orderId )
}.await()
