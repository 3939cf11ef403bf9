/*
 * Turns every incoming IM message into an EVENT_REFRESH_BOTTOM_COUNT event carrying no data, for
 * listeners to re-fetch counts.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 新消息：刷新底部角标
 */
class AdvancedMsgListener : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        sendEvent(Any(), "EVENT_REFRESH_BOTTOM_COUNT")
    }
}
