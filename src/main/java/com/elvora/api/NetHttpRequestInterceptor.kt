package com.elvora.api

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest

/** Applies the app's block (the token) to every request before it is built. */
internal class NetHttpRequestInterceptor(private val block: BaseRequest.() -> Unit) : RequestInterceptor {
    override fun interceptor(request: BaseRequest) = request.block()
}
