/*
 * Supplies the OkHttpClient.Builder setup as a function object: two-minute timeouts, a loading
 * bubble dialog, the given converter, a request interceptor built from block, a log interceptor,
 * and an error handler that wraps the error callback.
 */
package com.elvora.api

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.tooltip.dialog.BubbleDialog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal class NetHttpInitializer(private val converter: NetConverter,private val block: BaseRequest.() -> Unit,private val error: (NetResponseException) -> Unit) :
    (OkHttpClient.Builder) -> Unit {

    override fun invoke(initialize: OkHttpClient.Builder) {
        initialize.run {
            connectTimeout(2, TimeUnit.MINUTES)
            readTimeout(2, TimeUnit.MINUTES)
            writeTimeout(2, TimeUnit.MINUTES)
            // Debug stays off, and LogRecordInterceptor(false) records no traffic.
            setDebug(false)
            // Each requested dialog is a new BubbleDialog titled with the loading text.
            setDialogFactory {
                val dialog = BubbleDialog(it)
                dialog.setTitle("加载中")
                return@setDialogFactory dialog
            }
            setConverter(converter)
            // block is passed on unchanged to NetHttpRequestInterceptor.
            setRequestInterceptor(NetHttpRequestInterceptor(block = block))
            addInterceptor(LogRecordInterceptor(false))
            // The error callback only receives NetResponseException; other errors stay inside
            // NetHttpErrorHandler.
            setErrorHandler(NetHttpErrorHandler(error))
        }
    }

}
