/*
 * Immutable, Serializable job record whose fields, including min and max, are all required
 * strings.
 */
package com.elvora.bean

import java.io.Serializable

data class JobInformation(
    val meansPay: String,
    val min: String,
    val max: String,
    val remarks: String,
    val workType: String,
    val id: String
):Serializable
