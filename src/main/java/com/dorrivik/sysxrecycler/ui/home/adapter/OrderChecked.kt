/*
 * Redraws every row whenever any item's checked state changes, ignoring the position and flags
 * passed in.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter

/**
 * 选中状态变化时刷新列表
 */
class OrderChecked(private val setup: BindingAdapter) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        setup.notifyDataSetChanged()
    }
}
