/*
 * Loads the current user's profile when the screen is set up, and lets the user submit a name and
 * ID number. The profile request runs inside scopeDialog. When its result is "0", the role, id,
 * icon, phone, nickname, kfid and auth flag are saved through the set* helpers, and the llShow
 * panel is filled with the real name and ID number. The confirm button sends both inputs to
 * wsInfo. Only a "0" result shows the success dialog; any other code leaves the screen as it is,
 * with no message.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.net.utils.scopeDialog
import com.elvora.api.getHsyUserInfo
import com.elvora.api.wsInfo
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.saveSuccessDialogFinish
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ActAuthBinding
import com.dorrivik.sysxrecycler.ext.setKefu_id
import com.dorrivik.sysxrecycler.ext.setUser_auth
import com.dorrivik.sysxrecycler.ext.setUser_icon
import com.dorrivik.sysxrecycler.ext.setUser_id
import com.dorrivik.sysxrecycler.ext.setUser_name
import com.dorrivik.sysxrecycler.ext.setUser_phone
import com.dorrivik.sysxrecycler.ext.setUser_role

/**
 * 身份认证
 */
class AuthAct : BaseActivity<ActAuthBinding>() {
    override fun getViewBinding(): ActAuthBinding = ActAuthBinding.inflate(layoutInflater)

    override fun title(): String = "身份认证"

    override fun topBarHide(): Boolean = false

    override fun startPadding(): Boolean = true

    override fun iniView() {
        // The fetch starts from iniView, so the stored user fields are refreshed whenever this
        // setup runs.
        getUserDetail()
    }

    private fun getUserDetail() {
        scopeDialog {
            val bean = getHsyUserInfo()
            if (bean.result == "0") {
                setUser_role(bean.role)
                setUser_id(bean.id)
                setUser_icon(bean.icon)
                setUser_phone(bean.phone)
                setUser_name(bean.nickname)
                setKefu_id(bean.kfid)
                setUser_auth(bean.isAuth)
                // llShow is made visible only on success, so a failed lookup never shows blank
                // name or ID rows.
                binding.llShow.visible()
                binding.tvName.text = bean.realname
                binding.tvIdcard.text = bean.idcard
            }
        }
    }

    override fun onClick() {
        with(binding) {
            btnConfirm.onClick {
                // The checks run in order, so with both fields blank only the name prompt appears;
                // return@onClick leaves the click lambda before any request starts.
                if (etName.text().isEmpty()) {
                    toast("请输入姓名")
                    return@onClick
                }
                if (etIdcard.text().isEmpty()) {
                    toast("请输入身份证号")
                    return@onClick
                }
                scopeDialog {
                    val bean = wsInfo(etName.text(), etIdcard.text())
                    if (bean.result == "0") {
                        // The activity is named explicitly because inside scopeDialog the receiver
                        // is the coroutine scope, not the activity.
                        this@AuthAct.saveSuccessDialogFinish(this@AuthAct, "提交成功")
                    }
                }
            }
        }
    }
}
