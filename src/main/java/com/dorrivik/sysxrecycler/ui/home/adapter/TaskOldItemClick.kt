/*
 * Handles a click on an old-style task row by reading the text on the row's btnKsfw button. 估价
 * opens the valuation dialog with PlateOrderSelect built from this holder, and 支付 starts PayAct
 * with PlateOrderExtras from the same holder. Any other button text does nothing.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.common.valuationDialog
import com.dorrivik.sysxrecycler.databinding.ItemTaskOldBinding
import com.dorrivik.sysxrecycler.ui.home.home.activity.PayAct

/**
 * 旧版点击 【估价或者支付】
 */
val TaskOldItemClick: BindingAdapter.BindingViewHolder.(position: Int) -> Unit = { _ ->
    val binding = getBinding<ItemTaskOldBinding>()
    when (binding.btnKsfw.text) {
        "估价" -> {
            context.valuationDialog(PlateOrderSelect(this))
        }
        "删除" -> {}
        "支付" -> {
            context.start(PayAct::class.java, PlateOrderExtras(this))
        }
    }
}
