/*
 * Binds an insurance row. The select icon shows as selected when the row's model position is among
 * the adapter's checked positions, and the price and title fill two text views with fixed
 * prefixes.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.databinding.ItemInsuranceBinding

internal class InsuranceBind(private val adapter: BindingAdapter) :
    Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        val data = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemInsuranceBinding>()
        binding.imgSelect.isSelected = adapter.checkedPosition.contains(holder.modelPosition)
        binding.tv1.text = "￥" + data.price
        binding.tv2.text = "/" + data.title
    }
}
