/*
 * Wraps one nullable certification identifier in a serializable holder.
 */
package com.elvora.bean

import java.io.Serializable

data class AuthBean(
    var certifyId :String?=null,
):Serializable
