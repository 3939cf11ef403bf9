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

    /** Group of the request (the callers pass their CoroutineExceptionHandler). */
    var group: Any? = null
        private set

    /** Query parameters; for body requests they go into the body instead (see BodyRequest). */
    protected val queries = LinkedHashMap<String, String>()

    fun setPath(path: String?) {
        val p = path.orEmpty()
        url = if (p.startsWith("http://") || p.startsWith("https://")) p else NetConfig.host + p
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    /** Adds a parameter; null values are left out. */
    open fun param(name: String, value: Any?) {
        if (value != null) queries[name] = value.toString()
    }

    protected abstract fun buildBody(): RequestBody?

    open fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl().newBuilder()
        queries.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
        return okHttpRequest.url(httpUrl.build()).method(method.name, buildBody()).build()
    }
}
