/*
 * A bubble tooltip attached to an anchor view through XPopup's BubbleAttachPopupView. onCreate
 * binds the inflated layout, gives the bubble a white background and a 6dp shadow, and shows the
 * given content text.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopWithdrawTipBinding

class WithdrawTipPop(val mContext: Context, var content: String?) :
    BubbleAttachPopupView(mContext) {
    private lateinit var binding: PopWithdrawTipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_withdraw_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopWithdrawTipBinding.bind(popupImplView)
        setBubbleBgColor(Color.parseColor("#ffffff"))
        // dp2px converts the 6dp shadow size to pixels for the current screen density.
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        binding.tvContent.text = content
    }
}
