/*
 * Holds an id, count and weight, all nullable strings defaulting to null.
 */
package com.elvora.bean

data class GoodsDto(
    var id  : String? = null,
    var count: String?=null, // 购买数量
    var weight: String?=null, // 购买重量
)
