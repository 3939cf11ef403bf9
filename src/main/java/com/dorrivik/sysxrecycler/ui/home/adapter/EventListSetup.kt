/*
 * Binds DataListBean events into item_event rows and opens SubsidyAct when a row is tapped. Each
 * bind loads the rounded image and sets the title, content and date range, then sets the status
 * label from state. A tap passes the row's model to SubsidyAct as the "bean" extra.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemEventBinding
import com.dorrivik.sysxrecycler.ui.home.mine.activity.SubsidyAct
import java.io.Serializable

class EventListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) = p1.run {
        singleMode = true
        addType<DataListBean>(R.layout.item_event)
        onBind {
            val m = getModel<DataListBean>()
            val b = getBinding<ItemEventBinding>()
            // A null img clears whatever the recycled view showed.
            b.img.loadRound(m.img, 10, true)
            b.tvTitle.text = m.title
            b.tvContent.text = m.content
            b.tvDate.text = "活动周期：${m.startDate}至${m.endDate}"
            // A state other than "0", "1" or "2" leaves the label as the recycled view last had
            // it; "1" sets the text but hides the label.
            when (m.state) {
                "0" -> {
                    b.tvState.visible()
                    b.tvState.text = "未开始"
                }
                "1" -> {
                    b.tvState.gone()
                    b.tvState.text = "进行中"
                }
                "2" -> {
                    b.tvState.visible()
                    b.tvState.text = "已结束"
                }
            }
        }
        onClick(R.id.rl) {
            context.start(SubsidyAct::class.java) {
                // The model is cast to Serializable here, so a model that is not Serializable
                // fails at this cast.
                putExtra("bean", getModel<Serializable>())
            }
        }
    }
}
