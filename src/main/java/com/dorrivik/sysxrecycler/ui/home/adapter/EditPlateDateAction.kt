/*
 * Takes the string picked in the edit-time dialog and sends it with the row's order id to change
 * the order date. Success broadcasts a list refresh; failure toasts resultNote.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import com.drake.tooltip.toast
import com.elvora.api.editPlateOrderDate
import com.elvora.bean.DataListBean

internal class EditPlateDateAction(private val holder: BindingViewHolder) : (String) -> Unit {
    override fun invoke(it: String) {
        scopeNet {
            val id = "${holder.getModel<DataListBean>().id}"
            val editPlateOrderDateBean = editPlateOrderDate(id, it)
            // Only the result "0" is treated as success.
            if (editPlateOrderDateBean.result == "0") {
                sendEvent("cs", "tag_refresh_list_frag")
            } else {
                toast(editPlateOrderDateBean.resultNote)
            }
        }
    }
}
