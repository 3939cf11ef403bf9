/*
 * Holds login token data in six required, immutable fields; expires_in is an Int.
 */
package com.elvora.bean

import java.io.Serializable

data class WxLoginBean (
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
) : Serializable
