/*
 * Opens a detail screen for the tapped order. The activity is chosen by the order's state, and the
 * row model is passed as the "bean" extra.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.bean.DataListBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.home.activity.GoodsListAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.HswpAct

internal object OrderDetailClickAction : (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        val dataListBean = holder.getModel<DataListBean>()
        // Only state "3" goes to HswpAct; every other state, including null, opens GoodsListAct.
        if (dataListBean.state == "3") {
            start(holder.context, HswpAct::class.java, HswpBeanExtra(holder))
        } else {
            start(
                holder.context,
                GoodsListAct::class.java,
                GoodsListBeanExtra(holder)
            )
        }
    }
}
