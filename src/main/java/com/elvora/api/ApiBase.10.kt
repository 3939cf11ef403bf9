package com.elvora.api

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// Suspend request functions that post a JSON body to the server and convert the reply
// into a BaseBean of DataListBean.
suspend fun CoroutineScope.findHsyOrderInfoById(id: String): BaseBean<DataListBean> {
    return proxyPostH("findHsyOrderInfoById") { json("id" to id) }
}
suspend fun CoroutineScope.getSecondList(cateid: String): BaseBean<DataListBean> {
    return proxyPostH("getSecondList") { json("cateid" to cateid) }
}
suspend fun CoroutineScope.getWasteList(cateid: String): BaseBean<DataListBean> {
    return proxyPostH("getWasteList") { json("cateid" to cateid) }
}
suspend fun CoroutineScope.addWasteCart(id: String, count: String? = null, weight: String? = null): BaseBean<DataListBean> {
    return proxyPostH("addWasteCart") { json("id" to id, "count" to count, "weight" to weight) }
}

// Runs a POST request for [path] on the IO dispatcher and converts the response into [R]
private suspend inline fun <reified R> CoroutineScope.proxyPostH(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): R {
    // SupervisorJob replaces the caller's job, so a failing request does not cancel the calling
    // scope. The error reaches the caller only through await.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // Stops before any request is built if the coroutine was cancelled before it started
        // running.
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // The global interceptor runs after the caller's block, so it sees and can change the body
        // the block set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<R>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            request.converter.onConvert<R>(typeTokenOf<R>(), response) as R
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
}
