/*
 * Binds one image cell from a String model, sizing its container to a square of the given width
 * before loading the rounded image.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.extension.loadRound
import com.dorrivik.sysxrecycler.databinding.ItemImgBinding

class ImgListBinder(private val width: Int) : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        val item = holder.getModel<String>()
        val binding = holder.getBinding<ItemImgBinding>()
        //设置宽高
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The same value is used for both sides, so a width of 300 gives a 300×300 cell.
        layoutParams.width = width
        layoutParams.height = width
        // New LinearLayout params are built on every bind and replace rl's current params.
        binding.rl.layoutParams = layoutParams
        binding.img.loadRound(item, 10, true)
    }
}
