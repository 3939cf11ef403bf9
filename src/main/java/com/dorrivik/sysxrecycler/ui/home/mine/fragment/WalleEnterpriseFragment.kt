/*
 * Shows the enterprise wallet balance and opens either a finance-detail screen or a withdrawal
 * screen. Each onResume starts a lifecycle-scoped network request for the enterprise balance. When
 * the result is "0", it stores the returned bean and writes its balance to the screen. The click
 * handlers read that stored bean, so a withdrawal opened before the first successful response
 * receives a null bean.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getHsqyBalance
import com.elvora.base.BaseFragment
import com.elvora.bean.BalanceBean
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.FragmentWalletEnterpriseBinding
import com.dorrivik.sysxrecycler.ui.home.mine.activity.FinanceAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WithdrawalAct

class WalleEnterpriseFragment : BaseFragment<FragmentWalletEnterpriseBinding>() {

    /**
     * Stays null until a response with result "0" arrives; the withdrawal tap passes it along
     * as-is.
     */
    private var bean: BalanceBean? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletEnterpriseBinding {
        return FragmentWalletEnterpriseBinding.inflate(layoutInflater)
    }

    override fun iniView() {
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            scopeNetLife {
                val baseBean = getHsqyBalance()
                // Any other result code keeps the previous bean and balance text on screen.
                if (baseBean.result == "0") {
                    bean = baseBean.data
                    // A null data object or a null balance both show "0".
                    tvBalance.text = baseBean.data?.hsqyBalance ?: "0"
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            tvDetail.onClick {
                start<FinanceAct> {
                    putExtra("businessType", "1")
                    putExtra("balanceType", "1")
                    putExtra("isThirdPay", "0")
                }
            }
            tvWithdrawal.onClick {
                start<WithdrawalAct> {
                    putExtra("businessType", "1")
                    // Unlike the detail tap, this one sends balanceType "4" and the stored bean
                    // instead of an isThirdPay flag.
                    putExtra("balanceType", "4")
                    putExtra("bean", bean)
                }
            }

        }
    }
}
