package com.dorrivik.sysxrecycler.ui.home.adapter

import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 * Picker result handler. It replaces both lists with the picked items, reports them, then may add
 * the empty placeholder slot.
 */
class PickedMediaHandler(
    private val lastImageList1: ArrayList<LocalMedia>,
    private val imageList1: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val canVideo: Ref.BooleanRef,
    private val imageList: ArrayList<ImageItem>,
    private val maxSelect: Int,
    private val adapter: SelectImagesAdapter
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        // 先删除没删除的图片
        lastImageList1.clear()
        // 再添加有的图片
        lastImageList1.addAll(it)
        imageList1.clear()
        imageList1.addAll(it)
        // callback sees the list without the placeholder. The test below reads imageList1's size,
        // so an empty pick always adds one.
        callback(imageList1)
        // 判断是否需要添加空图片
        if (
            !canVideo.element && imageList1.size < maxSelect
            || imageList1.size == 0
        ) {
            imageList1.add(LocalMedia())
        }
        adapter.notifyDataSetChanged()
    }
}
