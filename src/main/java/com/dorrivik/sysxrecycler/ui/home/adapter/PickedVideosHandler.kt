/*
 * Handles a finished video pick. It empties both shared lists and refills them with the result,
 * hands them to callback, posts event 2 on "img_type" and redraws the adapter, and it never
 * appends an add slot.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia

class PickedVideosHandler(
    private val lastImageList1: ArrayList<LocalMedia>,
    private val imageList1: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        //替换视频链接
        lastImageList1.clear()
        imageList1.clear()
        //修改视频地址
        if (FileUtil.isExist(it[0].realPath)) {
            lastImageList1.addAll(it)
            imageList1.addAll(it)
        } else {
            it[0].path =
                "/storage/emulated/0/Movies/" + it[0].path.substring(
                    it[0].path.lastIndexOf("/") + 1
                )
            lastImageList1.addAll(it)
            imageList1.addAll(it)
        }
        callback(imageList1)
        sendEvent(2, "img_type")
        adapter.notifyDataSetChanged()
    }
}
