/*
 * Kotlin extensions over one lazily created, shared Gson instance. The reified helpers build a
 * TypeToken so that generic types such as List<T> or Map<K,V> survive erasure during parsing,
 * while the plain helpers serialize objects, lists and maps.
 */
package com.elvora.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val GSON by lazy { Gson() }

inline fun <reified T> Gson.fromJson(json: String): T {
    return fromJson(json, object : TypeToken<T>() {}.type)
}

inline fun <reified T> Gson.fromJsonList(json: String): List<T> {
    return fromJson(json, object : TypeToken<List<T>>() {}.type)
}

fun Any.toJson():String{
    return GSON.toJson(this)
}

fun <T> List<T>.listToJson() : String{
    return GSON.toJson(this)
}

inline fun <reified K,reified V >Gson.fromJsonMap(json:String):Map<K,V>{
    return try{
        fromJson(json, object : TypeToken<Map<K,V>>() {}.type)
    }catch (e:Exception){
        e.printStackTrace()
        // A parse failure is printed and yields an empty map instead of being thrown to the
        // caller.
        emptyMap()
    }
}

fun <K,V>Map<K,V>.mapToJson():String{
    return try{
        GSON.toJson(this)
    }catch (e:Exception){
        e.printStackTrace()
        ""
    }
}
