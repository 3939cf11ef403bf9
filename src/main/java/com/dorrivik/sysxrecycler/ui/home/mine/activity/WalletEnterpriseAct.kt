/*
 * Shows the enterprise wallet balance, fetched with getHsqyBalance each time the page resumes, and
 * opens the recharge, detail and withdrawal pages. The fetched BalanceBean is kept in bean so it
 * can be handed to the withdrawal page.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getHsqyBalance
import com.elvora.base.BaseActivity
import com.elvora.bean.BalanceBean
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ActWalletEnterpriceBinding

//企业钱包页面
class WalletEnterpriseAct : BaseActivity<ActWalletEnterpriceBinding>() {
    /**
     * Stays null until a fetch returns result "0", so a withdrawal tap before then passes null.
     */
    var bean:BalanceBean?=null
    override fun getViewBinding() = ActWalletEnterpriceBinding.inflate(layoutInflater)

    override fun iniView() {
        // Close this page once an order has been grabbed
        receiveEvent<Any>("EVENT_GRAB_ORDER") {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in iniView also refreshes the balance on return from any page
        // started below.
        scopeNetLife {
            var rs = getHsqyBalance()
            // Any other result leaves the shown balance and bean unchanged.
            if (rs.result == "0") {
                bean = rs.data
                // Shows "0" when data or its balance is null.
                binding.tvBalance.text=rs.data?.hsqyBalance?:"0"
            }
        }
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
        binding.tvRecharge.onClick {
            start(RechargeAct::class.java)
        }
        binding.tvDetail.onClick {
            start(FinanceAct::class.java){
                putExtra("businessType","1")
                putExtra("balanceType","4")
                putExtra("isThirdPay","0")
            }
        }
        binding.tvWithdrawal.onClick {
            start(WithdrawalAct::class.java){
                putExtra("businessType","1")
                putExtra("balanceType","4")
                putExtra("bean",bean)
            }
        }
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }

}
