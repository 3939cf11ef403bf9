package com.elvora.bean

import java.io.Serializable

// 商品信息
data class GoodsBean(
    var itemId: String? =null,
    var cateInfoId: String? =null,
    var goodsId: String? =null,
    var name: String? =null,
    var orderType: String? =null,
    var icon: String? =null,
    var referencePrice: String? =null, // 参考价格
    var type: String? =null,
    var dealPrice: String? =null, // 实际成交价格
    var merReferSubsidy: String? =null,
    var merActualSubsidy: String? =null,
    var merSubsidyRate: String? =null,
    var hsyReferSubsidy: String? =null,
    var hsyActualSubsidy: String? =null,
    var hsySubsidyRate: String? =null,
    var quantity: String? =null, // 数量
    var pricingType: String? =null
) :Serializable
