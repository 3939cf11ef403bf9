/*
 * Redraws every row after any check change, so each row's select icon is rebound from the checked
 * positions.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter

internal class InsuranceChanged(private val adapter: BindingAdapter) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(position: Int, isChecked: Boolean, byUser: Boolean) {
        adapter.notifyDataSetChanged()
    }
}
