/*
 * Immutable phone record; every field is required and non-null, and it is Serializable.
 */
package com.elvora.bean

import java.io.Serializable

data class PhoneBean (
    val phone: String,
    val invite: Boolean,
    val openDate: String
):Serializable
