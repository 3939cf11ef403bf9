/*
 * Replaces the contents of the shared lastImageList and imageList with one picked media result.
 * When the result's file is missing, the first item's path is rewritten first. The caller then
 * receives imageList, 2 is sent tagged "img_type", and the adapter redraws. No blank entry is
 * appended here.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia

class PictureResultHandler(
    private val lastImageList: ArrayList<LocalMedia>,
    private val imageList: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        lastImageList.clear()
        imageList.clear()
        // Only it[0] is checked, so the result must hold at least one item, and both branches then
        // add the whole list.
        if (FileUtil.isExist(it[0].realPath)) it.also {
            lastImageList.addAll(it)
            imageList.addAll(it)
        }
        else {
            // Missing file: point the video at the Movies folder under the same file name
            it[0].path = "/storage/emulated/0/Movies/" + it[0].path.substring(it[0].path.lastIndexOf("/") + 1)
            it.also {
                lastImageList.addAll(it)
                imageList.addAll(it)
            }
        }
        // The callback receives imageList itself, which now holds exactly the items of this
        // result.
        callback(imageList)
        sendEvent(2, "img_type")
        adapter.notifyDataSetChanged()
    }
}
