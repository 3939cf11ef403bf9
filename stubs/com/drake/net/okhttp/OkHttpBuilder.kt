// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

// Called inside NetConfig.initialize { }: each one but setDebug writes the matching NetConfig field.

/** Accepted and ignored: nothing reads the debug flag. */
fun OkHttpClient.Builder.setDebug(debug: Boolean): OkHttpClient.Builder = this

fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply {
    NetConfig.converter = converter
}

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler): OkHttpClient.Builder = apply {
    NetConfig.errorHandler = handler
}

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor?): OkHttpClient.Builder = apply {
    NetConfig.requestInterceptor = interceptor
}

fun OkHttpClient.Builder.setDialogFactory(dialogFactory: NetDialogFactory): OkHttpClient.Builder = apply {
    NetConfig.dialogFactory = dialogFactory
}
