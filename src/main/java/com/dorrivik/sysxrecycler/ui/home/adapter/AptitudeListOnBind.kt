package com.dorrivik.sysxrecycler.ui.home.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.dp2px
import com.elvora.extension.screenSize
import com.dorrivik.sysxrecycler.databinding.ItemAptitudeBinding

internal object AptitudeListOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val m = onBind.getModel<DataListBean>()
        // Bind the item view once and cache the binding on the holder
        val binding = if (onBind.viewBinding == null) {
            val viewBinding = ItemAptitudeBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, onBind.itemView) as ItemAptitudeBinding
            onBind.viewBinding = viewBinding
            viewBinding
        } else onBind.viewBinding as ItemAptitudeBinding
        binding.apply {
           tvTitle.text = m.title
           // Any state other than "0" or "1" clears tvState, so a recycled row does not keep its
           // earlier text.
           when(m.state) {
               "0" -> {
                   tvState.text = "待审核"
               }
               "1" -> {
                   tvState.text = "已通过"
               }
               else -> tvState.text = ""
           }
            // Each image is sized to a third of the screen width left after 68dp, e.g. (1080 −
            // 204) / 3 = 292px at density 3.
            recycler.imgList(3, ((onBind.context.screenSize().widthPixels - onBind.context.dp2px(68f)) / 3).toInt()).models = m.imgs
        }
    }
}
