// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * POSTs to NetConfig.host + [path] and converts the reply to [M] with the request's converter.
 * The request runs on Dispatchers.IO as a supervised child of the receiver scope: cancelling the
 * scope cancels the call, and a failure reaches the caller only through await().
 */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = netAsync {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    block?.invoke(request)
    request.convert<M>()
}

/** GETs NetConfig.host + [path] (with its query) and converts the reply to [M], as [Post] does. */
inline fun <reified M> CoroutineScope.Get(path: String): Deferred<M> = netAsync {
    coroutineContext.ensureActive()
    UrlRequest().apply { setPath(path) }.convert<M>()
}

/** Sends the request, after the app's interceptor, and converts the reply to [M] with its converter. */
@PublishedApi
internal suspend inline fun <reified M> BaseRequest.convert(): M {
    NetConfig.requestInterceptor?.interceptor(this)
    val response = execute()
    try {
        return converter.onConvert<M>(typeTokenOf<M>(), response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** async on Dispatchers.IO under a SupervisorJob that is a child of this scope's job. */
@PublishedApi
internal fun <M> CoroutineScope.netAsync(block: suspend CoroutineScope.() -> M): Deferred<M> {
    val supervisor = SupervisorJob(coroutineContext[Job])
    val deferred = async(Dispatchers.IO + supervisor, block = block)
    // The supervisor would otherwise stay active and keep the parent scope from completing.
    deferred.invokeOnCompletion { supervisor.complete() }
    return deferred
}

/** Sends the built request; cancelling the coroutine cancels the OkHttp call. */
@PublishedApi
internal suspend fun BaseRequest.execute(): Response {
    val call = okHttpClient.newCall(buildRequest())
    return call.await()
}

private suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(response)
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }
    })
}
