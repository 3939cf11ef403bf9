// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclass it (class X : TypeToken<Foo<Bar>>(), or object : TypeToken<T>() {}) to keep the full
 * generic type at run time; [type] reads it back from the superclass.
 */
abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

/** The full java Type of [T], generic arguments included. */
inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
