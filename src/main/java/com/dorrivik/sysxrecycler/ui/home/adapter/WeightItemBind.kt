package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.databinding.ItemWeightBinding

/**
 * Labels are 1-based: the model at position 0 shows 重量1. A null or empty weight clears tvWeight's
 * text.
 */
val WeightItemBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val item = getModel<DataListBean>()
    val binding = getBinding<ItemWeightBinding>()
    val position = modelPosition
    binding.tv1.text = "重量${position + 1}"
    if (item.weight.isNullOrEmpty().not()) {
        binding.tvWeight.text = item.weight
    } else {
        binding.tvWeight.text = ""
    }
}
