package com.dorrivik.sysxrecycler.ui.home.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.loadRound
import com.dorrivik.sysxrecycler.databinding.ItemCategoryBinding

internal object CategoryListOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val m = onBind.getModel<DataListBean>()
        // Bind the item view once and cache the binding on the holder
        val binding = if (onBind.viewBinding == null) {
            val viewBinding = ItemCategoryBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, onBind.itemView) as ItemCategoryBinding
            onBind.viewBinding = viewBinding
            viewBinding
        } else onBind.viewBinding as ItemCategoryBinding
        binding.apply {
            // A null icon clears the image left by a recycled row.
            img.loadRound(m.icon)
            tvCategory.text = m.name
            // The price is placed as given, e.g. 12.5 shows as "约￥12.5/件".
            tvPrice.text = "约￥${m.price}/件"
        }
    }
}
