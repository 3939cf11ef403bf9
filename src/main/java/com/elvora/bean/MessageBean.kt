/*
 * Mutable serializable counters, each nullable and defaulting to zero when not supplied.
 */
package com.elvora.bean

import java.io.Serializable

data class MessageBean(
        var doingCount: Int? = 0,
        var unreadCount: Int? = 0,
        var waitCount: Int? = 0

): Serializable
