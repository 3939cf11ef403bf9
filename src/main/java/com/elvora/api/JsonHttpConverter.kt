/*
 * Converts HTTP responses into typed results. The library's default converter runs first, and only
 * when it throws ConvertException does this class check the status code and the body's integer
 * "result" field. Result codes -1, 0, 1 and 2 deserialize the whole body with Gson into the
 * requested Type, while -2 and any other code throw NetResponseException. Status codes 4xx and 5xx
 * throw the library's request and server exceptions. Code -1, and code 1 carrying the login
 * prompt, also post a tokenException event through RxManager.
 */
package com.elvora.api

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elvora.base.RxManager
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class JsonHttpConverter : NetConverter {

    val gson: Gson = GsonBuilder().serializeNulls().create()

    override fun <R : Any?> onConvert(succeed: Type, response: Response): R? {
        try {
            // Delegating first means the fallback below only runs for bodies the default converter
            // rejects.
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            when (response.code) {
                in 200..299 -> { //判断请求成功
                    // A missing body yields null instead of an exception.
                    val body = response.body?.string() ?: return null
                    try { //读取请求body解析JSONObject是否失败
                        val result = JSONObject(body)
                        // getInt throws JSONException when "result" is absent or not numeric, and
                        // that sends the body to plain Gson parsing below, as does a body that is
                        // not a JSON object.
                        val resultCode = result.getInt("result")
                        when (resultCode) {
                            -2 ->
                                throw NetResponseException(
                                    -2,
                                    response,
                                    result.optString("resultNote", result.optString("msg", ""))
                                )
                            -1 -> { //token失效

                                //通知app主界面重定向至登录界面
                                RxManager().post("tokenException", "cs")
                                return body.parseBody(succeed)
                            }
                            0 ->
                                return body.parseBody(succeed)
                            1 -> {
                                val year = result.getString("resultNote")
                                // getString throws if resultNote is missing, so a code-1 reply
                                // without it is still parsed by the catch below.
                                if(year=="请先登录"){
                                    //通知app主界面重定向至登录界面
                                    RxManager().post("tokenException", "cs")
                                }
                                return body.parseBody(succeed)
                            }
                            2 ->
                                return body.parseBody(succeed)
                            else -> { //业务失败
                                // For {"result":3,"resultNote":"x"} this throws
                                // NetResponseException(3, response, "x"). The message falls back
                                // to msg, then to an empty string.
                                val code = result.optInt("result", result.optInt("code", -1))
                                throw NetResponseException(
                                    code,
                                    response,
                                    result.optString("resultNote", result.optString("msg", ""))
                                )
                            }
                        }
                    } catch (e: JSONException) {
                        return body.parseBody(succeed)
                    }
                }
                in 400..499 -> { //判断是否为请求参数错误
                    throw RequestParamsException(response, response.code.toString())
                }

                in 500..Int.MAX_VALUE -> { //判断请求是否到达服务器
                    throw ServerResponseException(response, response.code.toString())
                }
            }
            // Reached for status codes below 200 and from 300 to 399, which no branch above
            // handles.
            throw ConvertException(response)
        }
    }

    fun <R> String.parseBody(succeed: Type): R? {
        return gson.fromJson<R>(this, succeed)
    }
}
