package com.elvora.data

/**
 * 地址,省市区一样，只是有一级少一级
 */
data class AddressBean(val name: String, val code: String, val areaList: List<AddressBean>?)
