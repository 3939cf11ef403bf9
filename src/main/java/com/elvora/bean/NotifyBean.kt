/*
 * Mutable serializable notification-setting record; every field defaults to null, so any subset
 * can be filled.
 */
package com.elvora.bean

import java.io.Serializable

data class NotifyBean(
        var id: String? = null,
        var uid: String? = null, // 用户id
        var roleType: String? = null, // 当前职务
        var noticeType: String? = null, // 消息通知类型
        var isEnable: Int? = null, // 是否启用
        var createTime: String? = null, // 创建时间
        var updateTime: String? = null // 最后修改时间
): Serializable
