/*
 * Version update data: versionCode defaults to 0, and every other field is a nullable string.
 */
package com.elvora.bean

data class UpdateBean (
    var result: String ?= null,
    var versionCode: Int=0,
    var versionName: String?= null,
    var content: String?= null,
    var url: String?= null,
    var type: String?= null
)
