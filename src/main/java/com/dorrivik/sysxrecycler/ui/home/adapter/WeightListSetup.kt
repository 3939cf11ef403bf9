/*
 * Sets up a BindingAdapter for weight rows. It turns on single mode and maps DataListBean to
 * R.layout.item_weight. Its interfacePool entry is used when DataListBean is an interface, and its
 * typePool entry otherwise. WeightItemBind fills each row.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean

import kotlin.reflect.typeOf

import com.dorrivik.sysxrecycler.R

val WeightListSetup: BindingAdapter.(RecyclerView) -> Unit = {
    singleMode = true
    if (DataListBean::class.java.isInterface) {
        interfacePool[typeOf<DataListBean>()] = WeightListItemLayout1(R.layout.item_weight)
    } else {
        typePool[typeOf<DataListBean>()] = WeightListItemLayout2(R.layout.item_weight)
    }
    onBind(WeightItemBind)
}
