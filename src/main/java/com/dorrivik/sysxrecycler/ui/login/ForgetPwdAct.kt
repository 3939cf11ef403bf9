/*
 * Lets a user reset a forgotten password using a phone number, an SMS code and a new password. The
 * code button checks the phone number, locks itself, starts a 60-second countdown and requests the
 * SMS. When the countdown finishes, the button's label, opacity and clickability are restored. The
 * confirm button checks that all three fields are filled, then sends the reset request inside a
 * dialog scope.
 */
package com.dorrivik.sysxrecycler.ui.login

import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.elvora.api.sendSms
import com.elvora.api.resetPassword
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.utils.Md5
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActivityForgetPasswordBinding
import com.dorrivik.sysxrecycler.utils.isPhoneNumberValid
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog
import java.util.concurrent.TimeUnit

class ForgetPwdAct : BaseActivity<ActivityForgetPasswordBinding>() {

    /**
     * Assigned only when the code button passes validation, so reading it before the first tap
     * would throw.
     */
    lateinit var interval: Interval

    override fun startPadding(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return getString(R.string.forget_pwd)
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun iniView() {

    }


    override fun onClick() {
        binding.tvGetCode.onClick {
            scopeNetLife {
                if (binding.etPhone.text().isEmpty()) {
                    toast("请输入手机号")
                    return@scopeNetLife
                }
                if (!isPhoneNumberValid(binding.etPhone.text())) {
                    toast("请输入正确的手机号")
                    return@scopeNetLife
                }
                // The button is locked before the countdown starts, so repeated taps cannot start
                // a second interval; the finish callback unlocks it.
                binding.tvGetCode.isClickable = false

                binding.tvGetCode.alpha = 0.5f

                // Counts down from 60 to 1, one tick per second
                interval = Interval(1, 1, TimeUnit.SECONDS, 60).life(this@ForgetPwdAct)

                // Each tick puts the remaining seconds into the label, for example 60, then 59,
                // and so on down to 1.
                interval.subscribe {
                    binding.tvGetCode.text = "重新发送(${it})秒"
                }.finish {
                    binding.tvGetCode.text = "发送验证码"
                    binding.tvGetCode.alpha = 1f
                    binding.tvGetCode.isClickable = true
                }.start()

                // The countdown starts before this request, so the button stays locked while the
                // SMS call is running.
                sendSms(binding.etPhone.text())


            }
        }

        binding.btnConfirm.onClick {
            if (binding.etPhone.text().isEmpty()) {
                toast("请输入您的手机号")
                return@onClick
            }
            if (binding.etCode.text().isEmpty()) {
                // The field's own hint text is reused as the message.
                toast(binding.etCode.hint.toString())
                return@onClick
            }
            if (binding.etPsw.text().isEmpty()) {
                toast("请输入密码")
                return@onClick
            }
            scopeDialog {
                // The password is sent as its MD5 hash, not as the text the user typed.
                val bean =
                    resetPassword(
                        binding.etPhone.text(),
                        binding.etCode.text(),
                        Md5.encode(binding.etPsw.text())
                    )

                // A result of "0" means success; any other result shows the server's resultNote.
                if (bean.result == "0") {
                    saveSuccessDialog("重置密码成功")
                } else {
                    toast(bean.resultNote.toString())
                }
            }

        }

    }
}
