/*
 * Cancels the tapped row's order once the user confirms in cancelOrderDialog, calling
 * guanbiPlateOrder in a network scope bound to the RecyclerView. A result of "0" posts the
 * home-tab refresh event, and any other result toasts resultNote.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.elvora.api.guanbiPlateOrder
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.common.cancelOrderDialog

/**
 *
 * @description 取消
 */
class TaskListCancelClick(private val taskList: RecyclerView) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        onClick.context.cancelOrderDialog {
            taskList.scopeNetLife {
                // The model must be a DataListBean or this cast throws. `it` is the value the
                // dialog callback supplies, sent along with the order id.
                val bean = guanbiPlateOrder((onClick.model as DataListBean).id.toString(), it)
                if (bean.result == "0") {
                    sendEvent("cs", "tag_refresh_home_frag_tab")
                } else {
                    toast(bean.resultNote)
                }

            }
        }
    }
}
