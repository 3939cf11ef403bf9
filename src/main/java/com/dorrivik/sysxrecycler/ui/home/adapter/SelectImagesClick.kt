/*
 * Click and picker callbacks for the image/video grid. SelectImagesClick only passes its captured
 * state and the clicked view to SelectImagesAdapter.onClick. SelectImagesVideoClick switches the
 * shared canVideo flag to video mode and clears both media lists. It then opens pictureSelect for
 * the remaining slots and fills both lists from the result. Finally it notifies the grid to
 * redraw. Because canVideo is a Ref.BooleanRef, this change is seen by every other holder of the
 * same reference.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref
import android.widget.BaseAdapter
import com.drake.channel.sendEvent
import com.elvora.extension.pictureSelect
import com.elvora.utils.FileUtil
import com.dorrivik.sysxrecycler.R
import com.ypx.imagepicker.bean.ImageItem

/**
 * Holds one grid cell's state, and the shared lists, until the cell is clicked.
 */
internal class SelectImagesClick(
    val gridView: GridImageView,
    val images: ArrayList<*>,
    val lastImages: ArrayList<*>,
    val position: Int,
    val activity: Activity?,
    val canVideo: Ref.BooleanRef,
    val imageList: ArrayList<*>,
    val selectedImages: ArrayList<*>,
    val mediaType: Int,
    val previewList: ArrayList<*>,
    val maxSelect: Int,
    val isVideoSelect: Boolean,
    val onDone: () -> Unit,
    val gridList: ArrayList<*>,
    val addButton: ImageView?,
    val onSelected: (ArrayList<LocalMedia>) -> Unit,
    val adapter: SelectImagesAdapter?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view is added as the last argument after all captured fields.
        SelectImagesAdapter.onClick(gridView, images, lastImages, position, activity, canVideo, imageList, selectedImages, mediaType, previewList, maxSelect, isVideoSelect, onDone, gridList, addButton, onSelected, adapter, view)
    }
}

class SelectImagesVideoClick(
    val canVideo: Ref.BooleanRef,
    val lastImageList1: ArrayList<LocalMedia>,
    val imageList1: ArrayList<LocalMedia>,
    val imageView: ImageView?,
    val gridImageView: GridImageView,
    val selectList: ArrayList<LocalMedia>,
    val activity: Activity,
    val maxSelect: Int,
    val httpImageList: ArrayList<LocalMedia>,
    val lastImageList: ArrayList<ImageItem>,
    val callback: (ArrayList<LocalMedia>) -> Unit,
    val adapter: BaseAdapter
) :
    () -> Unit {
    override fun invoke() {
        // Setting the shared flag before the picker opens means video mode is passed to
        // pictureSelect below and stays on for the other callbacks.
        canVideo.element = true
        lastImageList1.clear()
        imageList1.clear()
        // The add button is reset to the upload icon while the lists are emptied.
        imageView?.setImageResource(R.drawable.icon_upload_image)
        // The picker limit is the remaining capacity: for example, with maxSelect 9 and 3 entries
        // in httpImageList, up to 6 items can be picked.
        gridImageView.context.pictureSelect(
            selectList, activity,
            canVideo.element, maxSelect - httpImageList.size,
            lastImageList
        ) {
            // The lists are cleared again inside the result callback, so a second result replaces
            // the earlier one instead of adding to it.
            lastImageList1.clear()
            imageList1.clear()

            // Only the first picked item's realPath is checked. it[0] throws if the picker returns
            // an empty list.
            if (FileUtil.isExist(it[0].realPath)) {
                lastImageList1.addAll(it)
                imageList1.addAll(it)
            } else {
                //解决局部分区存储图片后列表没有的问题
                it[0].path = "/storage/emulated/0/Movies/" + it[0].path.substring(
                    it[0].path.lastIndexOf("/") + 1
                )
                lastImageList1.addAll(it)
                imageList1.addAll(it)
            }

            // The caller receives imageList1 itself, not a copy.
            callback(imageList1)

            // Sends value 2 under the "img_type" key; SelectImagesCallback sends 1 under the same
            // key after an image pick.
            sendEvent(2, "img_type")
            // The grid redraws only after both lists and the caller are updated.
            adapter.notifyDataSetChanged()
        }

    }
}
