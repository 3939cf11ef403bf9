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

// Order requests: each one posts its fields as JSON and converts the reply into a BaseBean.

suspend fun CoroutineScope.reciverPlateOrder(id:String) : BaseBean<DataListBean> {
	// The fresh SupervisorJob means this call is not a child of the caller's job. A failure stays
	// in the Deferred and is rethrown by await() instead of cancelling the caller's scope.
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("reciverPlateOrder")
		request.method = Method.POST

		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		request.json(Pair("id",id))
		   // The interceptor runs after the JSON body is set and before the request is built, so
		   // it sees and can alter the full request.
		   NetConfig.requestInterceptor?.interceptor(request)
		   // Records the expected reply type on the request for the converter, and must match the
		   // type passed to onConvert below.
		   request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
		   // execute() blocks the thread until the reply arrives, which is why the block runs on
		   // Dispatchers.IO.
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   request.converter.onConvert<BaseBean<DataListBean>>(typeTokenOf<BaseBean<DataListBean>>(), response)
			    as BaseBean<DataListBean>
		   } catch (e: NetException) {
			   // Network errors are rethrown as they are.
			   throw e
		   } catch (e: Throwable) {
			   // Any other failure while converting is wrapped with the response, so callers can
			   // still inspect the reply.
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}

suspend fun CoroutineScope.isQyOrder(id:String) : BaseBean<Any> {
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("hsOrder/isQyOrder")
		request.method = Method.POST

		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		request.json(Pair("id",id))
		   NetConfig.requestInterceptor?.interceptor(request)
		   request.okHttpRequest.setKType(typeOf<BaseBean<Any>>())
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   request.converter.onConvert<BaseBean<Any>>(typeTokenOf<BaseBean<Any>>(), response)
			    as BaseBean<Any>
		   } catch (e: NetException) {
			   throw e
		   } catch (e: Throwable) {
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}

suspend fun CoroutineScope.gujiaPlateOrder(id:String,yugu:String,yuguAmount: String? = null) : BaseBean<DataListBean> {
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("gujiaPlateOrder")
		request.method = Method.POST

		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		// yuguAmount defaults to null when the caller leaves it out.
		request.json(Pair("id",id),Pair("yugu",yugu),Pair("yuguAmount",yuguAmount))
		   NetConfig.requestInterceptor?.interceptor(request)
		   request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   request.converter.onConvert<BaseBean<DataListBean>>(typeTokenOf<BaseBean<DataListBean>>(), response)
			    as BaseBean<DataListBean>
		   } catch (e: NetException) {
			   throw e
		   } catch (e: Throwable) {
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}

suspend fun CoroutineScope.guanbiPlateOrder(id:String,reason:String) : BaseBean<DataListBean> {
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("guanbiPlateOrder")
		request.method = Method.POST

		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		request.json(Pair("id",id),Pair("reason",reason))
		   NetConfig.requestInterceptor?.interceptor(request)
		   request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   request.converter.onConvert<BaseBean<DataListBean>>(typeTokenOf<BaseBean<DataListBean>>(), response)
			    as BaseBean<DataListBean>
		   } catch (e: NetException) {
			   throw e
		   } catch (e: Throwable) {
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}
