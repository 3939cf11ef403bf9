/*
 * Sets up a BindingAdapter that shows each DataListBean as an image and a title-times-amount line.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.loadRound
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemMatterBinding

/**
 * 物品清单列表
 */
val MatterListSetup = fun BindingAdapter.(it: RecyclerView) {
    addType<DataListBean>(R.layout.item_matter)

    singleMode = true
    onBind {
        val vb = getBinding<ItemMatterBinding>()
        vb.img.loadRound(getModel<DataListBean>().img)
        // Title and amount are joined by an asterisk, so title "Box" with amount 2 shows "Box*2".
        vb.tv1.text = "${getModel<DataListBean>().title}*${getModel<DataListBean>().amount}"
    }
}
