/*
 * Groups a recycle category's name, id, type and title with a nullable list of RecycleCategoryBean
 * entries.
 */
package com.elvora.bean

import java.io.Serializable

data class RecycleCategoryInfo (



    var name : String? = null,
    var id : String? = null,
    var type : String? = null,
    var title: String? = null,

    var cateList: List<RecycleCategoryBean>? = null,

    ):Serializable
