/*
 * Glide-based loading helpers for ImageView, plus PictureSelector entry points for previewing a
 * list of images and for picking from the gallery. Both entry points use the shared GlideEngine
 * instance, and the picker also compresses through MyCompressEngine before results reach the
 * callback.
 */
package com.elvora.extension

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvora.utils.GlideEngine
import com.elvora.utils.MyCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** 加载图片（网络地址或本地路径） */
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * 圆角图片
 * @param radius 圆角，dp
 * @param centerCrop 先裁剪铺满再切圆角
 */
fun ImageView.loadRound(url: String?, radius: Int = 5, centerCrop: Boolean = false) {
    // The dp radius becomes truncated pixels with a floor of 1, because RoundedCorners rejects 0;
    // radius 0 still gives 1 px.
    val corners = RoundedCorners(context.dp2px(radius.toFloat()).toInt().coerceAtLeast(1))
    // With centerCrop, the image is first cropped to fill the view, so the rounded corners fall on
    // the view's corners.
    val options = if (centerCrop) RequestOptions().transform(CenterCrop(), corners) else RequestOptions().transform(corners)
    Glide.with(this).load(url).apply(options).into(this)
}

/** 圆形图片（头像） */
fun ImageView.loadCircle(url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}

/**
 * 大图预览：从第 index 张开始浏览 urls（网络地址或本地路径）
 */
fun ImageView.preview(activity: Activity, index: Int, urls: ArrayList<String>) {
    // Returning on empty input also keeps coerceIn below from getting an upper bound of -1.
    if (urls.isEmpty()) return
    val medias = ArrayList(urls.map {
        // Entries starting with http are taken as remote and all others as local paths.
        if (it.startsWith("http")) LocalMedia.generateHttpAsLocalMedia(it) else LocalMedia.generateLocalMedia(activity, it)
    })
    // index is clamped into range: index 5 with 3 urls opens the third image.
    PictureSelector.create(activity)
        .openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .startActivityPreview(index.coerceIn(0, medias.size - 1), false, medias)
}

/**
 * 从相册选图（isVideo 为 true 时图片和视频都可选），结果压缩后回调
 *
 * @param selected 已选的，打开时勾上
 * @param max 最多选几个
 * @param last 调用方原先的已选列表（旧图片选择器的条目），这里不读
 */
fun Context.pictureSelect(
    selected: ArrayList<LocalMedia>,
    activity: Activity,
    isVideo: Boolean,
    max: Int,
    last: ArrayList<*>,
    callback: (ArrayList<LocalMedia>) -> Unit
) {
    // A max below 1 is raised to 1. Cancelling does nothing and never calls callback.
    PictureSelector.create(activity)
        .openGallery(if (isVideo) SelectMimeType.ofAll() else SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setCompressEngine(MyCompressEngine())
        .setMaxSelectNum(max.coerceAtLeast(1))
        .setSelectedData(selected)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) = callback(result)
            override fun onCancel() {}
        })
}
