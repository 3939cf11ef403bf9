/*
 * Serializable data class with nullable id, date, content and image string list.
 */
package com.elvora.bean

import java.io.Serializable

data class ComplaintBean(
        var id: String? = null,
        var date: String? = null,
        var content: String? = null,
        var imgs: List<String>? = null
) : Serializable
