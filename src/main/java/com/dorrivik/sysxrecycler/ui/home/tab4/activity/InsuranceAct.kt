/*
 * Screen that shows the user's insurance status and links out to buying, rules and two phone
 * numbers. Setup loads the record once through a dialog-scoped request and loads it again whenever
 * a "tag_refresh_insurance" string event arrives. A successful load fills the text views and
 * stores both phone numbers in fields that the call buttons read later. Until a load succeeds,
 * dialing passes the empty initial string. Both call buttons share one permission flow: they dial
 * at once when allowed, and otherwise explain and ask first.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elvora.activity.WebActivity
import com.elvora.api.getHsyBaoxian
import com.elvora.base.BaseActivity
import com.elvora.extension.commonDialog
import com.elvora.extension.gone
import com.elvora.extension.hasCallPermission
import com.elvora.extension.onClick
import com.elvora.extension.openDial
import com.elvora.extension.requestPerm
import com.elvora.extension.saveSuccessDialog
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ActInsuranceBinding
import com.dorrivik.sysxrecycler.ext.user_auth

//保险服务
class InsuranceAct : BaseActivity<ActInsuranceBinding>() {
    /**
     * Set from bean.kfphone.toString(), so a null value from the response becomes the text "null".
     */
    var kfphone = ""
    var bxphone = ""

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun getViewBinding(): ActInsuranceBinding {
        return ActInsuranceBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        getInsuranceData()


        // Each event triggers a full reload with its own progress dialog, so the screen reflects
        // changes made elsewhere without being recreated.
        receiveEvent<String>("tag_refresh_insurance") {
            getInsuranceData()
        }
    }

    private fun getInsuranceData() {
        scopeDialog {
            val bean = getHsyBaoxian()
            // Only result "0" touches the UI; any other result leaves the views and both phone
            // fields as they were.
            if (bean.result == "0") {
                // The only branch is "1". Other states keep the current layout, so a refresh never
                // reverts a screen already switched to the purchased state.
                when(bean.bxstate){
                    "1"->{
                        //已购买
                        setUIHasBuy()
                    }
                }
                binding.tvType.text = bean.title
                binding.tvPrice.text = ""
                binding.tvDay.text = "剩余${bean.days}天"
                binding.tvDate.text = bean.expireDate
                binding.tvBuyDate.text = bean.buyDate

                //客服电话
                kfphone = bean.kfphone.toString()
                //报警号码
                bxphone = bean.bxphone.toString()
            }
        }
    }

    /**
     * Turns the buy button into a renew button, shows the dates and remaining days, and hides the
     * price and bottom bar.
     */
    private fun setUIHasBuy() {
        binding.btnBuy.text = "立即续费"
        binding.tvDate.visible()
        binding.tvBuyDate.visible()
        binding.tvDay.visible()
        binding.tvPrice.gone()
        binding.llBottom.gone()
    }

    override fun onClick() {
        binding.btnBack.onClick {
            finish()
        }

        // Purchase opens the web page only when user_auth is "1". Otherwise a dialog asks for
        // identity verification, and its confirm action only closes it.
        binding.btnBuy.onClick {
            //实名认证
            if (user_auth  == "1") {
                start<WebActivity> {
                    putExtra("title", "保险服务")
                    putExtra("url", "https://emcs.pa18.com/v2/product/p_general/index.html?appType=01&key=YOUR_PRODUCT_KEY")
                }
            } else {
                commonDialog("提示", "需要先完成实名认证，才能购买保险", confirmText = "我知道了", click2 = {
                })
            }

        }


        binding.btnRule.onClick {
            start<WebActivity> {
                putExtra("title", "保险说明")
                putExtra("url", "http://203.0.113.10/api/display/agreement?id=29")
            }
        }

        binding.btnLxpt.onClick {
            // With permission already granted this dials directly. Otherwise the explanation
            // dialog's "去授权" button starts the request, and a grant dials kfphone.
            if(hasCallPermission()) {
                openDial(kfphone)
            } else {
                commonDialog("拨号权限管理","为了不影响您拨打电话，需要您先授予拨号权限","取消","去授权", click2 = {
                    requestPerm({
                        add(Permission.CALL_PHONE)
                    }, { _, _ ->
                        openDial(kfphone)
                    }) { permissions, never ->
                        if (never) {
                            saveSuccessDialog("获取拨号权限失败")
                            XXPermissions.startPermissionActivity(this@InsuranceAct, permissions)
                        }else{
                            saveSuccessDialog("获取拨号权限失败")
                        }
                    }
                })
            }
        }

        //报警保险公司
        binding.btnLxBxgs.onClick {
            // Same permission flow as the button above, but it dials bxphone.
            if(hasCallPermission()) {
                openDial(bxphone)
            } else {
                commonDialog("拨号权限管理","为了不影响您拨打电话，需要您先授予拨号权限","取消","去授权", click2 = {
                    requestPerm({
                        add(Permission.CALL_PHONE)
                    }, { _, _ ->
                        openDial(bxphone)
                    }) { permissions, never ->
                        if (never) {
                            saveSuccessDialog("获取拨号权限失败")
                            XXPermissions.startPermissionActivity(this@InsuranceAct, permissions)
                        }else{
                            saveSuccessDialog("获取拨号权限失败")
                        }
                    }
                })
            }
        }
    }

}
