package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.PayBean
import com.elvora.bean.QuotationBean
import com.elvora.bean.RegisterPayBean
import kotlinx.coroutines.CoroutineScope

/**
 * 备案订单支付
 *
 * @param orderSn 订单号
 * @param attach  附加信息
 * @param payType 支付方式
 */
suspend fun CoroutineScope.registerOrderPay(orderSn:String,attach:String,payType:String): BaseBean<RegisterPayBean> = Post<BaseBean<RegisterPayBean>>("hsy/registerOrderPay") {
    json("orderSn" to orderSn,"attach" to attach,"payType" to payType)
}.await()

/**
 * 取消备案
 *
 * @param orderSn 订单号
 * @param attach  附加信息
 */
suspend fun CoroutineScope.cancelRegister(orderSn: String,attach:String) = Post<BaseBean<PayBean>>("hsy/cancelRegister") {
    json("orderSn" to orderSn,"attach" to attach)
}.await()

/**
 * 保存报价单
 *
 * @param orderId   【订单id】
 * @param quoteType 报价类型
 * @param amount    总价
 */
suspend fun CoroutineScope.saveQuote(orderId: String, 
                                     quoteType : String? = null ,
                                     amount : String? = null ) = Post<BaseBean<QuotationBean> >("hsOrder/saveQuote"){
    // quoteType and amount default to null but are still put in the pairs, so omitted values reach
    // json() as nulls instead of being dropped here.
    json("orderId" to orderId,"quoteType" to quoteType,"amount" to amount )
}.await()


/**
 * 获取报价单
 *
 * @param id 订单id
 */
suspend fun CoroutineScope.getQuoteSheet(id: String) = Post<BaseBean<QuotationBean>>("hsOrder/getQuoteSheet") {
    // The key here is "id", unlike saveQuote's "orderId", though both carry an order id.
    json("id" to id)
}.await()
