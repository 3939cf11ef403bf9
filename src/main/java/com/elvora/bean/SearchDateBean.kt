package com.elvora.bean

import java.util.Date

// 包含开始时间和结束时间的日期bean
data class SearchDateBean(var startDate:Date? = null, var endDate:Date? = null)
