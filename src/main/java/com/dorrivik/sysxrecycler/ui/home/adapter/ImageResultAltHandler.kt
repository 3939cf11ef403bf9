/*
 * Handles a batch of picked images by rewriting the paths of files that do not exist, then
 * rebuilding the caller's shared lastImageList and imageList in place as httpImageList followed by
 * the new picks. It then passes imageList to the callback, may append a blank LocalMedia, sends 1
 * tagged "img_type" and refreshes the adapter.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

class ImageResultAltHandler(
    private val lastImageList: ArrayList<LocalMedia>,
    private val imageList: ArrayList<LocalMedia>,
    private val httpImageList: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val canVideo: Ref.BooleanRef,
    private val maxSelect: Int,
    private val adapter: SelectImagesAdapter
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        for (i in it.indices) {
            // A missing file is moved to the shared Pictures folder under its file name:
            // /cache/abc.jpg becomes /storage/emulated/0/Pictures/abc.jpg, and a name with no
            // slash is kept whole.
            if (!FileUtil.isExist(it[i].realPath))
                it[i].realPath = "/storage/emulated/0/Pictures/" + it[i].realPath.substring(
                    it[i].realPath.lastIndexOf(
                        "/"
                    ) + 1
                )
        }
        lastImageList.clear()
        imageList.clear()
        if (httpImageList.isNotEmpty()) {
            imageList.addAll(httpImageList)
            lastImageList.addAll(httpImageList)
        }
        it.also {
            imageList.addAll(it)
            lastImageList.addAll(it)
        }
        // The callback receives imageList itself, before the blank entry below is appended.
        callback(imageList)
        // && binds before ||, so with canVideo false, maxSelect 9 and 5 items a blank entry is
        // appended, and an empty list always gets one.
        if (!canVideo.element && imageList.size < maxSelect || imageList.size == 0)
            imageList.add(LocalMedia())
        sendEvent(1, "img_type")
        adapter.notifyDataSetChanged()
    }
}
