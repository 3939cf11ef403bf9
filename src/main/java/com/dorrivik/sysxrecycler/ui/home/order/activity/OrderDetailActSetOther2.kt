/*
 * Sets up the adapter in single-selection mode with one item type, RecyclerGoodsExtraBean, drawn
 * from the item_goods_other layout; its bind step sets no view values.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.RecyclerGoodsExtraBean
import com.dorrivik.sysxrecycler.R

private object OrderDetailActSetOther2 : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.run {
            singleMode = true
            addType<RecyclerGoodsExtraBean>(R.layout.item_goods_other)

            onBind {

            }
        }
    }
}
