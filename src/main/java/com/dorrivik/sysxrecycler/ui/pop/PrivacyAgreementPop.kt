/*
 * Full-width bottom sheet asking the user to accept the user agreement and the privacy policy.
 * Close runs cancelCall and confirm runs call, each before dismissing, so the caller decides what
 * refusal or acceptance does. cancelCall defaults to doing nothing. The two agreement links open
 * WebActivity with a title and a page address, and the sheet stays showing.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.app.Activity
import android.os.Bundle
import com.elvora.activity.WebActivity
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopPrivacyAgreementBinding

class PrivacyAgreementPop(val mContext: Activity, val call: () -> Unit, val cancelCall: () -> Unit = { }) : BottomPopupView(mContext) {
    private lateinit var binding: PopPrivacyAgreementBinding
    private val bundle = Bundle()

    // Replaces the popup's default width cap with the screen width so the sheet spans the whole
    // display.
    override fun getMaxWidth(): Int {
        return mContext.resources.displayMetrics.widthPixels
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPrivacyAgreementBinding.bind(popupImplView)

        binding.ivClose.onClick {
            cancelCall()
            dismiss()
        }
        binding.tvRegisterAgreement.onClick {
            mContext.start(WebActivity::class.java) {
                putExtra("title", "用户协议")
                putExtra("url", "https://app.example/display/agreement?id=1")
            }
        }

        binding.tvPrivacyAgreement.onClick {
            mContext.start(WebActivity::class.java) {
                putExtra("title", "隐私政策")
                putExtra("url", "https://app.example/display/agreement?id=15")
            }

        }

        binding.tvConfirm.onClick {
            call()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy_agreement
    }
}
