/*
 * Opens a one-to-one chat screen on the TUIKit chat fragment and adds a "send order" entry to the
 * input bar. The companion's init registers that entry a single time; tapping it posts
 * "tag_send_order" through an RxManager. initChat wires a new C2CChatPresenter into a new
 * TUIC2CChatFragment and places the fragment in empty_view. It also subscribes to that tag,
 * opening an order picker and sending the chosen order to chatUserId as a custom message. A
 * successful send appends the message to the fragment's list. onDestroy clears the subscription.
 */
package com.dorrivik.sysxrecycler.ui.home

import android.os.Bundle
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.elvora.api.getCustMessage
import com.elvora.base.RxManager
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.extension.GSON
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.sendOrderDialog
import com.dorrivik.sysxrecycler.ext.getCustomer_id
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mm.opensdk.utils.Log
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class LiXinTUIC2CChatActivity : TUIBaseChatActivity() {
    private var chatFragment: TUIC2CChatFragment? = null

    lateinit var interval: Interval

    private var isBlack = false
    private var chatUserId: String? = null
    private var presenter: C2CChatPresenter? = null
    private var userBean: BaseBean<DataListBean>? = null
    private var laheiStateString = "拉黑"
    private var ifLingqu = ""
    private var iflahei = ""
    private var rxManager = RxManager()

    //获取好友信息
    private fun getUserInfoData() {
        scopeDialog {
        }
    }

    override fun initChat(chatInfo: ChatInfo) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        // The "chatId" extra becomes the receiver of order messages; a missing extra leaves
        // chatUserId null.
        chatUserId = intent.getStringExtra("chatId")
        if (chatUserId == getCustomer_id(this)) {

        }
        if (!TUIChatUtils.isC2CChat(chatInfo.type)) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage(
                "init c2c chat failed."
            )
        }
        val haoyoutype = chatInfo.haoyoutype
        chatFragment = TUIC2CChatFragment()
        val bundle = Bundle()
        // The ChatInfo reaches the fragment as a Serializable argument under the "chatInfo" key.
        bundle.putSerializable("chatInfo", chatInfo)
        chatFragment!!.arguments = bundle
        presenter = C2CChatPresenter()
        presenter!!.initListener()
        chatFragment!!.setPresenter(presenter)
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace run even after state is saved, but the
        // transaction is not kept if the activity is later restored.
        transaction.replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()
        getUserInfoData()
        // The handler runs once for each post of the tag while the subscription lasts.
        rxManager.on("tag_send_order") {
            sendOrderDialog {
                Gson()
                // The order's title, price and icon are copied over, and its orderSn is stored in
                // description. GSON then turns the bean into JSON bytes for the custom message
                // body.
                val bean = CustomOrderMessageBean().CustomOrderMessage()
                bean.title = it.title
                bean.price = it.price
                bean.imageUrl = it.icon
                bean.description = it.orderSn
                V2TIMManager.getInstance().sendC2CCustomMessage(
                    GSON.toJson(bean).toByteArray(),
                    chatUserId,
                    object : V2TIMValueCallback<V2TIMMessage?> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                            val msg = CustomOrderMessageBean()
                            // The callback's message type is nullable, so !! throws if success
                            // arrives with no message.
                            msg.id = v2TIMMessage!!.msgID
                            msg.v2TIMMessage = v2TIMMessage
                            // Only the id and SDK message are set on the local bean before the
                            // fragment's presenter adds it. The input panel is then reset and the
                            // list scrolled to the newest item.
                            chatFragment!!.presenter.addMessage(msg)
                            chatFragment!!.chatView.inputLayout.onEmptyClick()
                            chatFragment!!.chatView.scrollToEnd()
                        }

                        // A failed send leaves the chat list unchanged; it only logs the code and
                        // shows the SDK's description as a toast.
                        override fun onError(code: Int, desc: String) {
                            TUIChatLog.e(TAG, "send order message failed, code = $code, desc = $desc")
                            ToastUtil.toastShortMessage(desc)
                        }
                    })
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what rxManager holds, including the "tag_send_order" subscription made in
        // initChat.
        rxManager.clear()
    }

    private fun getCustMessageData() {
        scopeNetLife {
            val getCustMessage = getCustMessage("1")
            // Only a result of "0" is logged; any other result does nothing.
            if (getCustMessage.result == "0") {
                Log.e("getCustMessage-->",getCustMessage.toString())
            }
        }
    }

    companion object {
        private const val TAG = "LiXinTUIC2CChatActivity"

        /**
         * Runs once, when the class is first initialized rather than per activity, so the input
         * action is registered a single time.
         */
        init {
            // 输入栏"发送订单"：打开订单选择
            TUIChatConfigs.addInputMoreAction("发送订单") { RxManager().post("tag_send_order", "cs") }
        }
    }

}
