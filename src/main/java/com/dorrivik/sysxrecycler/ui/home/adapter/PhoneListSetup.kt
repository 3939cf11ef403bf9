/*
 * Configures a BindingAdapter as a single-selection list of String phone numbers using
 * item_customer rows. Rows are bound by CustomerPhoneBind, and taps on tvContent go to
 * PhoneListOnClick.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxrecycler.R

object PhoneListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        setup: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        setup.apply {
            singleMode = true
            addType<String>(R.layout.item_customer)
            onBind(CustomerPhoneBind)

            // Only tvContent reacts to taps, not the whole row.
            onClick(R.id.tvContent, block = PhoneListOnClick)
        }
    }
}
