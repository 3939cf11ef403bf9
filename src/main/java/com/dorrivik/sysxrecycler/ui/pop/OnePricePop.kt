/*
 * Bottom sheet where a fixed price is typed for an order. Each text change recomputes the price
 * breakdown through OrderPriceCalculator, and confirm sends the price to the server. Only a result
 * of "0" hides the keyboard, dismisses the sheet and invokes call so the caller can refresh. Any
 * other result just shows the server's note and keeps the sheet open.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.saveFixedPricing
import com.elvora.bean.OrderBean
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.utils.AppUtil
import com.elvora.utils.OrderPriceCalculator
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopOnePriceBinding
import com.dorrivik.sysxrecycler.utils.setTextChangedListener

class OnePricePop(val mContext: Context, val lifecycleOwner: LifecycleOwner, val orderBean: OrderBean?, val call: () -> Unit) : BottomPopupView(mContext) {
    private lateinit var binding: PopOnePriceBinding


    override fun onCreate() {
        super.onCreate()
        binding = PopOnePriceBinding.bind(popupImplView)
        // Recomputes on every edit, including when the field is cleared.
        binding.edtContent.setTextChangedListener {
            calculatePrice(it)
        }
        binding.tvConfirm.onClick {
            // Blank input shows a toast asking for a price and submits nothing.
            if (binding.edtContent.text().isNullOrEmpty()) {
                Toaster.show("请输入一口价")
                return@onClick
            }
            submit()
        }

        binding.ivClose.onClick {
            dismiss()
        }
    }

    /**
     * Fills the four amount labels from the calculator result, each formatted and suffixed with
     * the currency unit. A failed calculation resets all four to zero.
     */
    fun calculatePrice(onePriceInput: String){
        val result = OrderPriceCalculator.calculateOrderPrice(onePriceInput, orderBean)
        if (result.isSuccess) {
            // 成功时，直接使用返回的结果对象中的属性
            binding.tvTotalPrice.text = "${OrderPriceCalculator.formatPrice(result.totalRecyclablePrice)}元"
            binding.tvInfoFee.text = "${OrderPriceCalculator.formatPrice(result.infoFee)}元"
            binding.tvPayPrice.text = "${OrderPriceCalculator.formatPrice(result.totalPayPrice)}元"
            binding.tvSubsidy.text = "${OrderPriceCalculator.formatPrice(result.subsidyPrice)}元"
        } else {
            // 失败时，显示零值
            binding.tvTotalPrice.text = "0.00元"
            binding.tvInfoFee.text = " 0.00元"
            binding.tvPayPrice.text = "0.00元"
            binding.tvSubsidy.text = "0.00元"
        }

    }
    private fun submit() {
        // The request runs in a scope tied to lifecycleOwner's lifecycle rather than to the popup.
        lifecycleOwner.scopeNetLife {
            // An order without an id sends an empty id.
            val bean = saveFixedPricing(orderBean?.id ?: "", binding.edtContent.text())
            Toaster.show(bean.resultNote)
            if (bean.result == "0") {

                AppUtil.hideKeyboard(binding.edtContent)
                dismiss()
                call()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_one_price
    }
}
