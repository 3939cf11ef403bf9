package com.elvora.bean

import java.io.Serializable

/**
 * 订单数量,
 */
data class OrderCountBean(
    var totalCount: Int? = null, //总
    var quoteCount: Int? = null,  //待报价
    var doingCount: Int? = null,//进行中
    var doneCount: Int? = null,//已完成
    var cancelCount: Int? = null,//已取消
): Serializable
