/*
 * Copies the tapped row's orderSn to the clipboard.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.bean.DataListBean
import com.elvora.extension.copyToClip

internal object CopyOrderSnClickAction : (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        // String templating turns a null orderSn into the text "null".
        val orderSn = "${holder.getModel<DataListBean>().orderSn}"
        // The cast fails unless the row's context is an Activity.
        copyToClip(orderSn, holder.context as Activity)
    }
}
