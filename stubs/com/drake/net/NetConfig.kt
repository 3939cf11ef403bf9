// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.exception.NetworkingException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import com.drake.tooltip.ToastConfig
import com.drake.tooltip.dialog.BubbleDialog
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import okhttp3.OkHttpClient

/**
 * Global settings of the HTTP layer. [initialize] builds [okHttpClient]; the OkHttpClient.Builder
 * extensions in com.drake.net.okhttp (setConverter, setErrorHandler...) write the other fields.
 * A request URL is [host] + path, joined as plain strings.
 */
object NetConfig {
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(networkingInterceptor()).build()
    var converter: NetConverter = NetConverter.DEFAULT
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT
    var requestInterceptor: RequestInterceptor? = null
    var dialogFactory: NetDialogFactory = NetDialogFactory { BubbleDialog(it) }

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        // The application context is handed to com.drake.tooltip for toasts.
        if (context != null) ToastConfig.context = context.applicationContext ?: context
        val builder = OkHttpClient.Builder()
        builder.config()
        // Added last, so it sits nearest to the network: connection failures become NetworkingException.
        builder.addInterceptor(networkingInterceptor())
        okHttpClient = builder.build()
    }

    private fun networkingInterceptor() = okhttp3.Interceptor { chain ->
        try {
            chain.proceed(chain.request())
        } catch (e: ConnectException) {
            throw NetworkingException(null, "Network unavailable: ${chain.request().url}", e)
        } catch (e: UnknownHostException) {
            throw NetworkingException(null, "Network unavailable: ${chain.request().url}", e)
        } catch (e: NoRouteToHostException) {
            throw NetworkingException(null, "Network unavailable: ${chain.request().url}", e)
        }
    }
}
