/*
 * Binds a row whose model is a String phone number into tvContent of ItemCustomerBinding, prefixed
 * by a fixed customer-service label.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorrivik.sysxrecycler.databinding.ItemCustomerBinding

internal object CustomerPhoneBind: Function1<BindingViewHolder, Unit> {

    override fun invoke(holder: BindingViewHolder) {
        // getModel is typed as String, so this row's item must be a String.
        val model = holder.getModel<String>()
        holder.getBinding<ItemCustomerBinding>().apply {
            tvContent.text="客服电话：${model}"
        }
    }
}
