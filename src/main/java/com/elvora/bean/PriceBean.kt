/*
 * Price breakdown for one order: amounts and rate as nullable strings, plus the list of priced
 * goods; Serializable.
 */
package com.elvora.bean

data class PriceBean(
    var orderId: String? = null,
    var orderType: String? = null,
    var totalPrice: String? = null,
    var infoPrice: String? = null,
    var infoPriceRate: String? = null,
    var totalPayPrice: String? = null,
    var subsidyPrice: String? = null,
    var hsySubsidyPrice: String? = null,
    var pricingGoods: List<GoodsBean>? = null,
): java.io.Serializable
