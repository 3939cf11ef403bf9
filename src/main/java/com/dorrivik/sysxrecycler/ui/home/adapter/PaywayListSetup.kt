/*
 * Configures a BindingAdapter as a single-select list of payment options. Each DataListBean row
 * shows its titleString, its imgResource icon and a selected indicator read from checkedPosition.
 * Any check change redraws the list so every indicator matches.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemPaywayBinding

/**
 * 支付方式
 */
internal object PaywayListSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.apply {
            addType<DataListBean> (R.layout.item_payway)
            singleMode = true
            onBind {
                val model = getModel<DataListBean>()
                val binding = getBinding<ItemPaywayBinding>()
                binding.run {
                    imgSelect.isSelected= checkedPosition.contains(modelPosition)
                    tv1.text=model.titleString
                    // Every item must carry a non-null imgResource; the non-null assertion throws
                    // otherwise.
                    img.setImageResource(model.imgResource!!)

                }

            }
            onChecked { position, checked, allChecked ->
                notifyDataSetChanged()
            }

        }
    }
}
