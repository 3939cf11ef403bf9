/*
 * Settings screen that shows the current cache size on start and wires each row to navigation,
 * cache clearing, logout or account cancellation. Logout and cancellation both ask for
 * confirmation in a popup first. They then call the server inside scopeDialog. The local session
 * ends through LoginManager only when the server returns "0"; otherwise the server's resultNote is
 * shown as a toast.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.net.utils.scopeDialog
import com.elvora.api.logout
import com.elvora.api.zhuxiaoHsy
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.utils.DataCleanManager
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.common.logoutDialog
import com.dorrivik.sysxrecycler.databinding.ActSetBinding
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.LoginManager
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * 系统设置
 */
class SetAct : BaseActivity<ActSetBinding>() {
    override fun getViewBinding() = ActSetBinding.inflate(layoutInflater)

    override fun title() = "系统设置"

    override fun startPadding() = true

    override fun iniView() {
        // The cache size is read once here. Afterwards only the clear-cache row changes this
        // label, and it does so by writing a fixed text rather than measuring again.
        binding.tvCache.text = DataCleanManager.getTotalCacheSize(this@SetAct)
    }

    override fun onClick() {
        binding.run {
            btnExit.onClick {
                // The last lambda passed to TipsPop holds the logout request. Nothing runs until
                // the popup is shown and that lambda is invoked.
                XPopup.Builder(this@SetAct)
                    .isViewMode(true)
                    .asCustom(TipsPop(this@SetAct, "温馨提示", "是否退出登录", "确认",
                        "取消",  false, {
                            // scopeDialog runs the suspending logout call in a coroutine tied to a
                            // loading dialog.
                            scopeDialog {
                                val bean = logout()
                                if (bean.result == "0"){
                                    // The local session is cleared before the IM sign-out is
                                    // started.
                                    LoginManager.logout(this@SetAct)
                                    // also sign out of the IM service; its result is ignored
                                    TUILogin.logout(object : TUICallback() {
                                        override fun onError(errorCode: Int, errorMessage: String) {
                                        }

                                        override fun onSuccess() {
                                        }
                                    })
                                }else{
                                    toast(bean.resultNote.toString())
                                }
                            }
                        })
                    ).show()
            }
            btn1.onClick {
                start(AccountSafeAct::class.java)
            }
            btn2.onClick {
                start(PushSetAct::class.java)
            }
            llClearCache.onClick {
                // The label is reset to a fixed "0.0KB" before the clearing runs, so it does not
                // reflect what clearAllCache actually removed.
                tvCache.text = "0.0KB"
                DataCleanManager.clearAllCache(this@SetAct)
                saveSuccessDialog("清除缓存成功")
            }
            btn4.onClick {
                start(AboutUsAct::class.java)
            }
            btn5.onClick {
                // Cancellation takes two steps: this confirmation, then logoutDialog, which
                // supplies the cashPledgeType used in the request.
                commonDialog("提示",
                    cancel = "取消",
                    sure = "下一步",
                    content = "确认要注销回收员？注销前请确认账户\n无余额，注销后，账户数据将被清空，\n保证金将退还",
                    onSure = {
                        logoutDialog {
                            scopeDialog {
                                // The refund type chosen in the dialog is sent as a string. The
                                // local session ends only when the server returns "0".
                                val bean = zhuxiaoHsy(it.cashPledgeType.toString())
                                if (bean.result == "0"){
                                    LoginManager.logout(this@SetAct)
                                }else{
                                    toast(bean.resultNote.toString())
                                }
                            }
                        }
                    })
            }
            btn6.onClick {
                start(CustomRecyclerAct::class.java){
                    // CustomRecyclerAct receives the extra "type" as the string "2", not as an
                    // integer.
                    putExtra("type","2")
                }
            }
            btn7.onClick {
                start(PushManagerAct::class.java)
            }
        }
    }

    override fun topBarHide() = false
}
