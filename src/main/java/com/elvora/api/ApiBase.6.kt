package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.RegisterPayBean
import kotlinx.coroutines.CoroutineScope

// 保存充值订单
suspend fun CoroutineScope.saveChargeOrder(
    id: String,
    amount: String
): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("saveChargeOrder") {
        json("id" to id, "amount" to amount)
    }.await()
}

suspend fun CoroutineScope.orderCall(
    orderSn: String,
    payType: String,
    attach: String,
): BaseBean<DataListBean> {
    // Same fields as orderPay but without uid.
    return Post<BaseBean<DataListBean>>("orderCall") {
        json("orderSn" to orderSn, "payType" to payType, "attach" to attach)
    }.await()
}

// 支付
suspend fun CoroutineScope.orderPay(
    orderSn: String,
    payType: String,
    attach: String,
    uid: String? = null
): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("orderPay") {
        // uid is passed even when left at its default of null.
        json("uid" to uid, "orderSn" to orderSn, "payType" to payType, "attach" to attach)
    }.await()
}

// 支付
suspend fun CoroutineScope.orderPayNew(
    orderSn: String,
    payType: String,
    attach: String,
    uid: String? = null
): BaseBean<RegisterPayBean> {
    // Posts to the same orderPay endpoint as orderPay, but reads the response as RegisterPayBean
    // instead of DataListBean.
    return Post<BaseBean<RegisterPayBean>>("orderPay") {
        json("uid" to uid, "orderSn" to orderSn, "payType" to payType, "attach" to attach)
    }.await()
}
