/*
 * Shows the registration-success screen: during view setup it sends the event "cs" with tag
 * "tag_close_page" for listening pages, and the confirm button just finishes this activity.
 */
package com.dorrivik.sysxrecycler.ui.login

import com.drake.channel.sendEvent
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.dorrivik.sysxrecycler.databinding.ActRegisterSuccessBinding

/**
 * 注册成功
 */
class RegisterSuccessAct : BaseActivity<ActRegisterSuccessBinding>() {

    override fun getViewBinding() = ActRegisterSuccessBinding.inflate(layoutInflater)

    override fun startPadding() = true

    override fun iniView() {
        sendEvent("cs", "tag_close_page")
        binding.tvConfirm.onClick {
            finish()
        }
    }

    override fun title() = "注册成功"


}
