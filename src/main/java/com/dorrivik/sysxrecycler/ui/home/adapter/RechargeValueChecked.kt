/*
 * Responds to a checked-state change by redrawing every row.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter

internal class RechargeValueChecked(private val setup: BindingAdapter) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, selected: Boolean) {
        // A full refresh makes RechargeValueBind restyle both the old and the new checked rows.
        setup.notifyDataSetChanged()
    }
}
