/*
 * Handles a click on a task row by branching on the label shown on its btnHs button. With "确认订单",
 * it opens a price input dialog whose confirm action goes to TaskListSubmitClick. With "抢单", it
 * checks isQyOrder and then calls reciverPlateOrder, either directly or after a warning dialog. On
 * success it sends two refresh events and shows a success dialog; on failure it shows resultNote
 * as a toast.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.elvora.api.isQyOrder
import com.elvora.api.reciverPlateOrder
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.databinding.ItemTaskOldBinding
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.dorrivik.sysxrecycler.utils.commonInputDialog
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog

class TaskListOnClick(private val taskList: RecyclerView) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val binding = holder.getBinding<ItemTaskOldBinding>()
        taskList.run {
            // The branch depends on the button's displayed text, so changing those labels changes
            // which branch runs, and any other label does nothing.
            when (binding.btnHs.text) {
                "确认订单" -> {
                    // Inside run, this is taskList, so the submit handler receives the
                    // RecyclerView along with the holder.
                    holder.context.commonInputDialog(
                        "提示",
                        "请输入价格",
                        "取消",
                        "确认",
                        TaskListSubmitClick(holder, this)
                    )
                }

                "抢单" -> {
                    // The requests run in a scope tied to taskList's lifecycle rather than to the
                    // dialog or the holder.
                    taskList.scopeNetLife {
                        val orderId = holder.getModel<DataListBean>().id
                        // Whether the order falls within the enterprise recycling scope
                        val isQyOrder = isQyOrder(orderId!!).data as Boolean
                        if (isQyOrder) {
                            val orderBean = reciverPlateOrder(orderId)
                            if (orderBean.result == "0") {
                                // Both events are sent on success so that the order list and the
                                // home tabs reload.
                                sendEvent("cs", "EVENT_REFRESH_ORDER_LIST")
                                sendEvent("cs", "tag_refresh_home_frag_tab")
                                holder.context.saveSuccessDialog("抢单成功")
                            } else {
                                toast(orderBean.resultNote)
                            }
                        } else {
                            // Outside the enterprise scope, the user must accept a notice that
                            // they pay themselves. Only on confirm is the order grabbed, and the
                            // id is read from the holder again at that point.
                            holder.context.commonDialog(
                                "温馨提示",
                                "该单不属于企业回收范围，若抢单，请自行支付",
                                sure = "确定",
                                onSure = {
                                    taskList.scopeNetLife {
                                        val orderBean =
                                            reciverPlateOrder(holder.getModel<DataListBean>().id!!)
                                        if (orderBean.result == "0") {
                                            sendEvent("cs", "EVENT_REFRESH_ORDER_LIST")
                                            sendEvent("cs", "tag_refresh_home_frag_tab")
                                            holder.context.saveSuccessDialog("抢单成功")
                                        } else {
                                            toast(orderBean.resultNote)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

}
