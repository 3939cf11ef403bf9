// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.interfaces

import android.util.Log
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetworkingException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.tooltip.toast
import java.net.SocketTimeoutException

/** Receives the errors of the request scopes (scopeNetLife, scopeDialog, scopeNet, scope). */
interface NetErrorHandler {

    /** Default: logs the error and toasts a short message. */
    fun onError(e: Throwable) {
        val message = when (e) {
            is NetworkingException -> "当前网络不可用"
            is SocketTimeoutException -> "连接超时"
            is ConvertException -> "数据解析错误"
            is RequestParamsException -> "请求参数错误"
            is ServerResponseException -> "服务器错误"
            is NetException -> e.message ?: "请求失败"
            else -> "发生错误"
        }
        Log.e("Net", message, e)
        toast(message)
    }

    companion object DEFAULT : NetErrorHandler
}
