/*
 * Item-click handler for a list shown in a layer: it reads the tapped DataListBean from the
 * adapter, passes it to callback, then dismisses the layer.
 */
package com.dorrivik.sysxrecycler.common

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean

import per.goweii.anylayer.Layer

internal class SelectTextItemClick(
    private val callback: (DataListBean) -> Unit,
    private val adapter: BindingAdapter,
    private val layer: Layer
) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The position argument is not used; the model is looked up by holder.modelPosition.
        val selectedItem = adapter.getModel<DataListBean>(holder.modelPosition)
        callback(selectedItem)
        layer.dismiss()
    }

}
