/*
 * Opens the one-to-one chat page through the activity name registered with TUICore. It passes chat
 * type 1, the peer's ID and the title to show.
 */
package com.dorrivik.sysxrecycler.utils

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore

/**
 * 打开单聊页面
 */
object ChatUtils {
    fun startConversation(chatId: String, chatName: String) {
        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", chatId)
        bundle.putString("chatName", chatName)
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }
}
