package com.elvora.data

/**
 * 选择器的三列：省名；每省的市名；每省每市的区名（下标一一对应）
 */
data class LoadCityBean(
    val provinces: List<String>,
    val cities: List<List<String>>,
    val areas: List<List<List<String>>>
)
