/*
 * Branches on the current text of the row's btnRefuse button. It starts CustomerAct only for the
 * matching label.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ItemTaskOldBinding
import com.dorrivik.sysxrecycler.ui.home.mine.activity.CustomerAct

internal object ContactServiceClickAction : (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        // Reads the row binding as ItemTaskOldBinding, so this action only fits rows built from
        // that layout.
        holder.getBinding<ItemTaskOldBinding>().apply {
            when (btnRefuse.text) {
                "联系客服" -> {
                    start(holder.context, CustomerAct::class.java)
                }
                "拒绝" -> {

                }
            }
        }
    }
}
