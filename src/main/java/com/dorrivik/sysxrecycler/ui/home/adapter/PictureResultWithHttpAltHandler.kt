/*
 * Puts a picked media result after the server entries. The shared lists are rebuilt as
 * httpImageList followed by the result, and the first item's path moves to the shared Movies
 * folder when its file is missing. imageList is then reported to the callback, gets a blank entry
 * while it is below maxSelect, is announced with 2 tagged "img_type", and is redrawn by the
 * adapter.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia

class PictureResultWithHttpAltHandler(
    private val lastImageList: ArrayList<LocalMedia>,
    private val imageList: ArrayList<LocalMedia>,
    private val httpImageList: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val maxSelect: Int,
    private val adapter: SelectImagesAdapter
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        lastImageList.clear()
        imageList.clear()
        if (httpImageList.isNotEmpty()) {
            imageList.addAll(httpImageList)
            lastImageList.addAll(httpImageList)
        }
        // Only it[0] is checked and rewritten, so the result must not be empty. For example,
        // /tmp/clip.mp4 becomes /storage/emulated/0/Movies/clip.mp4.
        if (FileUtil.isExist(it[0].realPath))
            it.also {
                lastImageList.addAll(it)
                imageList.addAll(it)
            }
        else {
            it[0].path = "/storage/emulated/0/Movies/" + it[0].path.substring(it[0].path.lastIndexOf("/") + 1)
            it.also {
                lastImageList.addAll(it)
                imageList.addAll(it)
            }
        }
        callback(imageList)
        // canVideo plays no part here. With maxSelect 9, 2 server items and 1 pick give a size of
        // 3, so a blank fourth entry is added.
        if (imageList.size < maxSelect || imageList.size == 0)
            imageList.add(LocalMedia())
        sendEvent(2, "img_type")
        adapter.notifyDataSetChanged()
    }
}
