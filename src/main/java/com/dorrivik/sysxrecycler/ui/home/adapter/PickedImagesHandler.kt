/*
 * Handles a finished image pick. It repairs file paths that are missing on disk, copies the result
 * into both shared lists and hands the list to callback. When there is room it then appends an
 * empty LocalMedia as the add slot, posts event 1 on "img_type" and redraws the adapter.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

class PickedImagesHandler(
    private val lastImageList1: ArrayList<LocalMedia>,
    private val imageList1: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val canVideo: Ref.BooleanRef,
    private val maxSelect: Int,
    private val adapter: SelectImagesAdapter
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        //修改图片地址
        for (i in it.indices) {
            // A realPath not found on disk is rebuilt as /storage/emulated/0/Pictures/ plus its
            // file name, so /x/y/a.jpg becomes /storage/emulated/0/Pictures/a.jpg.
            if (!FileUtil.isExist(it[i].realPath)) {
                it[i].realPath =
                    "/storage/emulated/0/Pictures/" + it[i].realPath.substring(it[i].realPath.lastIndexOf("/") + 1)
            }
        }
        lastImageList1.clear()
        lastImageList1.addAll(it)
        imageList1.clear()
        imageList1.addAll(it)
        callback(imageList1)
        //判断是否需要添加空图片
        if (
            !canVideo.element && imageList1.size < maxSelect
            || imageList1.size == 0
        ) {
            imageList1.add(LocalMedia())
        }
        sendEvent(1, "img_type")
        adapter.notifyDataSetChanged()
    }
}
