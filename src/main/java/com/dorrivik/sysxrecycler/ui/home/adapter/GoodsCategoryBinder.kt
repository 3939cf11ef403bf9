/*
 * Binds one goods-category row by reading the holder's DataListBean model and its generated item
 * binding, then showing the category name and passing the category's goods to a nested list.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.databinding.ItemGoodsCategoryBinding

object GoodsCategoryBinder: Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        // 获取单个 Model
        val item = holder.getModel<DataListBean>()
        // 通过 `binding` 获取 ItemGoodsCategoryBinding 实例.
        val binding = holder.getBinding<ItemGoodsCategoryBinding>()

        binding.tvCategory.text = item.cateName
        // 嵌套 RecyclerView
        binding.recycler.goodsList().let {
            // Assigning models on every bind replaces the nested list's data, so a recycled row
            // never keeps a previous category's goods.
            it.models = item.dataArry
        }

    }

}
