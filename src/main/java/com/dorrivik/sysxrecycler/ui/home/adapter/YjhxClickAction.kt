/*
 * Opens YjhxGoodsListAct for any tapped row. YjhxBeanExtra attaches the row model as the "bean"
 * extra.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.home.activity.YjhxGoodsListAct

internal object YjhxClickAction : (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        start(holder.context, YjhxGoodsListAct::class.java, YjhxBeanExtra(holder))
    }
}
