/*
 * Describes one quoted item: id, type name, category icon, base price, pricing method and two
 * subsidy prices, all as nullable strings.
 */
package com.elvora.bean

import java.io.Serializable

data class QuotationGoodsBean (

    var itemId: String? = null, //物品id
    var name: String? = null, //物品类型
    var icon: String? = null, //物品分类icon
    var price: String? = null, //基准价格
    var pricingType: String? = null, //计价方式
    var subsidyPrice: String? = null, //平台补贴
    var hsySubsidyPrice: String? = null, //hsy补贴

    ):Serializable
