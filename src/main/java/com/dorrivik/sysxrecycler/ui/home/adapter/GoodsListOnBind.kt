/*
 * Binds a DataListBean goods row. It shows a rounded icon, the title and the price, then picks the
 * unit label and the quantity source from the type field.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.loadRound
import com.dorrivik.sysxrecycler.databinding.ItemGoodsBinding

object GoodsListOnBind: (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.model as DataListBean
        val binding = holder.getBinding<ItemGoodsBinding>()
        data.icon?.run {
            // A null icon skips loading, so the image view keeps whatever it showed before.
            binding.img.loadRound(data.icon!!, 10, true)
        }
        binding.tvTitle.text = data.title
        binding.tvPrice.text = data.price
        data.type?.run {
            // Type "0" shows qty with the unit 个, and type "1" shows weight with kg. A null type
            // or any other value leaves both the unit and quantity views unchanged.
            when (data.type) {
                "0" -> {
                    binding.tvUnit.text = "个"
                    binding.tvQty.text = data.qty
                }

                "1" -> {
                    binding.tvUnit.text = "kg"
                    binding.tvQty.text = data.weight
                }
            }
        }

    }

}
