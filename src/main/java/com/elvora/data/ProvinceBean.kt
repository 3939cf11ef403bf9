package com.elvora.data

/**
 * 返回给选择器的格式
 */
data class ProvinceBean(
    val code: String,
    val name: String,
    val cityList: List<AddressBean>
)
