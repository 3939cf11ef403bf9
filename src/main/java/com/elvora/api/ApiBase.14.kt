package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.OrderBean
import com.elvora.bean.PayBean
import com.elvora.bean.req.ReqSubmitInfo
import com.elvora.extension.toJson
import kotlinx.coroutines.CoroutineScope

// Order requests: saving a quote sheet, cancelling an order, paying for an order
// and fetching the order list. Each one builds a POST body and awaits the typed
// response on a background scope.
suspend fun CoroutineScope.saveQuoteSheet(req: ReqSubmitInfo): BaseBean<Any> {
    // The whole request object goes through toJson() and is sent as one JSON body, not as separate
    // pairs.
    return Post<BaseBean<Any>>("hsOrder/saveQuoteSheet") {
        json(req.toJson())
    }.await()
}

/**
 * Filters left null are still passed to json() with their keys, and pageNo is sent as text, so
 * callers convert the page number themselves.
 */
suspend fun CoroutineScope.getOrderList(
    pageNo: String,
    orderStatus: String? = null,
    doingStatus: String? = null,
    orderBy: String? = null,
    orderType: String? = null
): BaseBean<OrderBean> {
    return Post<BaseBean<OrderBean>>("hsOrder/taskList") {
        json(
            "pageNo" to pageNo,
            "orderStatus" to orderStatus,
            "doingStatus" to doingStatus,
            "orderBy" to orderBy,
            "orderType" to orderType
        )
    }.await()
}

/**
 * 取消订单
 */
suspend fun CoroutineScope.hsyCancelOrder(id: String): BaseBean<Any> {
    return Post<BaseBean<Any>>("hsOrder/hsyCancelOrder") {
        json(
            "id" to id
        )
    }.await()
}
/**
 * Only the order id is sent; the payment data comes back as PayBean.
 */
suspend fun CoroutineScope.orderPay(id: String): BaseBean<PayBean> {
    return Post<BaseBean<PayBean>>("hsOrder/orderPay") {
        json(
            "id" to id
        )
    }.await()
}
