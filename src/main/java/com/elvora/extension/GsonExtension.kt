/*
 * Provides one lazily created Gson instance shared by all helpers. The reified helpers build a
 * TypeToken so the generic type, such as List<T>, reaches Gson at runtime. fromJsonList turns
 * blank or unparseable input into null.
 */
package com.elvora.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val GSON by lazy { Gson() }

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json,object :TypeToken<T>(){}.type)
inline fun <reified T> Gson.fromJsonList(json: String): List<T> = fromJson(json, object :TypeToken<List<T>>(){}.type)

/**
 * 任意类型转换成Json String
 */
fun Any.toJson(): String = GSON.toJson(this)

/**
 * 任意类型转换成Json String
 */
fun <T> List<T>.listToJson(): String = GSON.toJson(this)

/**
 * Json数组转List；空串或格式不对时为null
 */
inline fun <reified T> fromJsonList(json: String?): List<T>? {
    if (json.isNullOrBlank()) return null
    return try {
        GSON.fromJsonList<T>(json)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
