/*
 * Runs the withdrawal screen: the user picks one of two payout options, enters an amount and
 * submits it. Picking an option sets withdrawalType, and the balance is read into money when the
 * screen is built. Submitting checks the amount and the option, then sends the request inside a
 * dialog scope. On success the shown balance is lowered locally, the field is cleared, a refresh
 * event is sent and a finishing success dialog appears.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.elvora.activity.WebActivity
import com.elvora.api.saveHsqytx
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.saveSuccessDialogFinish
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActWithdrawalBinding
import com.dorrivik.sysxrecycler.ext.getUser_balance
import com.dorrivik.sysxrecycler.ui.home.adapter.paywayList

class WithdrawalAct : BaseActivity<ActWithdrawalBinding>() {


    override fun topBarHide() = false

    override fun title() = "提现"

    override fun getViewBinding() = ActWithdrawalBinding.inflate(layoutInflater)
    override fun startPadding() = true

    private lateinit var listBean: ArrayList<DataListBean>
    var money = ""
    /**
     * Stays empty until an option is tapped; the first option maps to "1" and the second to "2".
     */
    var withdrawalType = ""
    override fun iniView() {
        listBean = arrayListOf()
        listBean.add(
            DataListBean(
                imgId = R.drawable.icon_pay_wx,
                titleString = "提现到微信",
            )
        )
        listBean.add(
            DataListBean(
                imgId = R.drawable.icon_pay_zfb,
                titleString = "提现到支付宝",
            )
        )
        binding.recycler.paywayList().apply {
            // The mapping matches the exact title strings added above, so a changed title leaves
            // withdrawalType unchanged.
            onClick(R.id.rl) { pos ->
                setChecked(modelPosition, true)
                when (getModel<DataListBean>().titleString) {
                    "提现到微信" -> withdrawalType = "1"
                    "提现到支付宝" -> withdrawalType = "2"
                }
            }
        }.models = listBean

        money = getUser_balance(this)
        binding.tvWalletBalance.text = "可提现余额 ¥" + getUser_balance(this)

    }

    override fun onClick() {
        binding.apply {
            tvRule.onClick {
                start<WebActivity> {
                    putExtra("title", "提现规则")
                    putExtra("url", "http://203.0.113.10/app/display/agreement?id=13")
                }
            }
            llCommit.onClick {
                //提交
                if (text(binding.etNum).toDoubleOrNull() == null) {
                    toast("请输入提现金额")
                    return@onClick
                }

                // With a balance of "50.0", an input of 60 is rejected while 50 is allowed.
                if (text(binding.etNum).toDouble() > money.toDouble()) {
                    toast("提现金额不能超出可提现金额")
                    return@onClick
                }

                if (withdrawalType.isEmpty()) {
                    toast("请选择提现方式")
                    return@onClick
                }
                scopeDialog {
                    val bean = saveHsqytx(this, text(binding.etNum), withdrawalType)
                    if (bean.result == "0") {
                        //   金额减少
                        money = (money.toDouble() - text(binding.etNum).toDouble()).toString()
                        binding.tvWalletBalance.text = "可提现余额 ¥" + money
                        // 清空之前的值
                        binding.etNum.setText("")
                        sendEvent("cs", "tag_refresh_user_info")
                        saveSuccessDialogFinish(this@WithdrawalAct, "提交成功")
                    } else {
                        // On failure the balance and the entered amount stay as they were.
                        bean.resultNote.toast()
                    }
                }
            }
        }
    }
}
