/*
 * Bottom sheet where the user picks a quotation method for one order and submits it. onCreate
 * links the radio group to quoteType, makes typing an amount select total price, and sends confirm
 * to saveQuotation. saveQuotation posts orderId, quoteType and the typed amount in a coroutine
 * tied to lifecycleOwner. On a "0" result it hides the keyboard, passes the type and the returned
 * data to call, and closes the popup; otherwise it toasts the server's note.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.saveQuote
import com.elvora.bean.QuotationBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopQuotationBinding
import com.dorrivik.sysxrecycler.utils.setTextChangedListener

// 报价弹窗
class QuotationPop(
    val mContext: Context,
    val lifecycleOwner: LifecycleOwner,
    val orderId: String,
    val orderKind: String,
    val call: (quoteType: String, data: QuotationBean?) -> Unit,
) : BottomPopupView(mContext) {

    private lateinit var binding: PopQuotationBinding
    /**
     * Starts as "0", the same code the face option sets, so confirming without touching the group
     * submits that type.
     */
    private var quoteType = "0" // 报价方式

    override fun onCreate() {
        super.onCreate()
        binding = PopQuotationBinding.bind(popupImplView)
        if (orderKind == "0" || orderKind == "1")
            binding.rbUnitPrice.visible()
        else
            binding.rbUnitPrice.gone()
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_face -> quoteType = "0"
                R.id.rb_unit_price -> quoteType = "1"
                R.id.rb_total_price -> quoteType = "2"
            }
        }
        binding.edtMoney.setTextChangedListener {
            // Any edit to the amount checks total price, and the group listener then sets
            // quoteType to "2".
            binding.rbTotalPrice.isChecked = true
        }
        binding.tvConfirm.onClick {
            // Only total price requires an amount; the other types are submitted even when the
            // field is empty.
            if (quoteType == "2" && binding.edtMoney.text().isNullOrEmpty())
                Toaster.show("请输入您要报的总价")
            else
                saveQuotation()
        }

        binding.ivClose.onClick { dismiss() }

    }

    private fun saveQuotation() {
        lifecycleOwner.scopeNetLife {
            val result = saveQuote(orderId, quoteType, binding.edtMoney.text())
            if (result.result == "0") {
                KeyboardUtils.hideSoftInput(binding.edtMoney)
                call(quoteType, result.data)
                dismiss()
            } else {
                Toaster.show(result.resultNote)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_quotation

}
