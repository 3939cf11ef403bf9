/*
 * Handles a click in a list of path strings. A path ending in ".mp4" starts MediaPlayActivity with
 * extras set by ImgVideoIntent. Any other path opens a preview of only the non-video paths,
 * starting at the clicked one.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.activity.MediaPlayActivity
import com.elvora.extension.preview
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ItemImgBinding

internal class ImgListClickAction(private val adapter: BindingAdapter) :
    Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        //打开预览
        val imgList = ArrayList<String>()
        val list = adapter.models
        // A null or empty model list makes the click do nothing.
        if (!list.isNullOrEmpty()) {
            val data = adapter.getModel<String>(holder.modelPosition)
            if (data.endsWith(".mp4")){
                holder.context.start<MediaPlayActivity>(ImgVideoIntent(adapter,holder))
            }else{
                // index of the clicked image within the list without videos
                var previewIndex = 0
                repeat(adapter.models!!.size) {
                    if (!(adapter.models!![it] as String).endsWith(".mp4")){
                        // The index is read before the add, so it counts the earlier images: for
                        // [a.jpg, b.mp4, c.jpg], clicking c gives 1.
                        if (it == holder.modelPosition) previewIndex = imgList.size
                        imgList.add(adapter.models!![it] as String)
                    }
                }
                holder.getBinding<ItemImgBinding>().img
                    .preview(holder.context as Activity, previewIndex, imgList)
            }
        }
    }
}
