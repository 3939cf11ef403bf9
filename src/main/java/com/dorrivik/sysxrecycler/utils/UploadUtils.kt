/*
 * Uploads the local images in a picked media list and gives the caller one URL list. Entries are
 * first split into remote URLs and local files, then the upload runs in a network scope with a
 * progress bubble shown only while files are sent.
 */
package com.dorrivik.sysxrecycler.utils

import android.content.Context
import com.drake.net.utils.scopeNet
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.elvora.api.uploadFiles
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class UploadUtils {

    companion object {

        /**
         * 上传图片方法
         * @param context Android上下文
         * @param list 选中的图片/视频集合
         * @param position 未使用
         * @param callback 上传成功返回【完整URL数组】
         */
        fun uploadImages(
            context: Context,
            list: ArrayList<LocalMedia>,
            position: Int,
            callback: (ArrayList<String>) -> Unit
        ) {
            val bubbleDialog = BubbleDialog(context, "图片上传中")
            val urls = ArrayList<String>()
            val files = ArrayList<File>()

            for (i in list.indices) {
                // A realPath containing "http" is passed through unchanged. Otherwise the
                // compressed file is used when one exists.
                if (!list[i].realPath.contains("http")) {
                    if (list[i].isCompressed) {
                        files.add(File(list[i].compressPath))
                    } else {
                        files.add(File(list[i].realPath))
                    }
                } else {
                    urls.add(list[i].realPath)
                }
            }

            scopeNet {
                // With no local files, the callback gets the remote URLs at once and no dialog
                // appears.
                if (files.isEmpty()) {
                    callback(urls)
                    return@scopeNet
                }

                bubbleDialog.show()
                val uploadResult = uploadFiles(files)
                if (uploadResult.result == "0") {
                    // Uploaded URLs are appended after the kept remote ones, so input [local A,
                    // remote B] yields [B, uploaded A].
                    uploadResult.urls?.let { urls.addAll(it) }
                    bubbleDialog.dismiss()
                    callback(urls)
                } else {
                    bubbleDialog.dismiss()
                    // For any result other than "0", the callback is never invoked and only the
                    // message is shown.
                    toast(uploadResult.resultNote)
                }
            }.finally { bubbleDialog.dismiss() }
        }
    }
}
