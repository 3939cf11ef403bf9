/*
 * Bottom sheet where the user reads two agreements before confirming. Each agreement link opens
 * WebActivity with "title" and "url" extras and leaves the popup open. Confirm runs call and then
 * dismisses the popup, while the close icon dismisses it without calling it.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.app.Activity
import android.os.Bundle
import com.elvora.activity.WebActivity
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopRegisterAgreementBinding

// 回收员报名协议弹窗
class RegisterAgreementPop(val mContext: Activity, val call: () -> Unit) :
    BottomPopupView(mContext) {

    private lateinit var binding: PopRegisterAgreementBinding
    private val bundle = Bundle()

    /**
     * Caps the width at the screen's full width in pixels, so the sheet can span the whole screen.
     */
    override fun getMaxWidth(): Int {
        return mContext.resources.displayMetrics.widthPixels
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopRegisterAgreementBinding.bind(popupImplView)

        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvRegisterAgreement.onClick {
            mContext.start(WebActivity::class.java) {
                putExtra("title", "回收员注册协议")
                putExtra("url", "https://app.example/display/agreement?id=1")
            }
        }
        binding.tvPrivacyAgreement.onClick {
            mContext.start(WebActivity::class.java) {
                putExtra("title", "保证金协议")
                putExtra("url", "https://app.example/display/agreement?id=24")
            }
        }
        // The callback fires before dismissal, and only from this button.
        binding.tvConfirm.onClick {
            call()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_register_agreement

}
