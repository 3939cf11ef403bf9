/*
 * Edits the nickname passed in the "name" intent extra. The field is pre-filled with that value
 * unless it is the placeholder text. On confirm, a non-empty entry is sent through
 * editHsyUserInfo. On result "0", the name is stored locally, two events carrying "cs" are sent,
 * tagged for edit and refresh, and a success dialog closes the flow. Any other result toasts
 * resultNote instead.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.elvora.api.editHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.extension.getIntentString
import com.elvora.extension.onClick
import com.elvora.extension.saveSuccessDialogFinish
import com.elvora.extension.text
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActivityChangeNicknameBinding
import com.dorrivik.sysxrecycler.ext.setUser_name

class ChangeNicknameAct : BaseActivity<ActivityChangeNicknameBinding>() {

    /**
     * This is set only in iniView and used only to decide the pre-fill; the request reads the text
     * field, not this value.
     */
    private var nickname: String = ""

    override fun getViewBinding(): ActivityChangeNicknameBinding = ActivityChangeNicknameBinding.inflate(layoutInflater)

    override fun title(): String = "个人信息"

    override fun topBarHide(): Boolean = false

    override fun startPadding(): Boolean = true

    override fun iniView() {
        nickname = getIntentString("name")
        // If the caller passes the placeholder text, the field stays empty, so the user never
        // submits the placeholder as a name.
        if (nickname != "点击编辑昵称") {
            binding.etName.setText(nickname)
        }
    }

    override fun onClick() {
        with(binding) {
            btnConfirm.onClick {
                if (etName.text().isEmpty()) {
                    toast("请输入昵称")
                    return@onClick
                }
                scopeDialog {
                    // Only the nickname is sent; the other fields keep their defaults
                    val bean = editHsyUserInfo(nickname = etName.text())
                    if (bean.result == "0") {
                        // The saved name is read from the field again after the request succeeds,
                        // so it matches what was sent.
                        setUser_name(etName.text())
                        // Both events go out before the dialog finishes the screen, so listeners
                        // can update the user info they show.
                        sendEvent("cs", "tag_edit_user_info")
                        sendEvent("cs", "tag_refresh_user_info")
                        this@ChangeNicknameAct.saveSuccessDialogFinish(this@ChangeNicknameAct, "昵称修改成功")
                    } else {
                        toast(bean.resultNote.toString())
                    }
                }
            }
        }
    }
}
