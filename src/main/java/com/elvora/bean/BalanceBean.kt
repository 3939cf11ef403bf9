/*
 * Holds balance, revenue, red envelope and expense figures as nullable strings, so callers must
 * null-check and parse each one.
 */
package com.elvora.bean

import java.io.Serializable

data class BalanceBean(
    var hsyRevenue:String?=null,
    var hsyBalance:String?=null,
    var hsyRedEnvelope:String?=null,
    var hsyRedEnvelopeWithdrawable:String?=null,
    var hsyTotalExpenses:String?=null,
    var redEnvelopeWithdrawableMessage:String?=null,
    var hsqyBalance:String?=null,
):Serializable
