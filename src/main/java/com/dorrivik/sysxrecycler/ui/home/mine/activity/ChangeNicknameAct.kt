/*
 * Lets the user change their nickname. The current name arrives as the "name" intent extra and
 * pre-fills the input, and the confirm button sends the edited text to the server inside a
 * dialog-backed coroutine scope. On success the name is stored locally, two tagged events are sent
 * and a success dialog finishes the screen.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.elvora.api.editHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.extension.getIntentString
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActivityChangeNicknameBinding
import com.dorrivik.sysxrecycler.ext.setUser_name
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish

class ChangeNicknameAct : BaseActivity<ActivityChangeNicknameBinding>() {
    /**
     * Holds only the incoming name; the request sends the input's current text instead.
     */
    private var nickname = ""

    override fun getViewBinding() =
        ActivityChangeNicknameBinding.inflate(layoutInflater)

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "个人信息"
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun iniView() {
        nickname = getIntentString("name")
        // The placeholder text means no nickname has been set yet
        if (nickname != "点击编辑昵称") {
            binding.etName.setText(nickname)
        }
    }

    override fun onClick() {
        binding.btnConfirm.onClick {
            // This check runs before any network call, so an empty nickname never reaches the
            // server.
            if (binding.etName.text().isEmpty()) {
                toast("请输入昵称")
                return@onClick
            }

            scopeDialog {
                val bean = editHsyUserInfo(nickname = binding.etName.text())
                // A result of "0" means success; any other value shows the server's resultNote as
                // a toast.
                if (bean.result == "0") {
                    setUser_name(this@ChangeNicknameAct, binding.etName.text())
                    sendEvent("cs", "tag_edit_user_info")
                    sendEvent("cs", "tag_refresh_user_info")
                    this@ChangeNicknameAct.saveSuccessDialogFinish(
                        this@ChangeNicknameAct, "昵称修改成功"
                    )
                } else {
                    toast(bean.resultNote.toString())
                }
            }
        }
    }
}
