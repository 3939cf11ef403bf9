package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DetailCategoryBean
import com.elvora.bean.PriceBean
import com.elvora.bean.req.ReqSubmitInfo
import com.elvora.extension.toJson
import kotlinx.coroutines.CoroutineScope

//报价样式
suspend fun CoroutineScope.getSecondListNew( orderId: String,cateId: String,name: String): BaseBean<DetailCategoryBean> =
    Post<BaseBean<DetailCategoryBean>> ("hsOrder/getSecondInfoList"){
        json(
            "orderId" to orderId,
            "cateId" to cateId,
            "name" to name,
        )
    }.await()
//一口价
suspend fun CoroutineScope.saveFixedPricing( orderId: String,amount: String): BaseBean<Any> =
    Post<BaseBean<Any>> ("hsOrder/saveFixedPricing"){
        // Amount is sent unchanged as a string; nothing here parses or checks it.
        json(
            "orderId" to orderId,
            "amount" to amount,
        )
    }.await()
//获取报价单
suspend fun CoroutineScope.getPricingSheet( id: String): BaseBean<PriceBean> =
    Post<BaseBean<PriceBean>> ("hsOrder/getPricingSheet"){
        json(
            "id" to id,
        )
    }.await()
//提交报价
suspend fun CoroutineScope.savePricingSheet( req: ReqSubmitInfo): BaseBean<Any> =
    Post<BaseBean<Any>> ("hsOrder/savePricingSheet"){
        // The whole request object is serialized to JSON and sent as the body, so its field names
        // become the keys the server receives.
        json(req.toJson())
    }.await()
