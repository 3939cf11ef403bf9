/*
 * Shows the account and security screen. It reloads the user's profile each time the screen
 * resumes and whenever a WeChat-bind event arrives, storing auth status and wxid in shared fields
 * that the click handlers then read. The payment row requires auth status "1" before opening
 * payment methods. The WeChat row either starts a WeChat authorization request or unbinds and
 * reloads.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.hjq.toast.Toaster
import com.elvora.api.getHsyUserInfo
import com.elvora.api.unBindHsyWxid
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.app.App
import com.dorrivik.sysxrecycler.databinding.ActAccountSafeBinding
import com.dorrivik.sysxrecycler.ext.user_auth
import com.dorrivik.sysxrecycler.ext.user_phone
import com.dorrivik.sysxrecycler.ext.wx_id
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.tencent.mm.opensdk.modelmsg.SendAuth

class AccountSafeAct : BaseActivity<ActAccountSafeBinding>() {
    override fun getViewBinding(): ActAccountSafeBinding {
        return ActAccountSafeBinding.inflate(layoutInflater)
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "账户与安全"
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reloading here re-reads the statuses on every return to this screen, including returns
        // from the screens it starts.
        getUserInfo()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        scopeDialog {
            val bean = getHsyUserInfo()
            // Fields and labels change only when result is "0"; on any other result the previous
            // values stay.
            if (bean.result == "0") {
                user_auth = bean.isAuth
                wx_id = bean.wxid
                binding.tvBankStatus.text = if (bean.isbank == "1") "已绑定" else "未绑定"
                // Reads the wx_id just assigned, so this label and the bind-or-unbind choice in
                // the WeChat click handler agree.
                binding.tvWxStatus.text = if (wx_id.isNullOrEmpty()) "未绑定" else "已绑定"
            }
        }
    }

    override fun iniView() {
        if (user_phone.isNotEmpty()) {
            binding.tvPhone.text = user_phone
        }
        binding.llPhone.visible()

        // 监听微信绑定成功事件
        receiveEvent<Any>("EVENT_BIND_WX_SUCCESS") {
            getUserInfo()
        }
    }

    override fun onClick() {
        binding.llPhone.onClick {
            start(ChangePhoneAct::class.java)
        }

        binding.llPayMent.onClick {
            // Any value other than "1", including empty, shows the prompt, whose confirm button
            // opens AuthAct.
            if (user_auth != "1") {
                XPopup.Builder(this@AccountSafeAct).isViewMode(true)
                    .asCustom(
                        TipsPop(
                            this@AccountSafeAct,
                            "温馨提示",
                            "请先实名",
                            "确认",
                            "取消",
                            false,
                            {
                                start(AuthAct::class.java)
                            },
                        ),
                    ).show()
                return@onClick
            }
            start(PayWayAct::class.java)
        }

        binding.llWxBind.onClick {
            if (wx_id.isNullOrEmpty()) {
                // The request is only sent from here; this screen refreshes when the
                // EVENT_BIND_WX_SUCCESS event arrives.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "bind"
                App.api.sendReq(req)
            } else {
                scopeDialog {
                    val bean = unBindHsyWxid()
                    if (bean.result == "0") {
                        Toaster.show("解绑成功")
                        // Reloading takes wx_id from the server again, so the row switches back to
                        // bind mode.
                        getUserInfo()
                    } else {
                        Toaster.show(bean.resultNote)
                    }
                }
            }
        }
    }
}
