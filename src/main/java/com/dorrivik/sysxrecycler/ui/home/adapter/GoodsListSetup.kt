/*
 * Sets up the flat goods list so that each DataListBean item inflates item_goods and is bound by
 * GoodsListOnBind, with singleMode enabled.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R

object GoodsListSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<DataListBean>(R.layout.item_goods)
        setup.onBind (GoodsListOnBind)
        setup.singleMode = true
    }
}
