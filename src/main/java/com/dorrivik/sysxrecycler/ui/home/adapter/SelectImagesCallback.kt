package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref
import android.widget.BaseAdapter
import com.ypx.imagepicker.bean.ImageItem

internal class SelectImagesCallback(
    private val lastImageList: ArrayList<LocalMedia>,
    private val imageList: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val canVideo: Ref.BooleanRef,
    private val maxSelect: Int,
    private val adapter: com.dorrivik.sysxrecycler.ui.home.adapter.SelectImagesAdapter,
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        for (i in it.indices) {
            // Point missing files to the same name under the public Pictures folder
            if (!FileUtil.isExist(
                    it[i].realPath
                )
            ) {
                // For example, "/a/b/img.jpg" becomes "/storage/emulated/0/Pictures/img.jpg".
                it[i].realPath =
                    "/storage/emulated/0/Pictures/" + it[i].realPath.substring(it[i].realPath.lastIndexOf("/") + 1)
            }
        }
        // Both lists are replaced with the new selection, not merged.
        lastImageList.clear()
        lastImageList.addAll(it)
        imageList.clear()
        imageList.addAll(it)
        // The callback runs before the placeholder is appended. The placeholder is added when the
        // list is empty, or when video is not allowed and the list is below maxSelect.
        callback.invoke(imageList)
        // Append an empty item that acts as the "add" placeholder
        if ((!canVideo.element && imageList.size < maxSelect) || imageList.size == 0) {
            imageList.add(LocalMedia())
        }
        // Sends the value 1 with the "img_type" tag to any listeners.
        sendEvent(1, "img_type")
        adapter.notifyDataSetChanged()
    }
}

class SelectImagesPickedCallback(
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

        // An empty LocalMedia is added as a trailing slot when no video is allowed and imageList1
        // is below maxSelect, or when imageList1 is empty.
        if ((!canVideo.element && imageList1.size < maxSelect) || imageList1.size == 0) {
            imageList1.add(LocalMedia())
        }

        adapter.notifyDataSetChanged()
    }
}
