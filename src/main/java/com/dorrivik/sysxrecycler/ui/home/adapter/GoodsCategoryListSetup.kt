/*
 * Sets up the outer category list so that each DataListBean item inflates item_goods_category and
 * is filled by GoodsCategoryBinder.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R

object GoodsCategoryListSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<DataListBean>(R.layout.item_goods_category)
        setup.onBind(GoodsCategoryBinder)
        // singleMode is switched on for this adapter.
        setup.singleMode = true

    }

}
