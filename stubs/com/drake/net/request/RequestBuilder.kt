// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.request

import kotlin.reflect.KType
import okhttp3.Request

/** Accepted and ignored: nothing reads the result type back from the request. */
fun Request.Builder.setKType(type: KType): Request.Builder = this
