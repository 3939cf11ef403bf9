/*
 * Shows the user's insurance status screen. It loads the insurance data when the view starts and
 * again each time a "tag_refresh_insurance" event arrives, then fills the text views and stores
 * two phone numbers in fields. The two call buttons dial those stored numbers, asking for call
 * permission first if it is missing. The buy button opens a web page only for users whose
 * user_auth is "1".
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.activity.WebActivity
import com.elvora.api.getHsyBaoxian
import com.elvora.base.BaseActivity
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.openDial
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ActInsuranceBinding
import com.dorrivik.sysxrecycler.ext.user_auth
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import com.dorrivik.sysxrecycler.utils.commonDialog

/**
 * 保险
 */
class InsuranceAct : BaseActivity<ActInsuranceBinding>() {

    /**
     * These fields are filled only by a successful load, so a tap before that dials the initial
     * value.
     */
    private var kfphone = ""
    private var bxphone = ""

    override fun getViewBinding() = ActInsuranceBinding.inflate(layoutInflater)

    override fun topBarHide() = true

    override fun startPadding() = false

    override fun iniView() {
        // The data is loaded once here, and the subscription below reloads it on every refresh
        // event.
        getInsuranceData()

        // 管理刷新通道
        receiveEvent<String>("tag_refresh_insurance") {
            getInsuranceData()
        }
    }

    private fun getInsuranceData() = binding.run {
        scopeDialog {
            val result = getHsyBaoxian()
            // Only result "0" updates anything, so any other result leaves the views and phone
            // fields unchanged.
            if (result.result == "0") {
                // Only bxstate "1" changes the layout. Nothing undoes setUIHasBuy, so a later
                // refresh that returns another state keeps the purchased layout.
                when (result.bxstate) {
                    "1" -> {
                        // 处于已购买状态
                        setUIHasBuy()
                    }
                }
                tvType.text = result.title
                tvPrice.text = ""
                // For example, days 30 shows "剩余30天".
                tvDay.text = "剩余" + result.days + "天"
                tvDate.text = result.expireDate
                tvBuyDate.text = result.buyDate
                kfphone = result.kfphone.toString()
                bxphone = result.bxphone.toString()
            }

        }
    }

    /**
     * Switches to the purchased layout: the buy button becomes a renew button, the date and day
     * views appear, and the price and bottom bar are hidden.
     */
    private fun setUIHasBuy() {
        binding.run {
            btnBuy.text = "立即续费"
            tvDate.visible()
            tvBuyDate.visible()
            tvDay.visible()
            tvPrice.gone()
            llBottom.gone()
        }
    }

    override fun onClick() = binding.run {
        btnBack.onClick { finish() }
        btnBuy.onClick {
            // Users without user_auth "1" only get a dialog saying real-name verification is
            // required, and its button just closes it.
            if (user_auth == "1") {
                start(WebActivity::class.java) {
                    putExtra("title", "保险服务")
                    putExtra(
                        "url",
                        "https://emcs.pa18.com/v2/product/p_general/index.html?appType=01&key=YOUR_PRODUCT_KEY"
                    )
                }
            } else {
                this@InsuranceAct.commonDialog(
                    "提示",
                    "需要先完成实名认证，才能购买保险",
                    sure = "我知道了",
                    onSure = {
                    }
                )
            }
        }
        btnRule.onClick {
            start(WebActivity::class.java) {
                putExtra("title", "保险说明")
                putExtra("url", "https://docs.example/display/agreement?id=29")
            }
        }
        btnLxpt.onClick {
            callPhone(kfphone)
        }
        btnLxBxgs.onClick {
            callPhone(bxphone)
        }
    }

    // 拨打电话
    private fun callPhone(phone: String) {
        // If call permission is already granted, the number is dialed directly. Otherwise an
        // explanation dialog appears, and the system request runs only after the user confirms.
        if (XXPermissions.isGrantedPermissions(
                this,
                PermissionLists.getCallPhonePermission()
            )
        ) {
            openDial(phone)
        } else {
            commonDialog(
                "拨号权限管理",
                "为了不影响您拨打电话，需要您先授予拨号权限",
                "取消",
                "去授权",
                onSure = {
                    XXPermissions.with(this@InsuranceAct)
                        .permissions(PermissionLists.getCallPhonePermission())
                        .interceptor(PermissionInterceptor())
                        .description(PermissionDescription()) // 自定义权限描述
                        .request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                // Any denied permission stops here with a toast, so openDial runs
                                // only when nothing was denied.
                                Toaster.show("获取拨号权限失败")
                                return@request
                            }
                            openDial(phone)
                        }
                }
            )
        }
    }
}
