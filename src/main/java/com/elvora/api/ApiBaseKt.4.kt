@file:JvmName("ApiBaseKt")

package com.elvora.api

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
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

// Heartbeat, read-message, delete-messages and user-info request helpers. Each
// builds a POST request, runs it on the IO dispatcher and converts the response.

suspend fun CoroutineScope.hsyHeartBeat(): BaseBean<Any> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        // If the coroutine is already cancelled, this throws before any network call is made.
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath("common/hsyHeartbeat")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
        }
        // The global interceptor runs before the request is built, so anything it adds is part of
        // the call.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean<Any>>())
        // execute() blocks until the response arrives, which is why the body runs on the IO
        // dispatcher.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        // NetException subtypes are rethrown unchanged so callers can tell them apart; any other
        // converter failure is wrapped in a ConvertException that keeps the response.
        return@async try {
            // The type token keeps the generic argument, so the converter sees BaseBean<Any> and
            // not an erased BaseBean.
            val typeTokenOf = typeTokenOf<BaseBean<Any>>()
            converter.onConvert(typeTokenOf, response) as BaseBean<Any>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()

suspend fun CoroutineScope.readHsyMsgById(id: String?): BaseBean<DataListBean> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath("readHsyMsgById")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
            // The id goes in a JSON body, not in the query string.
            json("id" to id)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        return@async try {
            val typeTokenOf = typeTokenOf<BaseBean<DataListBean>>()
            converter.onConvert(typeTokenOf, response) as BaseBean<DataListBean>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()

suspend fun CoroutineScope.delAllHsyMsg(ids: String? = null): BaseBean<DataListBean> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath("delAllHsyMsg")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
            // ids defaults to null, so callers may omit it.
            json("ids" to ids)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        return@async try {
            val typeTokenOf = typeTokenOf<BaseBean<DataListBean>>()
            converter.onConvert(typeTokenOf, response) as BaseBean<DataListBean>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()

suspend fun CoroutineScope.getHsyUserInfo(): BaseBean<DataListBean> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath("getHsyUserInfo")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        return@async try {
            val typeTokenOf = typeTokenOf<BaseBean<DataListBean>>()
            converter.onConvert(typeTokenOf, response) as BaseBean<DataListBean>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()
