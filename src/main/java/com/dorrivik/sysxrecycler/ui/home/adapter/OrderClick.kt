/*
 * Click handler that marks the tapped row's model position as checked in the adapter it was given.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter

/**
 * 点击时设置条目选中
 */
class OrderClick(private val setup: BindingAdapter) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        setup.setChecked(holder.modelPosition, true)
    }
}
