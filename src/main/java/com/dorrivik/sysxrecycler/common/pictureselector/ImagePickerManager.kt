/*
 * Lets a fragment or activity pick media with the picture selector library, preview it, and upload
 * picked files one by one. openGallery hands the raw picks to a Callback; the caller then passes
 * them to handleResultAndUpload, which launches a coroutine that runs uploadFiles. uploadFiles
 * resolves a path for each item, checks that the file exists, and suspends in uploadSingleFile
 * until a network request resumes it with a URL. URLs are stored in each item's customData, and
 * only the uploaded items reach onSuccess on the main thread. The fragment wins over the activity
 * for both the context and the selector, and checkContext guards every entry point.
 */
package com.dorrivik.sysxrecycler.common.pictureselector

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.drake.net.utils.scopeNet
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.elvora.api.uploadFiles
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.elvora.utils.GlideEngine
import com.elvora.utils.MyCompressEngine
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 通用图片选择与上传管理工具类
 * 适用于单张/多张图片选择，压缩、上传并返回结果
 */
class ImagePickerManager(
    private val fragment: Fragment? = null,
    private val activity: Activity? = null
) {
    /**
     * Log tag used only by checkContext when an operation is refused.
     */
    private val TAG = "ImagePickerManager"

    // 回调接口
    interface Callback {
        /**
         * Receives all picks from openGallery, but only the items that uploaded from
         * handleResultAndUpload.
         */
        fun onSuccess(mediaList: List<LocalMedia>)
        fun onFailure(message: String)
        /**
         * Empty by default, so callers may ignore cancellation; it also fires when there is
         * nothing to upload.
         */
        fun onCancel() {}
    }

    // 上传结果密封类
    private sealed class UploadResult {
        data class Success(val url: String, val media: LocalMedia) : UploadResult()
        data class Failure(val message: String, val media: LocalMedia) : UploadResult()
    }

    // 压缩引擎
    private val compressEngine by lazy { MyCompressEngine() }

    /**
     * If the fragment is set but has no context (for example, when detached), this falls back to
     * the activity.
     */
    private fun getContext(): Context? {
        return fragment?.context ?: activity
    }

    /**
     * 打开图片选择器
     * @param maxSelectNum 最大选择数量
     * @param selectedData 已选数据
     * @param chooseType 选择类型（图片/视频）
     * @param callback 结果回调
     */
    fun openGallery(
        maxSelectNum: Int = 9,
        selectedData: List<LocalMedia> = emptyList(),
        chooseType: Int? = null,
        callback: Callback
    ) {
        // With no usable context the method returns quietly and the callback is never invoked.
        checkContext() ?: return
        // The selector is built from the fragment when present, otherwise from the activity; if
        // neither exists, the method returns.
        val pictureSelector = fragment?.let {
            PictureSelector.create(it)
        } ?: PictureSelector.create(activity ?: return)
        // A null chooseType means images only.
        pictureSelector.openGallery(chooseType ?: SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(compressEngine) // 压缩引擎
            .setMaxSelectNum(maxSelectNum) // 最大图片选择数量
            .setRecordVideoMaxSecond(15) // 录视频最大秒数
            .setFilterVideoMaxSecond(15) // 筛选视频最大秒数
            .setImageSpanCount(3) // 每行显示个数
            .isDisplayCamera(true)
            .setSelectedData(selectedData.toMutableList())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Picks are passed through as they are; nothing is uploaded at this stage.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    callback.onSuccess(result)
                }

                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    /**
     * 上传一组图片，通过回调返回上传成功的图片
     * @param data 待上传的图片列表
     * @param scope 协程作用域
     * @param callback 上传结果回调
     */
    fun handleResultAndUpload(
        data: List<LocalMedia>?,
        scope: CoroutineScope,
        callback: Callback
    ) {
        // Null or empty input counts as a cancel, not a failure.
        if (data.isNullOrEmpty()) {
            callback.onCancel()
            return
        }

        // Although this starts on IO, uploadFiles switches to Main because each upload shows a
        // dialog.
        scope.launch(Dispatchers.IO) {
            try {
                val uploadedFiles = uploadFiles(data)
                // Failed items are dropped, so a partial result still counts as success: with
                // three files where one fails, onSuccess gets two.
                val successFiles = uploadedFiles
                    .filterIsInstance<UploadResult.Success>()
                    .map { it.media }

                withContext(Dispatchers.Main) {
                    if (successFiles.isNotEmpty()) {
                        callback.onSuccess(successFiles)
                    } else {
                        // Reached only when every item failed.
                        callback.onFailure("所有图片上传失败")
                    }
                }
            } catch (e: Exception) {
                // Handles anything thrown outside the per-item catch, and reports it on the main
                // thread like the other outcomes.
                withContext(Dispatchers.Main) {
                    callback.onFailure(e.message ?: "处理图片失败")
                }
            }
        }
    }

    /**
     * 上传文件列表
     */
    private suspend fun uploadFiles(mediaList: List<LocalMedia>): List<UploadResult> {
        // Items are uploaded in sequence, because each call waits for uploadSingleFile to resume
        // before the next starts.
        return withContext(Dispatchers.Main) {
            mediaList.mapIndexed { _, localMedia ->
                try {
                    // 获取有效的文件路径（优先使用压缩路径）
                    val filePath = getValidFilePath(localMedia)
                    if (filePath == null) {
                        // A failure for one item does not stop the rest of the list.
                        return@mapIndexed UploadResult.Failure("无效的文件路径", localMedia)
                    }

                    val file = File(filePath)

                    if (!file.exists()) {
                        return@mapIndexed UploadResult.Failure("文件不存在", localMedia)
                    }
                    // 上传文件并处理结果
                    val url = uploadSingleFile(file)
                    // 保存上传成功的URL
                    localMedia.customData = url
                    // customData is set only on items whose upload returned a URL.
                    UploadResult.Success(url, localMedia)
                } catch (e: Exception) {
                    // 上传失败
                    UploadResult.Failure(e.message ?: "上传失败", localMedia)
                }
            }
        }
    }

    /**
     * 获取有效的文件路径（优先使用压缩路径）
     */
    private fun getValidFilePath(media: LocalMedia): String? {
        // 优先使用压缩后的路径
        if (!media.compressPath.isNullOrEmpty()) {
            // Priority is compressPath, then realPath, then path; for example, an empty
            // compressPath with realPath "/a.jpg" returns "/a.jpg".
            return media.compressPath
        }
        // 其次使用真实路径
        if (!media.realPath.isNullOrEmpty()) {
            return media.realPath
        }
        // 最后使用原始路径
        return if (media.path.isNullOrEmpty()) {
            // All three paths are empty, which becomes a Failure in uploadFiles.
            null
        } else media.path
    }

    /**
     * 上传单个文件
     */
    private suspend fun uploadSingleFile(file: File): String {
        // Turns the callback-style network request into a suspending call that yields the first
        // returned URL.
        return suspendCancellableCoroutine { continuation ->
            val context = checkContext() ?: run {
                // The IOException surfaces in uploadFiles and becomes a Failure for this item
                // only.
                continuation.resumeWithException(IOException("上下文为空"))
                return@suspendCancellableCoroutine
            }

            // 创建进度对话框
            val uploadDialog = BubbleDialog(context, "图片上传中")

            // 启动上传请求
            scopeNet {
                try {
                    // Each file gets its own dialog, shown while its request runs.
                    uploadDialog.show()
                    // This calls the imported uploadFiles on the request scope, not this class's
                    // private method, with a one-file list.
                    val bean = this.uploadFiles(arrayListOf(file))
                    // Any other result value shows resultNote as a toast and fails this item with
                    // it.
                    if (bean.result == "0") {
                        if (bean.urls != null) {
                            continuation.resume(bean.urls?.firstOrNull()!!)
                        }
                    } else {
                        toast(bean.resultNote)
                        continuation.resumeWithException(IOException(bean.resultNote))
                    }
                } catch (e: Exception) {
                    // The isActive check stops a second resume when the continuation has already
                    // completed or been cancelled.
                    if (continuation.isActive) continuation.resumeWithException(e)
                } finally {
                    // The dialog is dismissed on success, failure or exception alike.
                    uploadDialog.dismiss()
                }
            }

            // 处理取消操作
            continuation.invokeOnCancellation {
                // If the awaiting coroutine is cancelled, its dialog is closed too.
                uploadDialog.dismiss()
            }
        }
    }

    /**
     * 检查上下文是否有效
     */
    private fun checkContext(): Context? {
        val context = getContext()
        if (context == null) {
            Log.e(TAG, "上下文为空，无法执行操作")
            return null
        }

        // Only Activity contexts are checked for finishing; this includes a fragment context that
        // is an Activity.
        if (context is Activity && context.isFinishing) {
            Log.e(TAG, "Activity已销毁，无法执行操作")
            return null
        }

        return context
    }

    /**
     * 预览图片
     */
    fun previewImage(position: Int, mediaList: ArrayList<LocalMedia>) {
        checkContext() ?: return

        val pictureSelector = fragment?.let {
            PictureSelector.create(it)
        } ?: PictureSelector.create(activity ?: return)

        // The position indexes into mediaList for the first image that is shown.
        pictureSelector.openPreview()
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, mediaList)
    }
}
