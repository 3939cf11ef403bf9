/*
 * Sets up a BindingAdapter that lists DataListBean parameters as name and value pairs, with pname
 * in tv1 and pvalue in tv2. Single mode is switched on, but no click or checked callback is
 * registered here.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemParamsBinding

/**
 * 参数
 */
internal object ParamsListSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.apply {
            singleMode = true
            addType<DataListBean> (R.layout.item_params)
            // Runs for each bound row, so recycled views always get the current model's text.
            onBind {
                val model = getModel<DataListBean>()
                val binding = getBinding<ItemParamsBinding>()
                binding.run {
                    tv1.text = model.pname
                    tv2.text = model.pvalue

                }

            }
        }
    }
}
