package com.elvora.bean

// 过滤信息
data class OrderFilterBean(
    var index: Int = 0,
    var orderBy: String? = null,// 排序
    var sortBy: String? = null // ASC 升序 DESC 降序
)
