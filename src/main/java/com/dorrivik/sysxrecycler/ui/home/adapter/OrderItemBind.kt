/*
 * Binds an order row from its DataListBean: checked indicator, title, order number text and
 * optional icon.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.loadRound
import com.dorrivik.sysxrecycler.databinding.ItemOrderBinding

/**
 * 订单列表条目
 */
class OrderItemBind(private val setup: BindingAdapter) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DataListBean>()
        val bind = holder.getBinding<ItemOrderBinding>()
        // The selected state comes from the adapter's checked positions, so it must be redrawn
        // whenever checking changes.
        bind.imgSelect.isSelected = setup.checkedPosition.contains(holder.modelPosition)
        bind.orderTitle.text = model.title
        bind.orderDescription.text = "订单号：${model.orderSn}"
        // A null icon skips loading.
        model.icon?.let { bind.contentImageIv.loadRound(it) }
    }
}
