/*
 * Handles a click on a training row by matching the button's current text, which
 * CultivateListOnBind sets. The sign-up label submits an order through CultivateSignUp in a
 * coroutine scope taken from the RecyclerView. The replay label opens MediaPlayActivity with the
 * row's replay URL.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.elvora.activity.MediaPlayActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ItemCaltivateBinding

class CultivateItemClick(private val recyclerView: RecyclerView) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val binding = holder.getBinding<ItemCaltivateBinding>()
        when (binding.btnConfirm.text) {
            "立即报名" -> {
                recyclerView.scopeNetLife {
                    CultivateSignUp(holder).signUp(this)
                }
            }
            "查看回放" -> {
                val model = holder.getModel<DataListBean>()
                // A null or empty reply shows a toast instead of opening the player. Any other
                // button label falls through and the click does nothing.
                if(model.reply.isNullOrEmpty()) {
                    toast("当前培训无回放链接")
                } else {
                    holder.context.start(
                        MediaPlayActivity::class.java,
                        CultivateReplayIntentInit(holder)
                    )
                }
            }
        }
    }
}
