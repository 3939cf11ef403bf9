/*
 * Binds each bank row: casts the row model to DataListBean, shows its name and installs a click
 * handler. A click reports that row's name and id, then closes the dialog layer.
 */
package com.dorrivik.sysxrecycler.common

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.onClick
import com.dorrivik.sysxrecycler.databinding.ItemBankBinding
import per.goweii.anylayer.Layer

class BankItemBinder(
    private val callback: (String, String) -> Unit,
    private val layer: Layer
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // Every row model must be a DataListBean, or this cast throws ClassCastException.
        val model = onBind.model as DataListBean
        onBind.getBinding<ItemBankBinding>().apply {
            tvTitle.text = model.name
            root.onClick(action = BankItemClickListener(callback, model, layer))
        }
    }
}
