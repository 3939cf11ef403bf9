/*
 * Routes request errors: NetResponseException goes to the caller's callback, null-pointer and
 * networking failures only get a log line, and anything else gets the library's default handling.
 */
package com.elvora.api

import com.drake.logcat.LogCat
import com.drake.net.exception.NetworkingException
import com.drake.net.interfaces.NetErrorHandler

class NetHttpErrorHandler(private val responseError: (NetResponseException) -> Unit) : NetErrorHandler {


    override fun onError(e: Throwable) {
        if (e is NetResponseException) {
            responseError(e)
        } else {
            when (e) {
                is NullPointerException -> {
                    LogCat.e("发生空异常..")
                }
                is NetworkingException -> {
                    LogCat.e("当前网络不可用..")
                }
                else -> {
                    super.onError(e)
                }
            }
        }
        // Runs for every error, whichever branch ran above.
        LogCat.e(e)
        LogCat.e("数据解析异常")
    }
}
