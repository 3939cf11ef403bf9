/*
 * Configures a BindingAdapter as a single-select list of DataListBean orders. Each row shows
 * orderSn, the service title and the visit date, plus a select icon. Tapping the rl view checks
 * that row. The checked callback then redraws the list so each icon re-reads checkedPosition.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemOrderBinding

internal object OrderListSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.apply {
            addType<DataListBean>(R.layout.item_order)
            singleMode = true
            onBind {
                val model=getModel<DataListBean>()
                val binding= getBinding<ItemOrderBinding>()
                binding.run {

                    model.run {
                        // Selection lives in the adapter's checkedPosition, not in the model.
                        imgSelect.isSelected=checkedPosition.contains(modelPosition)
                        tv1.text = orderSn
                        tv2.text = "服务:$title"
                        tv3.text = "上门时间:$doorDate"
                    }
                }

            }
            // Redrawing every row keeps each icon in step with the current selection.
            onChecked { position, checked, allChecked ->
                notifyDataSetChanged()
            }
            // 单选：点击条目即选中
            onClick(R.id.rl) {
                setChecked(modelPosition, true)
            }


        }

    }
}
