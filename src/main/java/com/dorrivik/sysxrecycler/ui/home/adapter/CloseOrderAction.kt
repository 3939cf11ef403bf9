/*
 * Sends a close request for the row's order, along with the string picked in the dialog. It then
 * either broadcasts a refresh event or toasts the server's note.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.elvora.api.guanbiPlateOrder
import com.elvora.bean.DataListBean

internal class CloseOrderAction(
    private val taskList: RecyclerView,
    private val holder: BindingViewHolder
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The request runs in a network scope bound to the list view.
        taskList.scopeNetLife {
            val id = "${holder.getModel<DataListBean>().id}"
            val guanbiPlateOrderBean = guanbiPlateOrder(id, it)
            // Only a result of "0" counts as success; any other value shows resultNote.
            if (guanbiPlateOrderBean.result == "0") {
                sendEvent("cs", "tag_refresh_home_frag_tab")
            } else {
                toast(guanbiPlateOrderBean.resultNote)
            }
        }
    }
}
