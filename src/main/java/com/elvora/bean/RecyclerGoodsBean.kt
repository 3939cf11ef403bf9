/*
 * Holds one goods entry as twelve nullable String properties, all null by default, so callers set
 * any subset; data-class equality compares all twelve, and Serializable allows Java serialization.
 */
package com.elvora.bean

import java.io.Serializable

data class RecyclerGoodsBean(
        var name: String? = null,
        var icon: String? = null,
        var price: String? = null,
        var extraData: String? = null,
        var dealPrice: String? = null,
        var quantity: String? = null,
        var subsidyPrice: String? = null,
        var hsySubsidyPrice: String? = null,
        var totalPrice: String? = null,
        var pricingType: String? = null,    // 计价方式
        var quoteType: String? = null,      // 报价方式
        var quoteAmount: String? = null     // 报价数量
) : Serializable
