/*
 * Builds each grid cell fresh from GvFilterImageBinding, showing a thumbnail or the upload icon
 * with the delete and duration views hidden. Each cell's click listener carries the adapter's
 * lists, limits and callbacks plus the cell's position. The companion onClick casts those untyped
 * lists back to their element types. It then hands them, together with the camera and media-read
 * permissions, to SelectImagesRequest. canVideo is one shared box, so every click and request
 * works on the same flag.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.GvFilterImageBinding
import com.elvora.extension.gone
import com.elvora.extension.load
import com.elvora.widget.GridImageView
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 * The grid adapter of GridImageView.selectImages: one cell per picked item; an empty LocalMedia (no
 * path) is the add cell. A tap goes through SelectImagesClick to onClick, which runs SelectImagesRequest.
 */
class SelectImagesAdapter(
    private val images: ArrayList<LocalMedia>,
    private val gridView: GridImageView,
    viewRoot: Boolean,
    private val lastImages: ArrayList<LocalMedia>,
    private val activity: Activity,
    private val pickerList: ArrayList<LocalMedia>,
    private val selectList: ArrayList<LocalMedia>,
    private val maxSelect: Int,
    cutList: ArrayList<LocalMedia>,
    private val hasSelectType: Int,
    private val isDialog: Boolean,
    private val onClick: () -> Unit,
    private val selectImages: ArrayList<ImageItem>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
) : BaseAdapter() {

    /**
     * Boxed so that every SelectImagesClick and SelectImagesRequest holds the same flag, seeded
     * from viewRoot. A change made through one of them is seen by the rest.
     */
    private val canVideo = Ref.BooleanRef().apply { element = viewRoot }

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): Any = images[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused, so each call inflates a new cell.
        val binding = GvFilterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.ivDel.gone()
        binding.tvDuration.gone()
        // realPath is tried first, then path. When both are null the item is the add cell and
        // shows the upload icon.
        val path = images[position].realPath ?: images[position].path
        if (path == null) {
            binding.fiv.setImageResource(R.drawable.icon_upload_image)
        } else {
            binding.fiv.load(path)
        }
        // Each listener gets its own position, so the request knows which cell was tapped.
        binding.root.setOnClickListener(
            SelectImagesClick(gridView, images, lastImages, position, activity, canVideo, pickerList, selectList,
                hasSelectType, selectImages, maxSelect, isDialog, onClick, selectImages, binding.fiv, callback, this)
        )
        return binding.root
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun onClick(
            gridView: GridImageView, images: ArrayList<*>, lastImages: ArrayList<*>, position: Int, activity: Activity?,
            canVideo: Ref.BooleanRef, imageList: ArrayList<*>, selectedImages: ArrayList<*>, mediaType: Int,
            previewList: ArrayList<*>, maxSelect: Int, isVideoSelect: Boolean, onDone: () -> Unit, gridList: ArrayList<*>,
            addButton: ImageView?, onSelected: (ArrayList<LocalMedia>) -> Unit, adapter: SelectImagesAdapter?, view: View,
        ) {
            // Camera plus read access to images and video are requested together, as one set.
            val perms = arrayOf<IPermission>(
                PermissionLists.getCameraPermission(),
                PermissionLists.getReadMediaImagesPermission(),
                PermissionLists.getReadMediaVideoPermission()
            )
            // The casts assume the caller passes LocalMedia and ImageItem lists as the parameter
            // names suggest. activity and adapter must be non-null here, because !! throws
            // otherwise.
            SelectImagesRequest(
                gridView, perms, lastImages as ArrayList<LocalMedia>, images as ArrayList<LocalMedia>, position, activity!!,
                canVideo, imageList as ArrayList<LocalMedia>, selectedImages as ArrayList<LocalMedia>, maxSelect,
                previewList as ArrayList<ImageItem>, mediaType, isVideoSelect, onDone, gridList as ArrayList<ImageItem>,
                addButton, onSelected, adapter!!
            ).invoke()
        }
    }
}
