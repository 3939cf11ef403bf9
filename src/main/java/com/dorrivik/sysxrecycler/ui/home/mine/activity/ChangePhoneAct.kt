/*
 * Lets the user replace the phone number bound to their account. iniView shows the stored number.
 * The get-code button checks the entered number, locks itself behind a 60-tick one-second
 * countdown and requests an SMS code. The confirm button checks the number and code, then submits
 * both inside a dialog-scoped request. On a "0" result the new number is stored locally, two
 * events for user-info editing and refreshing are sent, and a success dialog closes the screen.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.channel.sendEvent
import com.elvora.api.editHsyUserInfo
import com.elvora.api.sendSms
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActivityChangePhoneBinding
import com.dorrivik.sysxrecycler.ext.getUser_phone
import com.dorrivik.sysxrecycler.ext.setUser_phone
import com.dorrivik.sysxrecycler.utils.isPhoneNumberValid
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish
import java.util.concurrent.TimeUnit

class ChangePhoneAct : BaseActivity<ActivityChangePhoneBinding>() {

    /**
     * Assigned on every get-code tap that passes the checks; being lateinit, it must not be read
     * before then.
     */
    lateinit var interval: Interval
    override fun getViewBinding(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "修改手机号"
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun iniView() {
        binding.tvOldPhone.text = "当前手机号：${getUser_phone(this)}"
    }

    override fun onClick() {
        binding.apply {
            btnConfirm.onClick {
                // Checks run in order (empty number, bad format, empty code), so only the first
                // failure's toast appears and no request is made.
                if (text(etPhone).isEmpty()) {
                    toast(this@ChangePhoneAct, "请输入手机号")
                    return@onClick
                }
                if (!isPhoneNumberValid(text(etPhone))) {
                    toast(this@ChangePhoneAct, "请输入正确的手机号")
                    return@onClick
                }
                if (text(etCode).isEmpty()) {
                    toast(this@ChangePhoneAct, "请输入验证码")
                    return@onClick
                }
                scopeDialog {
                    val bean = editHsyUserInfo(phone = text(etPhone), code = text(etCode))
                    // Only the exact string "0" counts as success; any other result shows the
                    // server's resultNote instead.
                    if (bean.result == "0") {
                        // The local copy is updated before the events are sent and before the
                        // screen closes.
                        setUser_phone(this@ChangePhoneAct, text(etPhone))
                        sendEvent("cs", "tag_edit_user_info")
                        sendEvent("cs", "tag_refresh_user_info")
                        this@ChangePhoneAct.saveSuccessDialogFinish(this@ChangePhoneAct, "绑定手机号修改成功")
                    } else {
                        toast(this@ChangePhoneAct, bean.resultNote.toString())
                    }
                }
            }
            tvGetCode.onClick {
                scopeNetLife {
                    if (text(etPhone).isEmpty()) {
                        toast(this@ChangePhoneAct, "请输入手机号")
                        return@scopeNetLife
                    }
                    if (!isPhoneNumberValid(text(etPhone))) {
                        toast(this@ChangePhoneAct, "请输入正确的手机号")
                        return@scopeNetLife
                    }
                    // Locking and dimming the button first keeps a second tap from starting
                    // another countdown while one runs.
                    tvGetCode.isClickable = false
                    tvGetCode.alpha = 0.5f // 设置透明度
                    // 60 秒倒计时，每秒一次
                    interval = Interval(1, 1, TimeUnit.SECONDS, 60)
                        .life(this@ChangePhoneAct)

                    // life() ties the timer to this activity; each tick writes the current count
                    // into the label, and finish restores the label, full opacity and
                    // clickability.
                    interval.subscribe {
                        tvGetCode.text = "重新发送(${it})秒"
                    }.finish {
                        tvGetCode.text = "发送验证码"
                        tvGetCode.alpha = 1f // 设置透明度
                        tvGetCode.isClickable = true
                    }.start()
                    // The SMS request follows the countdown start, so the button stays locked for
                    // the full countdown even if this request fails.
                    sendSms(text(etPhone))
                }

            }
        }
    }

}
