/*
 * Implements the picture selector's CompressEngine with Luban by launching one Luban job per
 * selected item. A successful job writes the compressed path onto its own LocalMedia in place. A
 * shared AtomicInteger counts finished jobs, whether they succeeded or failed, and the listener
 * receives the whole source list when that count reaches the list size. Jobs may finish in any
 * order, so items are updated as their callbacks arrive, not in list order.
 */
package com.elvora.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 描述：图片压缩引擎
 */
class MyCompressEngine : CompressEngine {
    /**
     * 这里以Luban框架实现一个图片压缩
     */
    override fun onStartCompress(
        context: Context?, source: ArrayList<LocalMedia>?,
        listener: OnCallbackListener<ArrayList<LocalMedia>>?
    ) {

        val list = source
        // Each element of source gets its own job; with an empty list no job runs and the listener
        // is not called.
        val intValue = list!!.size
        // Shared by every job's callbacks; e.g. with three items, the outcomes success, error,
        // success bring the count to 3, which equals the size, and the listener is called at that
        // third step.
        val finished = AtomicInteger(0)
        for (i in 0 until intValue) {
            // The filter returns false for empty paths and for paths ending in .gif in any letter
            // case, so those files are kept out of compression.
            Luban.with(context).load(source!![i].realPath) // 传入要压缩的图片路径
                .ignoreBy(1536) // 忽略不压缩图片的大小
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path.lowercase(
                        Locale.getDefault()
                    ).endsWith(".gif"))
                } // 设置压缩规则
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        Log.e("--MyCompressEngine-", "onStart")
                    }

                    override fun onSuccess(index: Int, compressFile: File?) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if(compressFile != null){
                            // The item is chosen by the loop index i captured in this listener,
                            // not by Luban's index argument, and a null file leaves the item
                            // unchanged.
                            source[i].isCompressed = true
                            source[i].compressPath = compressFile.path
                        }
                        // The listener is called once every job has finished, whether it
                        // succeeded or failed.
                        if (finished.incrementAndGet() == source.size) {
                            listener?.onCall(source)
                        }
                    }

                    override fun onError(index: Int, e: Throwable?) {
                        // Errors are logged; the item keeps its uncompressed state.
                        Log.e("--MyCompressEngine-", "onError" + e?.message)
                        if (finished.incrementAndGet() == source.size) {
                            listener?.onCall(source)
                        }
                        // 当压缩过程出现问题时调用
                    }
                })
                .launch()
        }
    }
}
