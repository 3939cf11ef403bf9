/*
 * Submits the held row's order with the reason string it is invoked with, using two requests in
 * sequence, each run in a network scope on the RecyclerView. For order types "0" and "1", every
 * goods line (id, qty, weight) goes through editPlateOrderInfo. Other types send only the reason
 * through editPlateOrderAmount. hsyConfirmPlateOrder runs only if that first call returns "0", and
 * its success posts a list refresh event and shows a success dialog. A non-"0" result at either
 * step toasts that step's resultNote and ends the flow.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.elvora.api.editPlateOrderAmount
import com.elvora.api.editPlateOrderInfo
import com.elvora.api.hsyConfirmPlateOrder
import com.elvora.bean.DataListBean
import com.elvora.bean.EditGoodsDto
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog

/**
 *
 * @description 提交
 */
class TaskListSubmitClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val taskList: RecyclerView
) :
    (String) -> Unit {
    override fun invoke(reason: String) {
        // For example, orderType "1" takes the detail branch, while "2" or a null orderType falls
        // to the else branch.
        if ((holder.model as DataListBean).orderType == "0" || (holder.model as DataListBean).orderType == "1") {
            // 订单类型 0/1：先提交明细再确认
            val list = ArrayList<EditGoodsDto>()
            (holder.model as DataListBean).iteamList?.forEach {
                // Goods are flattened from every group's dataArry, with null groups or arrays
                // skipped, so an empty list can be sent.
                it.dataArry?.forEach { msg ->
                    val dto = EditGoodsDto()
                    dto.id = msg.id
                    dto.qty = msg.qty
                    dto.weight = msg.weight
                    dto.delFlag = "0"
                    list.add(dto)
                }
            }

            taskList.scopeNetLife {
                val bean = editPlateOrderInfo(
                    (holder.model as DataListBean).id.toString(),
                    reason,
                    list
                )
                if (bean.result == "0") {

                    // The confirm request starts only inside the first request's success branch,
                    // so a failed edit never reaches confirmation.
                    taskList.scopeNetLife {
                        val bean1 =
                            hsyConfirmPlateOrder((holder.model as DataListBean).id.toString())
                        if (bean1.result == "0") {
                            sendEvent("cs", "tag_refresh_list_frag")
                            holder.context.saveSuccessDialog("提交成功")
                        } else {
                            toast(bean1.resultNote.toString())
                        }

                    }

                } else {
                    toast(bean.resultNote.toString())
                }
            }

        } else {//其他
            taskList.scopeNetLife {
                val bean = editPlateOrderAmount((holder.model as DataListBean).id.toString(), reason)
                if (bean.result == "0") {

                    taskList.scopeNetLife {
                        val bean1 =
                            hsyConfirmPlateOrder((holder.model as DataListBean).id.toString())
                        if (bean1.result == "0") {
                            sendEvent("cs", "tag_refresh_list_frag")
                            holder.context.saveSuccessDialog("提交成功")

                        } else {
                            toast(bean1.resultNote.toString())
                        }

                    }

                } else {
                    toast(bean.resultNote.toString())
                }
            }
        }


    }
}
