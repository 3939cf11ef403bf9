/*
 * Runs when the grid's select action fires. It clears the shared canVideo flag, shows the
 * upload-image icon, and opens pictureSelect with the current selection and the previous picker
 * items. The picker's result lambda then rewrites missing file paths, replaces lastImageList and
 * imageList with only the new picks, reports them to the callback, may add a blank LocalMedia,
 * sends 1 tagged "img_type" and refreshes the adapter. All lists are owned by the caller and
 * changed in place.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import android.widget.ImageView
import com.drake.channel.sendEvent
import com.elvora.extension.pictureSelect
import com.elvora.utils.FileUtil
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxrecycler.R
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

class SelectImagesClickHandler(
    private val canVideo: Ref.BooleanRef,
    private val imageView: ImageView?,
    private val gridImageView: GridImageView,
    private val selectList: ArrayList<LocalMedia>,
    private val activity: Activity,
    private val maxSelect: Int,
    private val httpImageList: ArrayList<LocalMedia>,
    private val lastImageItems: ArrayList<ImageItem>,
    private val lastImageList: ArrayList<LocalMedia>,
    private val imageList: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter
) : () -> Unit {
    override fun invoke() {
        // canVideo is a shared Ref, so clearing it is seen by every holder of the same Ref, and
        // the cleared value is what pictureSelect receives.
        canVideo.element = false
        imageView?.setImageResource(R.drawable.icon_upload_image)
        gridImageView.context.pictureSelect(
            selectList, activity, canVideo.element,
            maxSelect - httpImageList.size,
            lastImageItems
        ) {
            // Each missing file keeps its name but is pointed at the shared Pictures folder.
            for (i in it.indices) {
                if (!FileUtil.isExist(it[i].realPath))
                    it[i].realPath =
                        "/storage/emulated/0/Pictures/" + it[i].realPath.substring(it[i].realPath.lastIndexOf("/") + 1)
            }
            // httpImageList entries are not added back here, so both lists hold only the new
            // picks.
            lastImageList.clear()
            lastImageList.addAll(it)
            imageList.clear()
            imageList.addAll(it)
            callback(imageList)
            // With canVideo still false from launch, 6 picks against maxSelect 9 leave a blank
            // entry appended, and an empty result always gets one.
            if (!canVideo.element && imageList.size < maxSelect || imageList.size == 0)
                imageList.add(LocalMedia())
            sendEvent(1, "img_type")
            adapter.notifyDataSetChanged()
        }
    }
}
