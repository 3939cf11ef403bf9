/*
 * Carries one quotation: expiry, info-fee and subsidy rates kept as strings, plus a nullable
 * mutable list of quoted goods, which are Serializable too.
 */
package com.elvora.bean

import java.io.Serializable

data class QuotationBean (

    var expire : Int? = null,  //过期时间
    var infoRate : String? = null, //信息费比例
    var subsidyRate : String? = null, //平台补贴
    var hsySubsidyRate : String? = null, //hsy补贴
    var hsOrderGoods : MutableList<QuotationGoodsBean>? = null, //报价物品列表

    ):Serializable
