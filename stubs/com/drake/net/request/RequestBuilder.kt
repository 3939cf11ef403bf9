// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.request

import kotlin.reflect.KType
import okhttp3.Request

/** Attaches the expected result type to the request as an OkHttp tag (read back with [kType]). */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The result type attached by [setKType], if any. */
val Request.kType: KType? get() = tag(KType::class.java)
