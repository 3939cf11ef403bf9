/*
 * Handles the modify-time tap by first showing a warning dialog. Only its confirm button goes on,
 * through EditTimeDialogAction, to the time editor.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorrivik.sysxrecycler.utils.commonDialog

internal object ModifyTimeClickAction : (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        holder.context.commonDialog(
            title = "提示",
            content = """
                                修改上门时间需要和用户协商确认
                                否则可能会被投诉
                            """.trimIndent(),
            cancel = "取消",
            sure = "我知道了",
            onSure = EditTimeDialogAction(holder)
        )
    }
}
