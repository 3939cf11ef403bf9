/*
 * Redraws every row whenever a check state changes; the position and both flags are ignored.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter

class ShoppingCardGoodsOnChecked(val adapter: BindingAdapter): (Int, Boolean, Boolean) -> Unit {

    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        adapter.notifyDataSetChanged()
    }
}
