/*
 * File and media helpers for copying streams to files, deleting in the background, adding images
 * to the gallery, reading a file's size or modified time from its path, and turning a Uri into a
 * path. deleteAsync runs its work through globalIOTask. The size helpers use formatByte, and
 * lastModified uses Long.format. Most helpers catch and print exceptions and return a fallback
 * value instead of throwing.
 */
package com.elvora.extension

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

fun InputStream.toFile(file: File) {
    // FileOutputStream creates the file or truncates it. use closes only the output stream, so the
    // caller must still close this input stream.
    FileOutputStream(file).use {
        copyTo(it)
    }
}

/**
 * 异步删除文件或目录（瞬间完成）
 */
fun File.deleteAsync() {
    // Existence is checked on the calling thread. The delete then runs in globalIOTask's own
    // scope, so leaving the screen does not cancel it.
    if (!exists()) return

    globalIOTask {
        if (isDirectory) {
            deleteRecursively()
        } else {
            delete()
        }

    }
}

/**
 * 保存图片文件到相册
 */
fun File?.saveToGallery(context: Context) {
    if (this == null) return
    try {
        // insertImage adds a copy of the image to MediaStore. The scan broadcast that follows is
        // for the original file at its own path.
        MediaStore.Images.Media.insertImage(context.contentResolver, absolutePath, name, null)
        scanFile(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 刷新文件到系统相册
 */
fun File?.scanFile(context: Context) {
    if (this == null || !exists()) return
    context.sendBroadcast(
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                this
            )
        )
    )
}

/**
 * 刷新文件到系统相册
 */
fun Context.scanFile(file: File?) {
    if (file == null || !file.exists()) return
    sendBroadcast(
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                file
            )
        )
    )
}

/**
 * 通过某个文件路径获取文件大小 文件不存在 返回： 0K
 */
fun String.size(): String {

    val file = File(this)

    if (!file.exists()) return "0K"

    if (file.isDirectory) return "0K"

    return try {
        FileInputStream(file).use {
            // On a stream that has just been opened, available() is the file's byte count as an
            // Int. For example, 2048 is formatted as "2.00K".
            val size = it.available()
            formatByte(size)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        "0K"
    }
}

fun String.sizeByte(): Long {

    val file = File(this)

    if (!file.exists()) return 0

    if (file.isDirectory) return 0

    return try {
        FileInputStream(file).use {
            it.available().toLong()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * 获取绝对路径
 */
fun Uri.realPath(activity: Activity): String? {

    val scheme = scheme

    if (scheme.isNullOrEmpty())
        return null

    // content URIs are looked up through the DATA column, file URIs give their path directly, and
    // any other scheme returns null.
    if (ContentResolver.SCHEME_CONTENT == scheme.lowercase()) {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        try {
            activity.contentResolver!!.query(
                this,
                proj,
                null,
                null,
                null
            )!!.use {
                it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA).run {
                    // This return leaves realPath from inside the inline use and run blocks, and
                    // the cursor is still closed. If there is no row or an exception occurs, the
                    // function falls through to null.
                    if (it.moveToFirst()) {
                        return it.getString(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else if (ContentResolver.SCHEME_FILE == scheme.lowercase()) {
        return this.path
    }

    return null
}

/**
 * 获取文件最后修改日期
 */
fun String.lastModified(): String {
    val file = File(this)
    // The same "未知" value is returned for a missing file, a directory, or a failure while
    // formatting.
    if (!file.exists()) return "未知"

    if (file.isDirectory) return "未知"

    return try {
        file.lastModified().format()
    } catch (e: Exception) {
        e.printStackTrace()
        "未知"
    }
}

/**
 * 在IO线程执行，不随界面取消（删除文件这类收尾工作）
 */
fun globalIOTask(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(block = block)

/**
 * 字节数转可读大小：512 -> "512B"，2048 -> "2.00K"，3145728 -> "3.00M"
 */
fun formatByte(size: Int): String = formatByte(size.toLong())

/**
 * Each threshold is a further power of 1024. For example, 1536 is not below 1024 but is below
 * 1048576, so it gives 1536/1024 = "1.50K". Locale.US makes sure the decimal separator is a dot.
 */
fun formatByte(size: Long): String {
    val kb = 1024.0
    return when {
        size < kb -> "${size}B"
        size < kb * kb -> String.format(Locale.US, "%.2fK", size / kb)
        size < kb * kb * kb -> String.format(Locale.US, "%.2fM", size / kb / kb)
        else -> String.format(Locale.US, "%.2fG", size / kb / kb / kb)
    }
}

/**
 * 毫秒时间戳转日期文字，默认 "yyyy-MM-dd HH:mm:ss"
 */
fun Long.format(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
