/*
 * Turns the SDK's total unread count into an Int EVENT_IM_UNREAD_COUNT event. An error sends no
 * event at all.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 会话未读总数：发给消息页的聊天角标
 */
class UnreadCountCallback : V2TIMValueCallback<Long> {
    override fun onSuccess(count: Long) {
        sendEvent(count.toInt(), "EVENT_IM_UNREAD_COUNT")
    }

    override fun onError(code: Int, desc: String?) {
    }
}
