/*
 * Configures a BindingAdapter as a single-selection list of DataListBean recharge amounts.
 * RechargeValueBind draws each row from the adapter's checked positions. RechargeValueChecked
 * redraws the whole list whenever the checked state changes.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R

object RechargeListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.apply {
            addType<DataListBean>(R.layout.item_recharge_value)
            singleMode = true
            // Both callbacks receive this adapter so they can read checkedPosition and trigger
            // redraws.
            onBind(RechargeValueBind(this))
            onChecked(RechargeValueChecked(this))
        }
    }

}
