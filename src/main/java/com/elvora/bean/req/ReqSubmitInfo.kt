/*
 * Groups an order ID with two lists of item lines.
 */
package com.elvora.bean.req

import java.io.Serializable

/**
 * Either list may be null.
 */
data class ReqSubmitInfo(
    var orderId: String? = null,
    var quoteGoods: List<ReqSubmitBean>? = null,
    var pricingGoods: List<ReqSubmitBean>? = null
) : Serializable
