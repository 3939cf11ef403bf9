// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.request

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * A request with a body (POST by default).
 * - json(...) sends Content-Type application/json. json(pairs) keeps null values as JSON null, and
 *   several json(pairs) calls merge into one object.
 * - Without json, param(...) values go out form-urlencoded, or as multipart when a File (or a
 *   list of Files) is among them; each file is one part named after the parameter.
 */
open class BodyRequest : BaseRequest() {
    private var jsonBody: JsonElement? = null
    private var rawJson: String? = null
    private val fields = ArrayList<Pair<String, Any>>()

    init {
        method = Method.POST
    }

    fun json(vararg body: Pair<String, Any?>) {
        val obj = (jsonBody as? JsonObject) ?: JsonObject()
        body.forEach { (key, value) -> obj.add(key, toTree(value)) }
        jsonBody = obj
        rawJson = null
    }

    /** The string is sent as it is. */
    fun json(body: String?) {
        val text = body ?: "null"
        // A JSON object is kept parsed so later json(pairs) calls can add to it.
        jsonBody = runCatching { JsonParser.parseString(text) }.getOrNull() as? JsonObject
        rawJson = if (jsonBody == null) text else null
    }

    /** Any other object is serialised by Gson (JSONObject/JSONArray/JsonElement as they are). */
    fun json(body: Any?) {
        if (body is String) return json(body)
        jsonBody = toTree(body)
        rawJson = null
    }

    /** Adds a parameter; null values are left out. */
    fun param(name: String, value: Any?) {
        when (value) {
            null -> Unit
            is File -> fields += name to value
            is Iterable<*> -> value.filterNotNull().forEach { fields += name to it }
            is Array<*> -> value.filterNotNull().forEach { fields += name to it }
            else -> fields += name to value
        }
    }

    override fun buildBody(): RequestBody? {
        rawJson?.let { return it.toRequestBody(MEDIA_JSON) }
        jsonBody?.let { return gson.toJson(it).toRequestBody(MEDIA_JSON) }
        if (fields.any { it.second is File }) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            fields.forEach { (name, value) ->
                if (value is File) {
                    multipart.addFormDataPart(name, value.name, value.asRequestBody(MEDIA_STREAM))
                } else {
                    multipart.addFormDataPart(name, value.toString())
                }
            }
            return multipart.build()
        }
        val form = FormBody.Builder()
        fields.forEach { (name, value) -> form.add(name, value.toString()) }
        return form.build()
    }

    private fun toTree(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is JSONObject, is JSONArray -> JsonParser.parseString(value.toString())
        else -> gson.toJsonTree(value)
    }

    private companion object {
        val gson = GsonBuilder().serializeNulls().create()
        val MEDIA_JSON = "application/json; charset=utf-8".toMediaType()
        val MEDIA_STREAM = "application/octet-stream".toMediaType()
    }
}
