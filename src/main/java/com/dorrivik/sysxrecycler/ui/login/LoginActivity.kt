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
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActivityLoginBinding
import com.dorrivik.sysxrecycler.utils.isPhoneNumberValid

/**
 * The launcher: log in with an SMS code or a password.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /** false: SMS code login, true: password login. */
    private var pwdLogin = false

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun topBarHide(): Boolean = true

    override fun iniView() {
    }

    override fun onClick() {
        binding.apply {
            tvType.onClick {
                pwdLogin = !pwdLogin
                tvType.text = if (pwdLogin) getString(R.string.code_login) else "密码登录"
                tvGetCode.visibility = if (pwdLogin) android.view.View.GONE else android.view.View.VISIBLE
                etCode.setText("")
                etCode.hint = if (pwdLogin) "请输入密码" else "请输入验证码"
                etCode.inputType = if (pwdLogin) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_NUMBER
            }
            tvGetCode.onClick {
                if (!isPhoneNumberValid(text(etPhone))) {
                    toast("请输入正确的手机号")
                    return@onClick
                }
                scopeNetLife {
                    val bean = sendSms(text(etPhone))
                    toast(if (bean.result == "0") "验证码已发送" else bean.resultNote)
                }
            }
            btnLogin.onClick {
                val phone = text(etPhone)
                val code = text(etCode)
                when {
                    !isPhoneNumberValid(phone) -> toast("请输入正确的手机号")
                    code.isEmpty() -> toast(if (pwdLogin) "请输入密码" else "请输入验证码")
                    !cbAgree.isChecked -> toast("请先阅读并同意用户协议和隐私政策")
                    else -> scopeDialog {
                        val bean = if (pwdLogin) userLogin(phone, "1", password = code) else smsLoginHsy(phone, code)
                        loginResult(bean)
                    }
                }
            }
        }
    }

    private fun loginResult(bean: BaseBean<DataListBean>) {
        if (bean.result != "0") {
            toast(bean.resultNote)
        }
    }
}
