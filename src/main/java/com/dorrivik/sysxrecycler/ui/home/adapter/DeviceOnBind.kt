/*
 * Binds a device row by copying the DeviceBean's name into the item's text view. As a singleton
 * object, it holds no state.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DeviceBean
import com.dorrivik.sysxrecycler.databinding.ItemDeviceBinding

object DeviceOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DeviceBean>()
        val binding = holder.getBinding<ItemDeviceBinding>()
        binding.tv.text = model.name
    }
}
