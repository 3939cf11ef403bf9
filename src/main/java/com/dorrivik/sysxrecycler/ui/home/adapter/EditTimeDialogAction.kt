/*
 * Opens the edit-time dialog for the row and wires its result to EditPlateDateAction, so the
 * chosen value updates that order.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorrivik.sysxrecycler.common.editTimeDialog

internal class EditTimeDialogAction(private val holder: BindingViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.context.editTimeDialog(
            EditPlateDateAction(holder)
        )
    }
}
