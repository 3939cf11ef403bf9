/*
 * A bottom sheet for choosing how to withdraw money, where the user toggles between bank card and
 * WeChat and each choice updates the stored type code and the check marks. Confirming dismisses
 * the sheet and hands the type code to the caller. On creation it also requests the service fee
 * for the given amount, in a network scope tied to the supplied lifecycle owner, and fills both
 * fee labels when the request succeeds.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getWithdrawServiceCharge
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopWithdrawalBinding

/**
 * 提现
 */
class WithdrawalPop(val mContext: Context, val lifecycleOwner: LifecycleOwner,val amount:String, val call: (type:String) -> Unit) :
    BottomPopupView(mContext) {

    private lateinit var binding: PopWithdrawalBinding
    /**
     * Stays "3", bank card, until the user taps the WeChat row.
     */
    private var type="3" //提现方式 1微信 3银行卡
    override fun getImplLayoutId(): Int {
        return R.layout.pop_withdrawal
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopWithdrawalBinding.bind(popupImplView)
        binding.ivClose.onClick {
            dismiss()
        }
        binding.llBank.onClick {
            type="3"
            binding.ivBankCheck.visible()
            binding.ivWxCheck.gone()
        }
        binding.llWx.onClick {
            type="1"
            binding.ivBankCheck.gone()
            binding.ivWxCheck.visible()
        }
        binding.tvConfirm.onClick {
            dismiss()
            call(type)
        }
        withdrawServiceCharge()
    }

    /**
     * 提现服务费
     */
    private fun withdrawServiceCharge(){
        lifecycleOwner.scopeNetLife {
            var bean=getWithdrawServiceCharge(amount)
            // Only a result of "0" updates the labels, so any other result leaves the fee text as
            // the layout set it.
            if (bean.result=="0"){
                binding.tvServiceFee1.text="服务费 ￥"+bean.data
                binding.tvServiceFee2.text="服务费 ￥"+bean.data
            }
        }
    }
}
