/*
 * Takes the images picked for the grid, rewrites the paths of files that do not exist, and refills
 * the caller-owned lastImageList and imageList in place with the server entries first and the
 * picks after. It then reports imageList to the callback, may add a blank LocalMedia, sends 1
 * tagged "img_type" and has the adapter redraw.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

class ImageResultHandler(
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
            // If the file does not exist, the path keeps its file name but moves to the shared
            // Pictures folder. For example, /tmp/p/1.png becomes
            // /storage/emulated/0/Pictures/1.png.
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
        // The callback is given the same list object, so any reference it holds will later show
        // the blank entry.
        callback(imageList)
        // Because && groups first, with canVideo false, 2 server items and 1 pick against
        // maxSelect 4, the size of 3 gets a blank fourth entry.
        if (!canVideo.element && imageList.size < maxSelect || imageList.size == 0)
            imageList.add(LocalMedia())
        sendEvent(1, "img_type")
        adapter.notifyDataSetChanged()
    }
}
