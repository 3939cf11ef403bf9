package com.dorrivik.sysxrecycler.ui.home.adapter

import android.widget.BaseAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

class SelectImagesCallback(
    val lastImageList1: ArrayList<LocalMedia>,
    val imageList1: ArrayList<LocalMedia>,
    val callback: (ArrayList<LocalMedia>) -> Unit,
    val canVideo: Ref.BooleanRef,
    val imageList: ArrayList<ImageItem>,
    val maxSelect: Int,
    val adapter: BaseAdapter
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        lastImageList1.clear()
        lastImageList1.addAll(it)
        imageList1.clear()
        imageList1.addAll(it)

        // The callback receives imageList1 itself, so the placeholder appended below also appears
        // in its list.
        callback(imageList1)

        // An empty LocalMedia is added as a trailing slot when no video is allowed and imageList
        // is below maxSelect, or when imageList is empty.
        if ((!canVideo.element && imageList.size < maxSelect) || imageList.size == 0) {
            imageList1.add(LocalMedia())
        }

        adapter.notifyDataSetChanged()
    }
}
