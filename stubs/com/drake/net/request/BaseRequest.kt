// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * One request being put together. [okHttpRequest] is the OkHttp builder underneath; [buildRequest]
 * sets its URL (NetConfig.host + path, unless the path is already absolute), method and body.
 */
abstract class BaseRequest {
    /** Full URL of the request, set by [setPath]. */
    var url: String = ""
    var method: Method = Method.GET
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    fun setPath(path: String?) {
        val p = path.orEmpty()
        url = if (p.startsWith("http://") || p.startsWith("https://")) p else NetConfig.host + p
    }

    /** Accepted and ignored: nothing reads a request's group. */
    fun setGroup(id: Any?) {
    }

    /** Accepted and ignored: nothing reads a request's tag. */
    fun tag(tag: Any?) {
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    protected abstract fun buildBody(): RequestBody?

    open fun buildRequest(): Request =
        okHttpRequest.url(url.toHttpUrl()).method(method.name, buildBody()).build()
}
