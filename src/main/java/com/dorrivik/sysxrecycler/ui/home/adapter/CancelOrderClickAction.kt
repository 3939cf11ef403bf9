/*
 * Opens the cancel-order dialog for a tapped row. The string the dialog returns goes to
 * CloseOrderAction, which closes that row's order.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorrivik.sysxrecycler.common.cancelOrderDialog

internal class CancelOrderClickAction(private val taskList: RecyclerView) :
    (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        holder.context.cancelOrderDialog(CloseOrderAction(taskList, holder))
    }
}
