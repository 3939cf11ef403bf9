/*
 * Serializable entry whose url, type and detail are each nullable and default to an empty string.
 */
package com.elvora.bean

import java.io.Serializable

data class LunboBean(val url:String?="",val type:String?="",val detail:String?="")
    :Serializable
