/*
 * Sets up a BindingAdapter that shows DataListBean items in the insurance layout, with at most one
 * item checked.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R

/**
 * 保险列表
 */
val InsuranceListSetup = fun BindingAdapter.(it: RecyclerView) {
    addType<DataListBean>(R.layout.item_insurance)

    singleMode = true
    onBind(InsuranceBind(this))
    onChecked(InsuranceChanged(this))
    // Only clicks on the rl view reach the click handler.
    onClick(R.id.rl, InsuranceClick(this))
}
