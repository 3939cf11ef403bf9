/*
 * Shows four personal wallet figures and routes taps to withdrawal or finance screens. onResume
 * requests the personal balance in a lifecycle-scoped coroutine. When the result is "0", it keeps
 * the bean and fills in the balance, revenue, red-envelope and expense text, each falling back to
 * "0" when missing. The three withdrawal entries share businessType "0" and the stored bean, and
 * differ only in balanceType 1, 2 or 3. The expenses card opens the finance list instead, with
 * isThirdPay "1".
 */
package com.dorrivik.sysxrecycler.ui.home.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getHsyBalance
import com.elvora.base.BaseFragment
import com.elvora.bean.BalanceBean
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.FragmentWalletPersonBinding
import com.dorrivik.sysxrecycler.ui.home.mine.activity.FinanceAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WithdrawalAct

class WalletPersonFragment : BaseFragment<FragmentWalletPersonBinding>() {

    /**
     * Public, replaced on every successful refresh, and null until the first one.
     */
    var bean: BalanceBean? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletPersonBinding {
        return FragmentWalletPersonBinding.inflate(layoutInflater)
    }

    override fun iniView() {

    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            scopeNetLife {
                val baseBean = getHsyBalance()
                // Any other result code leaves the bean and all four figures as they were.
                if (baseBean.result == "0") {
                    bean = baseBean.data
                    tvBalance.text = baseBean.data?.hsyBalance ?: "0"
                    tvIncome.text = baseBean.data?.hsyRevenue ?: "0"
                    tvEnvelope.text = baseBean.data?.hsyRedEnvelope ?: "0"
                    tvExpenses.text = baseBean.data?.hsyTotalExpenses ?: "0"
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            llBalance.onClick {
                start<WithdrawalAct> {
                    putExtra("businessType", "0")  //个人（0）企业（1）
                    putExtra("balanceType", "1")
                    putExtra("bean", bean)
                }
            }
            // Same extras as the balance row except balanceType "2", matching the income figure.
            llIncome.onClick {
                start<WithdrawalAct> {
                    putExtra("businessType", "0")
                    putExtra("balanceType", "2")
                    putExtra("bean", bean)
                }

            }
            // Red-envelope row uses balanceType "3".
            llEnvelope.onClick {
                start<WithdrawalAct> {
                    putExtra("businessType", "0")
                    putExtra("balanceType", "3")
                    putExtra("bean", bean)
                }

            }
            // Sends no bean, so this screen does not depend on a completed balance request.
            cvExpenses.onClick {
                start<FinanceAct> {
                    putExtra("businessType", "0")  //个人（0）企业（1）
                    putExtra("balanceType", "1")  //余额（1）收益余额（2）红包余额(3)

                    putExtra("isThirdPay", "1") //是不是提现和充值的流水 是：（1） 否：（0）
                }
            }
        }
    }
}
