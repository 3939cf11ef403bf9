/*
 * Holds one order's data: nullable text fields, including amounts and rates kept as strings that
 * callers must parse, plus lists of images, goods and operations.
 */
package com.elvora.bean

import java.io.Serializable

/**
 * Every property defaults to null, so an empty instance can be built and filled later. Being
 * Serializable, serializing it also needs each RecyclerGoodsBean in hsOrderGoods to be
 * serializable.
 */
data class OrderBean(

    var uid: String? = null,
    var nickname: String? = null,
    var id: String? = null, //订单id
    var orderSn: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var orderKind: String? = null,
    var state: String? = null,
    var stateDesc: String? = null,//状态标签
    var serviceTime: String? = null,//预约时间
    var serviceAddress: String? = null,
    var estimateWeight: String? = null,//估重
    var quoteType: String? = null,
    var quoteAmount: String? = null,
    var hsySubsidyRate: String? = null,
    var infoRate: String? = null,
    var pricingType: String? = null,
    var phone: String? = null,
    var dealAmount: String? = null,
    var username: String? = null,
    var avatar: String? = null,
    var remark: String? = null,
    var itemCount: String? = null,
    var goodsDesc: String? = null,
    var images: List<String>? = null,
    var hsOrderGoods: List<RecyclerGoodsBean>? = null,
    var operates: List<String>? = null


) : Serializable
