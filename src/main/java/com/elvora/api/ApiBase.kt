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
import java.io.File
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * Posts the registration fields as a JSON body to the register path and returns the converted
 * response. inviteCode may be left null.
 */
suspend fun CoroutineScope.register(
    phone: String?,
    code: String?,
    password: String?,
    type: String?,
    inviteCode: String? = null
): BaseBean<DataListBean> {
    // The block is only captured here. It is applied inside the async after the path, method,
    // group and tag are set.
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "code" to code,
            "password" to password,
            "type" to type,
            "inviteCode" to inviteCode
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            // If this coroutine is already cancelled, this throws before any request is built or
            // sent.
            ensureActive()
            val request = BodyRequest()
            request.setPath("register")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            // The global interceptor runs after block, so it sees the JSON body and can still
            // change the request before it is built.
            NetConfig.requestInterceptor?.interceptor(request)
            // The result type is attached before the request is built and sent. It must match the
            // type given to onConvert and the declared return type. The cast is unchecked, so a
            // mismatch here would not fail at this line.
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            // execute blocks the thread until the response arrives, which is why this work runs on
            // Dispatchers.IO.
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                // typeTokenOf keeps the generic arguments, which a plain class literal would lose
                // to erasure.
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                // The cast is to a non-null type, so a null conversion result throws here. That
                // throw is then wrapped as ConvertException below.
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Same request pipeline as register, posting the login fields to userLogin.
 */
suspend fun CoroutineScope.userLogin(
    phone: String?,
    type: String?,
    code: String? = null,
    password: String? = null,
    memberType: String? = null,
    token: String? = null
): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "password" to password,
            "type" to type,
            "code" to code,
            "memberType" to memberType,
            "token" to token
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("userLogin")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

suspend fun CoroutineScope.resetPassword(
    phone: String?,
    code: String?,
    password: String?
): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "code" to code,
            "password" to password
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("resetPassword")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Files go through param rather than json. An empty list is not checked and still sends the
 * request.
 */
suspend fun CoroutineScope.uploadFiles(files: ArrayList<File>): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        param("files", files)
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("uploadFiles")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

suspend fun CoroutineScope.editLoginPwd(
    password: String?,
    id: Int?,
    oldPassword: String? = null,
    type: Int? = null
): BaseBean<String> {
    val block: BodyRequest.() -> Unit = {
        json(
            "password" to password,
            "id" to id,
            "oldPassword" to oldPassword,
            "type" to type
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("editLoginPwd")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            // This call returns BaseBean<String>, so this type and the one passed to onConvert
            // must change together with the declared return type.
            request.okHttpRequest.setKType(typeOf<BaseBean<String>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<String>>()
                converter.onConvert<BaseBean<String>>(resultType, response) as BaseBean<String>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Same pipeline as register, but the result is BaseBean<String> instead of a DataListBean payload.
 */
suspend fun CoroutineScope.getCommonCode(
    commonType: String?,
    phone: String?,
    needQuery: String? = null
): BaseBean<String> {
    val block: BodyRequest.() -> Unit = {
        json(
            "commonType" to commonType,
            "phone" to phone,
            "needQuery" to needQuery
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("getCommonCode")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<String>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<String>>()
                converter.onConvert<BaseBean<String>>(resultType, response) as BaseBean<String>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

suspend fun CoroutineScope.outLogin(phone: String?): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("outLogin")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

suspend fun CoroutineScope.getOrgProjects(
    projectType: String?,
    type: String?,
    masterAccountId: String?
): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "projectType" to projectType,
            "type" to type,
            "masterAccountId" to masterAccountId
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("getOrgProjects")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}
