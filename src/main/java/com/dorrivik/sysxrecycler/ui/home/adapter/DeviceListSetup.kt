/*
 * Configures a BindingAdapter for DeviceBean rows in item_device, allowing one checked row at a
 * time and handing row binding to DeviceOnBind.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DeviceBean
import com.dorrivik.sysxrecycler.R

class DeviceListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) = p1.run {
        addType<DeviceBean>(R.layout.item_device)
        singleMode = true
        onBind(DeviceOnBind)
    }
}
