/*
 * Shows DataListBean filter options in item_filter as a single-choice list. A tap checks that row,
 * and binding marks a row's text selected when its position is in checkedPosition.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemFilterBinding

class FilterListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) = p1.run {
        addType<DataListBean>(R.layout.item_filter)
        singleMode = true
        onBind {
            val m = getModel<DataListBean>()
            val b = getBinding<ItemFilterBinding>()
            b.tvContent.isSelected = checkedPosition.contains(modelPosition)
            // When title is null, selectTitle is shown instead.
            b.tvContent.text = m.title ?: m.selectTitle
        }
        // Rebinding every row also clears the selected look of the row that was checked before.
        onChecked { position, checked, allChecked ->
            notifyDataSetChanged()
        }
        onClick(R.id.rl) {
            setChecked(modelPosition, true)
        }
    }
}
