/*
 * Shows the user's wallet totals and sends taps on them to the recharge, withdrawal and finance
 * screens. Each onResume calls getHsyBalance, and only when result is "0" does it store the data
 * in bean and fill four text views, showing "0" for any null value. The withdrawal taps pass that
 * stored bean along. An "EVENT_GRAB_ORDER" event closes the screen.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getHsyBalance
import com.elvora.base.BaseActivity
import com.elvora.bean.BalanceBean
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ActWalletPersonBinding

class WalletPersonAct : BaseActivity<ActWalletPersonBinding>() {

    /**
     * Holds the last balance data from a fetch whose result was "0"; it stays null until then, and
     * a failed fetch leaves the old value in place.
     */
    var bean: BalanceBean? = null

    override fun getViewBinding(): ActWalletPersonBinding =
        ActWalletPersonBinding.inflate(layoutInflater)
    override fun topBarHide(): Boolean = true
    override fun startPadding(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Fetching in onResume also refreshes the totals on return from any screen this one opens.
        scopeNetLife {
            val bean = getHsyBalance()
            if (bean.result == "0") {
                // The qualified this is needed because the local val bean hides this field.
                this@WalletPersonAct.bean = bean.data
                binding.tvBalance.text = bean.data?.hsyBalance ?: "0"
                binding.tvIncome.text = bean.data?.hsyRevenue ?: "0"
                binding.tvEnvelope.text = bean.data?.hsyRedEnvelope ?: "0"
                binding.tvExpenses.text = bean.data?.hsyTotalExpenses ?: "0"
            }
        }
    }

    override fun iniView() {
        // Close this screen once an order has been grabbed
        receiveEvent<Any>("EVENT_GRAB_ORDER") {
            finish()
        }
    }

    override fun onClick() {
        binding.ivBack.onClick {
            finish()
        }

        binding.tvRecharge.onClick {
            start(RechargeAct::class.java)
        }

        // The three withdrawal entries differ only in balanceType: "1", "2" or "3".
        binding.llBalance.onClick {
            start(WithdrawalAct::class.java) {
                putExtra("businessType", "0")
                putExtra("balanceType", "1")
                putExtra("bean", bean)
            }
        }

        binding.llIncome.onClick {
            start(WithdrawalAct::class.java) {
                putExtra("businessType", "0")
                putExtra("balanceType", "2")
                putExtra("bean", bean)
            }
        }

        binding.llEnvelope.onClick {
            start(WithdrawalAct::class.java) {
                putExtra("businessType", "0")
                putExtra("balanceType", "3")
                putExtra("bean", bean)
            }
        }

        // Unlike the withdrawal entries, this one passes isThirdPay and no bean.
        binding.cvExpenses.onClick {
            start(FinanceAct::class.java) {
                putExtra("businessType", "0")
                putExtra("balanceType", "1")
                putExtra("isThirdPay", "1")
            }
        }
    }
}
