/*
 * Bottom sheet offering two ways to reach the user of an order: the phone dial screen or an in-app
 * one-to-one chat, each closing the sheet after launching. The view binding is attached in
 * onCreate to the popup's inflated layout, so click handlers exist only once the popup library has
 * called onCreate.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.content.Context
import android.os.Bundle
import com.elvora.bean.OrderBean
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopContactUserBinding
import com.dorrivik.sysxrecycler.utils.CallPhoneUtils
import com.tencent.qcloud.tuicore.TUICore

class ContactUserPop(val mContext: Context, val bean: OrderBean?) : BottomPopupView(mContext) {
    private lateinit var binding: PopContactUserBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopContactUserBinding.bind(popupImplView)

        binding.llPhone.onClick {
            // A null order or null phone passes an empty number to the dial helper.
            CallPhoneUtils.goToDialInterface(mContext, bean?.phone ?: "")
            dismiss()
        }
        binding.llOnline.onClick {
            var bundle = Bundle()
            // Chat type 1 with the order's uid and nickname selects the chat target; both values
            // are null when bean is null.
            bundle.putInt("chatType", 1)
            bundle.putString("chatId", bean?.uid)
            bundle.putString("chatName", bean?.nickname)
            bundle.putInt("https://im.sdk.qcloud.com/download/tuikit-resource/conversation-backgroundImage/backgroundImage_%s_full.png", R.color.white)
            TUICore.startActivity("TUIC2CChatActivity", bundle)
            dismiss()
        }

        binding.ivClose.onClick {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_contact_user
    }
}
