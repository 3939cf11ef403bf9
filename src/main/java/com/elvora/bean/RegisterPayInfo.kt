/*
 * Serializable wrapper whose single nullable data field carries a RegisterPayBean.
 */
package com.elvora.bean

import java.io.Serializable

data class RegisterPayInfo (
    var data:RegisterPayBean? = null
): Serializable
