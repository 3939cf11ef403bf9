/*
 * Shows the result of one withdrawal order, whose number comes from the intent. After setup, a
 * loop asks for the order every two seconds and redraws the status, amount, fee, source and time
 * from each successful reply. The loop runs in the lifecycle scope, so it ends only when that
 * scope is cancelled with the activity.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.scopeNet
import com.elvora.api.getWithdrawOrder
import com.elvora.base.BaseActivity
import com.elvora.bean.WithdrawalBean
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActWithdrawalResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WithdrawalResultAct : BaseActivity<ActWithdrawalResultBinding>() {

    private var orderSn: String? = null

    override fun getViewBinding(): ActWithdrawalResultBinding =
        ActWithdrawalResultBinding.inflate(layoutInflater)

    override fun iniView() {
        orderSn = getIntentString("orderSn")
        polling()
    }

    fun polling() {
        // Each pass only launches a request and does not wait for its reply. A new request
        // therefore starts every 2000 ms, even while an earlier one is still pending.
        lifecycleScope.launch {
            while (isActive) {
                getOrder()
                delay(2000)
            }
        }
    }

    private fun getOrder() {
        scopeNet {
            val bean = getWithdrawOrder(orderSn ?: "")
            // Only a result of "0" updates the screen. Any other result leaves the last drawn
            // state until a later poll succeeds.
            if (bean.result == "0") {
                setData(bean.data)
            }
        }
    }

    private fun setData(bean: WithdrawalBean?) {
        with(binding) {
            // A null bean or an unlisted state matches no branch, so the status views keep their
            // old content. Inside a branch, bean is non-null because its state matched. States 2
            // and 3 hide the amount, tips and fee row.
            when (bean?.state) {
                "0" -> {
                    ivStatus.setImageResource(R.mipmap.icon_withdrawal_wating)
                    tvStatus.text = "等待到账"
                    tvMoney.text = "- ${bean!!.amount}"
                    tvFee.text = "${bean!!.fee}元"
                }

                "1" -> {
                    // The tip shows only on a successful payout of type 3.
                    if (bean?.type == "3") tvTips.visible() else tvTips.gone()
                    ivStatus.setImageResource(R.mipmap.icon_withdrawal_success)
                    tvStatus.text = "提现成功"
                    tvMoney.text = "- ${bean!!.amount}"
                    tvFee.text = "${bean!!.fee}元"
                }

                "2" -> {
                    ivStatus.setImageResource(R.mipmap.icon_withdrawal_fail)
                    tvStatus.text = "提现失败"
                    tvMoney.gone()
                    tvTips.gone()
                    llFee.gone()
                }

                "3" -> {
                    ivStatus.setImageResource(R.mipmap.icon_withdrawal_cancel)
                    tvStatus.text = "等待取消"
                    tvMoney.gone()
                    tvTips.gone()
                    llFee.gone()
                }
            }

            // Types 1 and 2 show a fixed label and type 3 the bank card. Other types leave
            // tvSource unchanged.
            when (bean?.type) {
                "1" -> {
                    tvSource.text = "微信"
                }

                "2" -> {
                    tvSource.text = "支付宝"
                }

                "3" -> {
                    tvSource.text = bean!!.bankCard
                }
            }
            // This runs even when bean is null, which empties the time.
            tvTime.text = bean?.createDate
        }
    }

    override fun topBarHide(): Boolean = false

    override fun startPadding(): Boolean = true

    override fun title(): String = "提现"
}
