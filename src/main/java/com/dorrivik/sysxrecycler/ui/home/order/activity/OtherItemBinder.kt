/*
 * Binds a RecyclerGoodsExtraBean row into ItemGoodsOtherBinding, putting pname in tvSign and
 * pvalue in tvName. Both lookups cast, so each row needs that model and layout.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.drake.brv.BindingAdapter
import com.elvora.bean.RecyclerGoodsExtraBean
import com.dorrivik.sysxrecycler.databinding.ItemGoodsOtherBinding

val OtherItemBinder: BindingAdapter.BindingViewHolder.() -> Unit = {
    val bean = getModel<RecyclerGoodsExtraBean>()
    val binding = getBinding<ItemGoodsOtherBinding>()

    binding.tvSign.text = bean.pname
    binding.tvName.text = bean.pvalue
}
