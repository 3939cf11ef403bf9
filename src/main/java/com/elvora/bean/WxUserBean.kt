/*
 * Holds a user profile in eight required, immutable fields; only sex is numeric.
 */
package com.elvora.bean

import java.io.Serializable

data class WxUserBean (
    val openid: String,
    val nickname: String,
    val sex: Int,
    val headimgurl: String,
    val province: String,
    val city: String,
    val country: String,
    val unionid: String
) : Serializable
