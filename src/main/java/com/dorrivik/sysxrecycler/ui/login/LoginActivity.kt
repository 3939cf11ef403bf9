/*
 * On start, decides between going straight to MainActivity and staying to log in, and shows the
 * privacy popup until agree is set. One text field serves as either SMS code or password,
 * depending on pwdLogin. The type switch flips pwdLogin along with the hints and input type. Login
 * runs only after the phone, code and agreement box pass. Both server paths end in loginResult,
 * which stores the session through LoginManager before opening MainActivity.
 */
package com.dorrivik.sysxrecycler.ui.login

import android.text.InputType
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.elvora.api.sendSms
import com.elvora.api.smsLoginHsy
import com.elvora.api.userLogin
import com.elvora.base.BaseActivity
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.extension.isLogin
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.toast
import com.amap.api.location.AMapLocationClient
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.app.App
import com.dorrivik.sysxrecycler.databinding.ActivityLoginBinding
import com.dorrivik.sysxrecycler.ext.agree
import com.dorrivik.sysxrecycler.ui.home.MainActivity
import com.dorrivik.sysxrecycler.ui.pop.PrivacyAgreementPop
import com.dorrivik.sysxrecycler.utils.LoginManager
import com.dorrivik.sysxrecycler.utils.isPhoneNumberValid
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * The launcher: log in with an SMS code, a password or WeChat; a logged-in user goes straight on to
 * MainActivity, and the first start asks for the privacy agreement.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /** false: SMS code login, true: password login. */
    private var pwdLogin = false

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun topBarHide(): Boolean = true

    override fun iniView() {
        // Returns here so that a logged-in start never shows the privacy popup.
        if (isLogin) {
            start(MainActivity::class.java)
            finish()
            return
        }
        if (!agree) {
            // The popup cannot be closed by touching outside it or by Back. Accepting stores agree
            // and reports privacy consent to AMapLocationClient. Declining finishes the activity.
            XPopup.Builder(this).isViewMode(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(PrivacyAgreementPop(this, { agree = true; AMapLocationClient.updatePrivacyShow(this, true, true); AMapLocationClient.updatePrivacyAgree(this, true) }, { finish() }))
                .show()
        }
    }

    override fun onClick() {
        binding.apply {
            tvType.onClick {
                pwdLogin = !pwdLogin
                tvType.text = if (pwdLogin) getString(R.string.code_login) else "密码登录"
                tvGetCode.visibility = if (pwdLogin) android.view.View.GONE else android.view.View.VISIBLE
                // Clears the field, so a typed code is not reused as a password or the other way
                // round.
                etCode.setText("")
                etCode.hint = if (pwdLogin) "请输入密码" else "请输入验证码"
                // Password mode masks the text, and code mode accepts digits only.
                etCode.inputType = if (pwdLogin) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_NUMBER
            }
            tvGetCode.onClick {
                if (!isPhoneNumberValid(text(etPhone))) {
                    toast("请输入正确的手机号")
                    return@onClick
                }
                scopeNetLife {
                    val bean = sendSms(text(etPhone))
                    // When result isn't "0", the toast shows the server's resultNote.
                    toast(if (bean.result == "0") "验证码已发送" else bean.resultNote)
                }
            }
            btnLogin.onClick {
                val phone = text(etPhone)
                val code = text(etCode)
                // Checks run in this order and stop at the first failure: phone, then code or
                // password, then the agreement box.
                when {
                    !isPhoneNumberValid(phone) -> toast("请输入正确的手机号")
                    code.isEmpty() -> toast(if (pwdLogin) "请输入密码" else "请输入验证码")
                    !cbAgree.isChecked -> toast("请先阅读并同意用户协议和隐私政策")
                    else -> scopeDialog {
                        // scopeDialog shows a loading dialog while the request runs. Both calls
                        // return the same bean type that loginResult takes.
                        val bean = if (pwdLogin) userLogin(phone, "1", password = code) else smsLoginHsy(phone, code)
                        loginResult(bean)
                    }
                }
            }
            loginWx.onClick {
                // WeChat answers through wxapi.WXEntryActivity
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "login"
                App.api.sendReq(req)
            }
            tvRegister.onClick {
                start(RegisterAct::class.java)
            }
            tvForgetPwd.onClick {
                start(ForgetPwdAct::class.java)
            }
        }
    }

    private fun loginResult(bean: BaseBean<DataListBean>) {
        // Any result other than "0" keeps the user on this page and shows the server's note.
        if (bean.result != "0") {
            toast(bean.resultNote)
            return
        }
        LoginManager.login(this, bean)
        start(MainActivity::class.java)
        finish()
    }
}
