/*
 * Flips the clicked goods model's selectFlag in place; this handler does not redraw the row, it
 * only sends the event on "cs".
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.elvora.bean.DataListBean

object ShoppingCardGoodsOnClick: (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(p: BindingAdapter.BindingViewHolder, pos: Int) {
        p.getModel<DataListBean>().selectFlag=!p.getModel<DataListBean>().selectFlag
        //更新购物车选中状态
        sendEvent("cs", "tag_refresh_select_goods")
    }
}
