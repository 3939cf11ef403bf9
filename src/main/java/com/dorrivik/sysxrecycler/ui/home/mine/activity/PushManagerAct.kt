/*
 * Shows the user's three notification switches and keeps them in step with the server. On each
 * resume it checks the system notification permission and shows the llNotify row, which opens the
 * system settings, only while that permission is missing. Switch states come from getNotice, where
 * isEnable 0 means on. A user toggle stores its type in dataType. Turning a switch on submits 0 at
 * once, while turning it off first asks for confirmation in a TipsPop and then submits 1. Each
 * path then refetches so the switches show the server's values, and isUserTriggered keeps those
 * updates from submitting again.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.net.utils.scopeDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.api.getNoticePermission
import com.elvora.api.submitNoticePermission
import com.elvora.base.BaseActivity
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.databinding.ActPushManagerBinding
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.XiaomiBadgeUtils

class PushManagerAct : BaseActivity<ActPushManagerBinding>() {
    val perms: Array<IPermission> = arrayOf(
        PermissionLists.getNotificationServicePermission()
    )

    override fun getViewBinding(): ActPushManagerBinding {
        return ActPushManagerBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Checked on every resume so the row hides once the user comes back from granting the
            // permission in the system settings.
            if (XXPermissions.isGrantedPermissions(this@PushManagerAct, perms)) {
                llNotify.gone()
            } else {
                llNotify.visible()
            }

        }
    }

    override fun iniView() {
        with(binding) {
            llNotify.onClick {
                application?.let { XiaomiBadgeUtils.navigateToNotificationSettings(it) }
            }
            tvSetting.onClick {
                application?.let { XiaomiBadgeUtils.navigateToNotificationSettings(it) }
            }

            // 初始化开关监听器
            initSwitchListeners()
            // Runs after the listeners are attached; isUserTriggered is still false until this
            // load finishes, so the assignments it makes do not submit.
            getNotice()
        }

    }

    /**
     * 初始化开关监听器
     */
    private fun initSwitchListeners() {
        binding.apply {
            // 系统通知开关监听
            switchSys.setOnCheckedChangeListener { _, isChecked ->
                // 如果是代码设置的状态，不处理
                if (!isUserTriggered) return@setOnCheckedChangeListener
                // dataType is shared state that the confirm callback in showTips reads later, so
                // it must be set before handleSwitchChange.
                dataType = "sys_notice"
                handleSwitchChange(isChecked)
            }

            // 订单通知开关监听
            switchOrder.setOnCheckedChangeListener { _, isChecked ->
                // 如果是代码设置的状态，不处理
                if (!isUserTriggered) return@setOnCheckedChangeListener
                dataType = "order_notice"
                handleSwitchChange(isChecked)
            }

            // 营销通知开关监听
            switchMarketing.setOnCheckedChangeListener { _, isChecked ->
                // 如果是代码设置的状态，不处理
                if (!isUserTriggered) return@setOnCheckedChangeListener
                dataType = "marketing_notice"
                handleSwitchChange(isChecked)
            }
        }
    }

    // 标记是否是用户手动触发的变化
    private var isUserTriggered = false

    /**
     * 处理开关变化逻辑
     * @param isChecked 开关当前状态
     */
    private fun handleSwitchChange(isChecked: Boolean) {
        // 开（true）调用 submit，关（false）调用 showTips
        if (isChecked) {
            // The server uses 0 for enabled, matching getNotice where isEnable == 0 checks the
            // switch; for example, switching order_notice on sends ("order_notice", 0).
            submit(dataType, 0)
        } else {
            // The switch already shows off at this point, so the dialog callbacks refetch to
            // restore it if the user does not confirm.
            showTips(1)
        }
    }
    /**
     * 自定义提示框
     */
    fun showTips(isEnable: Int) {

        // Back presses and outside taps cannot dismiss the dialog, so the user must pick a button,
        // and each button ends with getNotice.
        XPopup.Builder(this)
            .isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                TipsPop(
                    this,
                    "提示",
                    "关闭该通知可能导致您无法及时接收\n" +
                            "账户安全提醒/回收订单进度\n" +
                            "是否确认关闭？",
                    "确认",
                    "取消",
                    false,
                    {   submit(dataType, isEnable)
                        getNotice()
                    },
                    {
                        getNotice()
                    },
                    {
                        getNotice()
                    }
                )
            )
            .show()
    }
    /**
     * Holds the notice type of the switch most recently toggled by the user; it is empty until the
     * first toggle.
     */
    private var dataType: String = ""

    fun getNotice() {

        scopeDialog {
            val bean = getNoticePermission()
            // Cleared before isChecked is set so the listeners ignore these changes. If the
            // request throws, this line is never reached and the flag keeps its previous value.
            isUserTriggered = false

            // A null list leaves every switch unchanged, and unknown noticeType values are
            // skipped.
            bean.list?.forEach {
                when (it.noticeType) {
                    "sys_notice" -> binding.switchSys.isChecked = it.isEnable == 0
                    "marketing_notice" -> binding.switchMarketing.isChecked = it.isEnable == 0
                    "order_notice" -> binding.switchOrder.isChecked = it.isEnable == 0
                }
            }

            isUserTriggered = true
        }
    }

    fun submit(noticeType: String, isEnable: Int) {
        scopeDialog {
            val bean = submitNoticePermission(noticeType, isEnable)
            // Only result "0" shows the success toast; the refetch below runs either way, so a
            // rejected change is undone on screen.
            if (bean?.result == "0") {
                Toaster.show("保存成功")
            }
            getNotice()
        }
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "通知管理"
    }
}
