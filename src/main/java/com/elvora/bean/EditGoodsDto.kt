/*
 * Four nullable string fields, all null by default; unlike DeviceBean, not Serializable.
 */
package com.elvora.bean

data class EditGoodsDto(
    var id  : String? = null,
    var qty: String?=null,
    var weight: String?=null,
    var delFlag: String?=null,
)
