/*
 * Binds a DataListBean into an ItemFunctionBinding row, filling in the title text and the icon
 * only when each is present.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.databinding.ItemFunctionBinding

object FunctionListOnBind: (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.model as DataListBean
        val binding = holder.getBinding<ItemFunctionBinding>()
        // A null or empty title skips setText, so the view keeps whatever text it already shows.
        data.titleString?.takeIf { it.length > 0 }?.run {
            binding.tvContent.setText(data.titleString)
        }
        // imgResource is used as a drawable resource id, and a null value skips setting the image.
        data.imgResource?.run {
            binding.img.setImageDrawable(
                holder.context.getDrawable(
                    data.imgResource!!
                )
            )
        }

    }

}
