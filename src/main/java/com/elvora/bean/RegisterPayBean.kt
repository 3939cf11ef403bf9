/*
 * Serializable holder of payment order fields, all nullable strings that default to null.
 */
package com.elvora.bean

import java.io.Serializable

/**
 * The body field reuses this type, so instances can nest recursively.
 */
data class RegisterPayBean (
    var packageX: String? = null,
    var appid: String? = null,
    var sign: String? = null,
    var pre_pay_order_status: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var qr_code: String? = null,
    var body: RegisterPayBean? = null
): Serializable
