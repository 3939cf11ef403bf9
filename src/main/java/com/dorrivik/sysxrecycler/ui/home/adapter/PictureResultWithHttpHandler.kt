/*
 * Rebuilds the caller's lastImageList and imageList from httpImageList plus one picked media
 * result. If the result's file does not exist, the first item's path is redirected to the shared
 * Movies folder. It then hands imageList to the callback, pads it with a blank LocalMedia while it
 * is under maxSelect, sends 2 tagged "img_type" and notifies the adapter.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia

class PictureResultWithHttpHandler(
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
        // The result needs at least one item, because only the first item is checked and renamed,
        // while the whole list is added in either branch.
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
        // The callback sees imageList before the padding below and shares the same list object.
        callback(imageList)
        if (imageList.size < maxSelect || imageList.size == 0)
            imageList.add(LocalMedia())
        sendEvent(2, "img_type")
        adapter.notifyDataSetChanged()
    }
}
