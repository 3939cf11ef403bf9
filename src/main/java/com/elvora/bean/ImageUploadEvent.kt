/*
 * Immutable Serializable pairing of an Int position with a non-null url string.
 */
package com.elvora.bean

import java.io.Serializable

data class ImageUploadEvent(val position: Int, val url: String) : Serializable
