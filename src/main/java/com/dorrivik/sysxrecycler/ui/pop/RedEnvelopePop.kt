/*
 * Popup that shows a title, an amount, a description and a button label, all supplied by the
 * caller. Confirming passes the popup itself to call and then dismisses it; the close icon
 * dismisses it without calling call.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.PositionPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopRedEnvelopeBinding

// 红包弹窗
class RedEnvelopePop(
    val mContext: Context, val title: String, val amount: String,
    val viewStr: String, val btStr: String, val call: (pop: RedEnvelopePop) -> Unit
) : PositionPopupView(mContext) {

    private lateinit var binding: PopRedEnvelopeBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopRedEnvelopeBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvAmount.text = amount
        binding.tvView.text = viewStr
        binding.tvConfirm.text = btStr
        binding.tvConfirm.onClick {
            // call runs before dismiss, so it receives the popup while it is still showing.
            call(this@RedEnvelopePop)
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_red_envelope
}
