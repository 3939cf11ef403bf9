/*
 * Marks the clicked row as checked by its model position; clicking a row that is already checked
 * requests checked again instead of toggling it.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder

internal class InsuranceClick(private val adapter: BindingAdapter) :
    Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        adapter.setChecked(holder.modelPosition, true)
    }
}
