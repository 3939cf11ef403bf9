package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

/**
 * Holds every value the click needs, so one listener instance per view carries its own position
 * and lists.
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
        // Forwards all captured state plus the clicked view; the argument order must match the
        // parameters of SelectImagesAdapter.onClick.
        SelectImagesAdapter.onClick(gridView, images, lastImages, position, activity, canVideo, imageList, selectedImages, mediaType, previewList, maxSelect, isVideoSelect, onDone, gridList, addButton, onSelected, adapter, view)
    }
}
