// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Logs each request (method, URL, body) and its response (code, body) with tag "NetLog". */
class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val requestBody = request.body?.let { body ->
            if (body.contentType()?.type == "multipart") "(multipart)" else Buffer().also { body.writeTo(it) }.readUtf8()
        }
        Log.d(TAG, "--> ${request.method} ${request.url} ${requestBody.orEmpty()}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- FAILED ${request.url}: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        val responseBody = runCatching { response.peekBody(MAX_LOG_BYTES).string() }.getOrDefault("")
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms) $responseBody")
        return response
    }

    private companion object {
        const val TAG = "NetLog"
        const val MAX_LOG_BYTES = 1024L * 1024
    }
}
