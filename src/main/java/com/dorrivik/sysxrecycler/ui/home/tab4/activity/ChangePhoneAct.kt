/*
 * Lets the user replace the bound phone number. The code button validates the phone field, locks
 * itself behind a per-second countdown and requests an SMS code. The confirm button sends the new
 * number and code through editHsyUserInfo inside a loading dialog. On a "0" result it overwrites
 * user_phone, broadcasts two tagged events and shows a success dialog; on any other result it
 * toasts the server's note.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.time.life
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.elvora.api.editHsyUserInfo
import com.elvora.api.sendSms
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.saveSuccessDialogFinish
import com.elvora.extension.text
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActivityChangePhoneBinding
import com.dorrivik.sysxrecycler.ext.user_phone
import java.util.concurrent.TimeUnit

class ChangePhoneAct : BaseActivity<ActivityChangePhoneBinding>() {

    /**
     * Replaced by a new countdown on each valid code request; reading it before the first such
     * click throws UninitializedPropertyAccessException.
     */
    lateinit var interval: Interval
    override fun title(): String {
        return "修改手机号"
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        // user_phone is read once when the view is built, so this label does not follow later
        // changes.
        binding.tvOldPhone.text = "当前手机号：$user_phone"
    }

    override fun onClick() {
        binding.run {
            btnConfirm.onClick {
                // The phone is checked before the code, so only one toast appears when both fields
                // are empty.
                if (etPhone.text().isEmpty()) {
                    toast(this@ChangePhoneAct, "请输入手机号")
                } else if (etCode.text().isEmpty()) {
                    toast(this@ChangePhoneAct, "请输入验证码")
                } else {
                    scopeDialog {
                        val bean = editHsyUserInfo(phone = etPhone.text(), iden = etCode.text())
                        // "0" is the only value treated as success; every other value falls
                        // through to the note toast.
                        if (bean.result == "0") {
                            // Updated before the events are sent, so listeners that read
                            // user_phone see the new number.
                            user_phone = etPhone.text()
                            // Both events carry the same "cs" payload, so receivers tell them
                            // apart only by tag.
                            sendEvent("cs", "tag_edit_user_info")
                            sendEvent("cs", "tag_refresh_user_info")
                            saveSuccessDialogFinish(this@ChangePhoneAct,this@ChangePhoneAct,"绑定手机号修改成功")
                        } else {
                            toast(this@ChangePhoneAct, bean.resultNote.toString())
                        }
                    }
                }
            }
            // Starts a 60 s countdown on the button and requests the SMS code
            tvGetCode.onClick {
                scopeNetLife {
                    val phone = etPhone.text()
                    if (phone.isEmpty()) {
                        toast(this@ChangePhoneAct, "请输入手机号")
                    } else {
                        // Stays unclickable until the countdown's finish block runs, which blocks
                        // repeat requests during the countdown.
                        tvGetCode.isClickable = false
                        interval =
                            Interval(1, 1, TimeUnit.SECONDS, 60)
                                .life(this@ChangePhoneAct)
                        interval
                            .subscribe {
                                tvGetCode.text = "$it"
                            }
                            .finish {
                                tvGetCode.text = "发送验证码"
                                tvGetCode.isClickable = true
                            }
                            .start()
                        // The request is sent after the countdown starts, so the button is already
                        // locked while the request is in flight.
                        sendSms(etPhone.text())
                    }
                }
            }
        }
    }

}
