/*
 * Holds one withdrawal record as nullable strings defaulting to null, so amounts, fees and dates
 * stay unparsed text.
 */
package com.elvora.bean

import java.io.Serializable

data class WithdrawalBean(
    var orderSn: String? = null,
    var mchId: String? = null,
    var type: String? = null,
    var amount: String? = null,
    var fee: String? = null,
    var state: String? = null,
    var bankCard: String? = null,
    var createDate: String? = null,
    var packageInfo: String? = null
) : Serializable
