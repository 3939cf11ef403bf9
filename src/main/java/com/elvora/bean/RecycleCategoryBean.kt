/*
 * A serializable recycle category entry with a nullable title and id.
 */
package com.elvora.bean

import java.io.Serializable

data class RecycleCategoryBean (

    var title : String? = null,
    var id : String? = null,

    ):Serializable
