/*
 * Payment details for one order, all nullable strings defaulting to null, and Serializable.
 */
package com.elvora.bean

data class PayBean(
    var discount: String? = null,
    var lastToPay: String? = null,
    var orderSn: String? = null,
    var orderId: String? = null,
    var amount: String? = null,
    var attach: String? = null,
    var code: String? = null
):java.io.Serializable
