/*
 * Runs when an item of the image grid is tapped, and asks for the given permissions first; only
 * once all of them are granted does it open the tapped item or start a new pick. An entry whose
 * realPath is null is the add slot, and any other entry either plays a remote .mp4 or opens the
 * previewer. Each pick goes through pictureSelect, and its result callback rewrites lastImageList1
 * and imageList1 in place, calls callback, may append an empty LocalMedia as the add slot and
 * redraws the adapter. These lists, selectList, httpImageList and canVideo are shared with the
 * caller, so every change made here is seen there. Which pick runs depends first on whether
 * lastImageList1 is empty, then on hasSelectType and isDialog.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.activity.MediaPlayActivity
import com.elvora.extension.pictureSelect
import com.elvora.extension.start
import com.elvora.extension.preview
import com.elvora.utils.GlideEngine
import com.elvora.widget.GridImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import com.dorrivik.sysxrecycler.utils.bottomDialog
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 * Called with no arguments; position is fixed at construction, so each instance only ever acts on
 * one index of imageList1.
 */
class SelectImagesRequest(
    private val gridImageView: GridImageView,
    private val perms: Array<IPermission>,
    private val lastImageList1: ArrayList<LocalMedia>,
    private val imageList1: ArrayList<LocalMedia>,
    private val position: Int,
    private val activity: Activity,
    private val canVideo: Ref.BooleanRef,
    private val httpImageList: ArrayList<LocalMedia>,
    private val selectList: ArrayList<LocalMedia>,
    private val maxSelect: Int,
    private val lastImageList: ArrayList<ImageItem>,
    private val hasSelectType: Int,
    private val isDialog: Boolean,
    private val onClick: () -> Unit,
    private val imageList: ArrayList<ImageItem>,
    private val imageView: ImageView?,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter
) : () -> Unit {
    /**
     * The whole action is wrapped in getPermission, so nothing below runs if any permission in
     * perms is denied; return@Runnable only leaves that granted action.
     */
    override fun invoke() {
            getPermission(gridImageView.context, Runnable {
                // A non-empty lastImageList1 means an earlier pick exists, so a tap either opens
                // an item or picks more of the same kind; otherwise hasSelectType decides the
                // kind.
                if (lastImageList1.size != 0) {
                    // A null realPath marks the empty LocalMedia appended as the add slot;
                    // anything else is a real picked or remote item.
                    if (imageList1[position].realPath != null) {
                        // An item whose realPath holds both "http" and ".mp4" goes to
                        // MediaPlayActivity instead of the previewer.
                        if (imageList1[position].realPath.contains(".mp4") && imageList1[position].realPath.contains("http")) {
                            // The intent is built from the full imageList1, add slot included,
                            // together with the tapped position.
                            gridImageView.context.start(
                                MediaPlayActivity::class.java,
                                SelectImagesVideoIntent(imageList1, position)
                            )
                            return@Runnable
                        }
                        // The previewer gets imageList1 without the empty add slot, with an index
                        // taken from imageList1. These line up because the add slot is always last,
                        // after the picked items and the remote items appended after them.
                        PictureSelector.create(activity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(ExternalPreviewListener())
                            .startActivityPreview(
                                position,
                                true,
                                ArrayList(imageList1.filter { it.realPath != null })
                            )
                    } else {
                        if (imageList1[position].realPath == null) {
                            // The kind of the first earlier pick decides the next one: a realPath
                            // ending in ".mp4" keeps video mode, and anything else picks images.
                            if (lastImageList1[0].realPath.endsWith(".mp4")) {
                                // canVideo is a shared Ref, so the picker, the result callback
                                // below and the caller all read the value set here.
                                canVideo.element = true
                                // httpImageList is rebuilt from scratch on every pick, so remote
                                // items held back by an earlier pick are not counted twice.
                                httpImageList.clear()
                                // Walking from the end means removeAt(i) only shifts entries
                                // already visited. Example: selectList [a, http1, b, http2] leaves
                                // selectList [a, b] and httpImageList [http2, http1], in reversed
                                // order.
                                for (i in selectList.size - 1 downTo 0) {
                                    if (selectList[i].path.contains("http")) {
                                        httpImageList.add(selectList[i])
                                        selectList.removeAt(i)
                                    }
                                }
                                // Only local items go to the picker, and the count passed leaves
                                // room for the remote ones: maxSelect 9 with 2 remote items passes
                                // 7.
                                gridImageView.context.pictureSelect(
                                    selectList,
                                    activity,
                                    canVideo.element,
                                    maxSelect - httpImageList.size,
                                    lastImageList
                                ) { result ->
                                    //先删除没删除的图片
                                    lastImageList1.clear()
                                    // Both lists are emptied before the refill, so items dropped
                                    // in the picker disappear from the grid as well.
                                    imageList1.clear()
                                    //再添加有的图片
                                    lastImageList1.addAll(result)
                                    imageList1.addAll(result)
                                    if (httpImageList.size > 0) {
                                        // Remote items go after the picked ones, so the add slot
                                        // appended afterwards stays the last entry of imageList1.
                                        imageList1.addAll(httpImageList)
                                    }
                                    // callback runs before the add slot is appended, so it
                                    // receives only real items.
                                    callback(imageList1)
                                    //判断是否需要添加空图片
                                    if (imageList1.size < maxSelect || imageList1.size == 0) {
                                        imageList1.add(LocalMedia())
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                            } else {
                                // Image mode; the remote items are split off and the lists
                                // refilled the same way, and only the add-slot test differs.
                                canVideo.element = false
                                httpImageList.clear()
                                for (i in selectList.size - 1 downTo 0) {
                                    if (selectList[i].path.contains("http")) {
                                        httpImageList.add(selectList[i])
                                        selectList.removeAt(i)
                                    }
                                }
                                gridImageView.context.pictureSelect(
                                    selectList,
                                    activity,
                                    canVideo.element,
                                    maxSelect - httpImageList.size,
                                    lastImageList
                                ) { result ->
                                    //先删除没删除的图片
                                    lastImageList1.clear()
                                    imageList1.clear()
                                    //再添加有的图片
                                    lastImageList1.addAll(result)
                                    imageList1.addAll(result)
                                    if (httpImageList.size > 0) {
                                        imageList1.addAll(httpImageList)
                                    }
                                    callback(imageList1)
                                    //判断是否需要添加空图片
                                    if (!canVideo.element && imageList1.size < maxSelect || imageList1.size == 0) {
                                        imageList1.add(LocalMedia())
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                } else {
                    // No earlier pick: hasSelectType 1 forces image mode, 2 forces video mode, and
                    // any other value falls to the when below.
                    if (hasSelectType == 1) {
                        canVideo.element = false
                        // Remote items are held back in httpImageList exactly as in the branches
                        // above, before the image picker opens.
                        httpImageList.clear()
                        for (i in selectList.size - 1 downTo 0) {
                            if (selectList[i].path.contains("http")) {
                                httpImageList.add(selectList[i])
                                selectList.removeAt(i)
                            }
                        }
                        gridImageView.context.pictureSelect(
                            selectList,
                            activity,
                            canVideo.element,
                            maxSelect - httpImageList.size,
                            lastImageList
                        ) { result ->
                            lastImageList1.clear()
                            // Refill order as before: picked items, then remote items, then
                            // callback, then the optional add slot.
                            imageList1.clear()
                            lastImageList1.addAll(result)
                            imageList1.addAll(result)
                            if (httpImageList.size > 0) {
                                imageList1.addAll(httpImageList)
                            }
                            callback(imageList1)
                            if (!canVideo.element && imageList1.size < maxSelect || imageList1.size == 0) {
                                imageList1.add(LocalMedia())
                            }
                            adapter.notifyDataSetChanged()
                        }
                    } else if (hasSelectType == 2) {
                        canVideo.element = true
                        httpImageList.clear()
                        for (i in selectList.size - 1 downTo 0) {
                            if (selectList[i].path.contains("http")) {
                                httpImageList.add(selectList[i])
                                selectList.removeAt(i)
                            }
                        }
                        gridImageView.context.pictureSelect(
                            selectList,
                            activity,
                            canVideo.element,
                            maxSelect - httpImageList.size,
                            lastImageList
                        ) { result ->
                            lastImageList1.clear()
                            imageList1.clear()
                            lastImageList1.addAll(result)
                            imageList1.addAll(result)
                            if (httpImageList.size > 0) {
                                imageList1.addAll(httpImageList)
                            }
                            callback(imageList1)
                            // Unlike the image branch, this test ignores canVideo, so the video
                            // grid keeps an add slot until it holds maxSelect entries.
                            if (imageList1.size < maxSelect || imageList1.size == 0) {
                                imageList1.add(LocalMedia())
                            }
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // A hasSelectType outside 0, 1 and 2 matches no branch here, so the tap
                        // then does nothing.
                        when (hasSelectType) {
                            0 -> {
                                // With type 0 and stored items, tapping an entry with a non-empty
                                // realPath previews it instead of starting a pick.
                                if (imageList1.size != 0) {
                                    if (!imageList1[position].realPath.isNullOrEmpty()) {
                                        //预览已选择的图片
                                        val images = ArrayList<String>()
                                        // The previewer gets the non-empty paths from imageList,
                                        // the ImageItem list, and position is passed as the start
                                        // index.
                                        for (i in imageList.indices) {
                                            if (!imageList[i].path.isNullOrEmpty()) {
                                                images.add(imageList[i].path)
                                            }
                                        }
                                        imageView!!.preview(
                                            gridImageView.context as Activity,
                                            position,
                                            images
                                        )
                                        return@Runnable
                                    }
                                }
                                // With isDialog, onClick runs before the bottom dialog opens to
                                // offer pictures or videos, labelled 图片 and 视频.
                                if (isDialog) {
                                    onClick.invoke()
                                    // Choosing videos empties both lists and resets the upload
                                    // icon before the picker opens; choosing pictures only resets
                                    // the icon and leaves the lists until a result arrives.
                                    gridImageView.context.bottomDialog(
                                        one = "图片",
                                        two = "视频",
                                        onTwo = {
                                            canVideo.element = true
                                            lastImageList1.clear()
                                            imageList1.clear()
                                            if (imageView != null) {
                                                //恢复上传按钮图标
                                                imageView.setImageResource(R.drawable.icon_upload_image)
                                            }
                                            gridImageView.context.pictureSelect(
                                                selectList,
                                                activity,
                                                canVideo.element,
                                                maxSelect - httpImageList.size,
                                                lastImageList
                                            ) { result ->
                                                lastImageList1.clear()
                                                // Both lists get exactly the picker result; remote
                                                // items are not appended in either dialog choice.
                                                lastImageList1.addAll(result)
                                                imageList1.clear()
                                                imageList1.addAll(result)
                                                //判断是否需要添加空图片
                                                if (!canVideo.element && imageList1.size < maxSelect || imageList1.size == 0) {
                                                    // With canVideo true this only appends an add slot
                                                    // when the result is empty.
                                                    imageList1.add(LocalMedia())
                                                }
                                                // Here callback runs after the slot is appended, so
                                                // its last entry can be the empty LocalMedia.
                                                callback(imageList1)
                                                adapter.notifyDataSetChanged()
                                            }
                                        },
                                        onOne = {
                                            canVideo.element = false
                                            if (imageView != null) {
                                                //恢复上传按钮图标
                                                imageView.setImageResource(R.drawable.icon_upload_image)
                                            }
                                            gridImageView.context.pictureSelect(
                                                selectList,
                                                activity,
                                                canVideo.element,
                                                maxSelect - httpImageList.size,
                                                lastImageList
                                            ) { result ->
                                                lastImageList1.clear()
                                                // The picture choice replaces the lists only when
                                                // the picker returns a result.
                                                lastImageList1.addAll(result)
                                                imageList1.clear()
                                                imageList1.addAll(result)
                                                callback(imageList1)
                                                //判断是否需要添加空图片
                                                if (!canVideo.element && imageList1.size < maxSelect || imageList1.size == 0) {
                                                    // Image mode: a result below maxSelect, or an empty
                                                    // one, gets the add slot.
                                                    imageList1.add(LocalMedia())
                                                }
                                                adapter.notifyDataSetChanged()
                                            }
                                        }
                                    )
                                } else {
                                    // Without the dialog, the current canVideo is used as it
                                    // stands, since nothing in this branch sets it; httpImageList
                                    // is not rebuilt either, so the count subtracted is whatever
                                    // an earlier pick left in it.
                                    gridImageView.context.pictureSelect(
                                        selectList,
                                        activity,
                                        canVideo.element,
                                        maxSelect - httpImageList.size,
                                        lastImageList
                                    ) { result ->
                                        lastImageList1.clear()
                                        // No remote items are appended here, so imageList1 holds
                                        // exactly the picker result before the optional add slot.
                                        lastImageList1.addAll(result)
                                        imageList1.clear()
                                        imageList1.addAll(result)
                                        // callback runs first. The placeholder test below reads
                                        // the size of the freshly filled imageList1.
                                        callback(imageList1)
                                        //判断是否需要添加空图片
                                        if (!canVideo.element && imageList1.size < maxSelect || imageList1.size == 0) {
                                            //需要添加图片 +
                                            imageList1.add(LocalMedia())
                                        }
                                        // The adapter is redrawn only after the add slot decision,
                                        // so the grid shows the final list in one pass.
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            1 -> {
                                canVideo.element = false
                                if (imageView != null) {
                                    //恢复上传按钮图标
                                    imageView.setImageResource(R.drawable.icon_upload_image)
                                }
                                gridImageView.context.pictureSelect(
                                    selectList,
                                    activity,
                                    canVideo.element,
                                    maxSelect - httpImageList.size,
                                    lastImageList
                                ) { result ->
                                    lastImageList1.clear()
                                    lastImageList1.addAll(result)
                                    imageList1.clear()
                                    imageList1.addAll(result)
                                    callback(imageList1)
                                    //判断是否需要添加空图片
                                    if (!canVideo.element && imageList1.size < maxSelect || imageList1.size == 0) {
                                        //需要添加图片 +
                                        imageList1.add(LocalMedia())
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            2 -> {
                                canVideo.element = true
                                lastImageList1.clear()
                                imageList1.clear()
                                if (imageView != null) {
                                    //恢复上传按钮图标
                                    imageView.setImageResource(R.drawable.icon_upload_image)
                                }
                                gridImageView.context.pictureSelect(
                                    selectList,
                                    activity,
                                    canVideo.element,
                                    maxSelect - httpImageList.size,
                                    lastImageList
                                ) { result ->
                                    lastImageList1.clear()
                                    lastImageList1.addAll(result)
                                    imageList1.clear()
                                    imageList1.addAll(result)
                                    callback(imageList1)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }, *perms)
    }
    /**
     * Requests all given permissions through XXPermissions, with PermissionInterceptor and
     * PermissionDescription attached. onGranted runs only when deniedList is empty; otherwise a
     * toast is shown and nothing else happens.
     */
    private fun getPermission(context: Context, onGranted: Runnable, vararg permissions: IPermission) {
        XXPermissions.with(context)
            .permissions(*permissions)
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request { grantedList: List<IPermission?>?, deniedList: List<IPermission?>? ->
                if (deniedList!!.isNotEmpty()) {
                    // A single denial stops the action here, even if the other permissions were
                    // granted.
                    Toaster.show("获取相机、存储权限失败")
                    return@request
                }
                onGranted.run()
            }
    }

}
