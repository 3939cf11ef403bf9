/*
 * Keeps two badges. The system notice count comes from hsyBadges on start and on each
 * EVENT_REFRESH_BOTTOM_COUNT. The chat unread count arrives as EVENT_IM_UNREAD_COUNT after
 * UnreadCountCallback receives the SDK's total.
 */
package com.dorrivik.sysxrecycler.ui.home.msg.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.elvora.api.hsyBadges
import com.elvora.base.BaseFragment
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.FragmentMsgBinding
import com.dorrivik.sysxrecycler.ext.kefu_id
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.UnreadCountCallback
import com.dorrivik.sysxrecycler.utils.ChatUtils
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 消息：系统通知、聊天
 */
class MsgFragment : BaseFragment<FragmentMsgBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMsgBinding =
        FragmentMsgBinding.inflate(inflater, container, false)

    override fun iniView() {
        // AdvancedMsgListener sends this event for each new IM message. Here it refreshes only the
        // notice badge.
        receiveEvent<Any>("EVENT_REFRESH_BOTTOM_COUNT") {
            getNoticeCount()
        }
        // 聊天未读数
        receiveEvent<Int>("EVENT_IM_UNREAD_COUNT") {
            showCount(binding.tvCount2, it)
        }
        getNoticeCount()
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(UnreadCountCallback())
    }

    // 系统通知未读数
    private fun getNoticeCount() {
        scopeNetLife {
            val bean = hsyBadges()
            if (bean.result == "0") {
                // A missing data block counts as 0, which hides the badge.
                showCount(binding.tvCount1, bean.data?.unreadCount ?: 0)
            }
        }
    }

    private fun showCount(tvCount: TextView, count: Int) {
        tvCount.text = "$count"
        // The text is set even when the badge is hidden. For example, 3 shows "3", while 0 or less
        // hides the view.
        if (count > 0) tvCount.visible() else tvCount.gone()
    }

    override fun onClick() {
        binding.cvMessage1.onClick {
            start(CustomRecyclerAct::class.java) {
                putExtra("type", "3")
            }
        }
        binding.cvMessage2.onClick {
            ChatUtils.startConversation(requireContext().kefu_id, "平台客服")
        }
    }
}
