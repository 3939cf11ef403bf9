/*
 * Measures and empties the app's internal and external cache directories, and counts the external
 * one only while storage is mounted. The size is the summed length of every file found by walking
 * each tree, formatted by formatByte.
 */
package com.elvora.utils

import android.content.Context
import android.os.Environment
import com.elvora.extension.formatByte
import java.io.File

/**
 * 应用缓存：内部 cache 目录和外部存储上的 cache 目录
 */
object DataCleanManager {

    /** 缓存总大小，如 "0B"、"1.25M" */
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatByte(size)
    }

    /** 清空两个缓存目录的内容（目录本身保留） */
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun folderSize(dir: File?): Long {
        // A null externalCacheDir or a missing directory counts as 0 bytes.
        if (dir == null || !dir.exists()) return 0
        return dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    private fun deleteContents(dir: File?) {
        // Each child is deleted with its whole subtree. A null listFiles result, from a
        // non-directory or a read error, is skipped.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
