/*
 * Extracts query parameters from a URL string. Every lookup takes the same path: toUri trims and
 * parses the string, and parseAllParams splits the raw query on & and on the first =. It then
 * URL-decodes each key and value as UTF-8, and the public getters read from that map. A blank URL,
 * bad syntax or a blank name prints a message and yields null or an empty map instead of throwing.
 */
package com.dorrivik.sysxrecycler.utils

import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Collections

/**
 * Kotlin URL 参数提取工具类
 * 核心功能：从任意URL字符串中提取指定参数的值
 */
object CustomUrlParser {
    /**
     * 将URL字符串转换为URI对象
     * @param url 待转换的URL字符串（可能为null/空）
     * @return 成功：URI对象；失败：null（错误已打印）
     */
    fun toUri(url: String?): URI? {
        // 1. 处理空/空白字符串
        if (url.isNullOrBlank()) {
            println("URL解析失败：URL字符串为空")
            return null
        }

        // 2. 格式错误时返回null（URI.create 以 IllegalArgumentException 报告格式错误）
        return try {
            // URI.create throws IllegalArgumentException on a syntax error, such as a space inside
            // the URL, and that is caught below.
            URI.create(url.trim()) // trim() 去除首尾空格，避免格式问题
        } catch (e: IllegalArgumentException) {
            println("URL解析失败：格式错误 - ${e.message}")
            null
        }
    }

    /**
     * 两种方式本质上无区别，底层都是将String转为URI再提取参数，增强可读性
     */
    @Throws(UnsupportedEncodingException::class)
    fun getParamValue(url: String?, paramName: String?): String? {
        // 空参数名直接返回null
        if (paramName.isNullOrBlank()) {
            println("参数提取失败：参数名不能为空")
            return null
        }

        // URL转URI失败，直接返回null
        val uriObj = toUri(url) ?: return null

        // 复用核心提取逻辑
        return getParamValue(uriObj, paramName)
    }

    /**
     * 从URI对象中提取指定参数的值
     * @param uri 待提取参数的URI对象
     * @param paramName 需要提取的参数名（大小写敏感）
     * @return 成功：参数值（URL解码后）；不存在：null
     */
    @Throws(UnsupportedEncodingException::class)
    fun getParamValue(uri: URI, paramName: String): String? {
        // 无查询字符串直接返回null
        if (uri.query == null) return null

        // uri.query is the decoded query and serves only as a presence check; the map itself is
        // built from rawQuery.
        return parseAllParams(uri)[paramName]
    }

    /**
     * 解析URI的Query字符串为参数Map
     * @param uri 待解析的URI对象
     * @return 不可变参数Map（键不可重复，自动URL解码）
     */
    @Throws(UnsupportedEncodingException::class)
    fun parseAllParams(uri: URI): Map<String, String> {
        // 1. 空查询字符串返回空Map（不可变）
        val query = uri.rawQuery ?: return emptyMap()

        // 2. 分割参数（处理空字符串）
        val paramMap = HashMap<String, String>()
        // Splitting the still-encoded query stops an escaped %26 or %3D inside a value from acting
        // as a separator.
        val paramPairs = query.split("&")

        // 3. 遍历参数项（跳过空字符串，处理非法格式）
        for (pair in paramPairs) {
            if (pair.isBlank()) continue // 跳过空的键值对（如&&）

            // limit = 2 keeps later = signs in the value, so "k=a=b" gives k → "a=b".
            val parts = pair.split("=", limit = 2) // 限制分割数，避免值中包含=
            // A key with no = or a blank value, like "flag" or "type=", maps to "" rather than
            // null, so it still counts as present.
            if (parts.size < 2 || parts[1].isBlank()) {
                // 非法格式：无=或值为空，存为空字符串
                val key = decode(parts[0])
                paramMap[key] = ""
                continue
            }

            // 4. 解码键和值（处理编码问题）
            val key = decode(parts[0])
            val value = decode(parts[1])
            // A repeated key keeps its last value, so "a=1&a=2" gives a → "2".
            paramMap[key] = value
        }

        // 5. 返回不可变Map（防止外部修改）
        return Collections.unmodifiableMap(paramMap)
    }

    /**
     * 批量提取多个参数的值（一次解析，减少Query分割率）
     * @param url 待提取的URL字符串
     * @param paramNames 需要提取的参数名列表
     * @return Map（键=参数名，值=参数值/null）
     */
    @Throws(UnsupportedEncodingException::class)
    fun getMultiParamValues(url: String?, paramNames: List<String>): Map<String, String?> {
        // Names missing from the query map to null, and repeated names collapse to one entry.
        val resultMap = HashMap<String, String?>()

        // 1. 空参数名列表返回空Map
        if (paramNames.isEmpty()) {
            println("批量参数提取失败：参数名列表为空")
            return resultMap
        }

        // 2. 安全转换URI
        val uri = toUri(url) ?: return resultMap

        // 3. 一次解析所有参数
        val allParams = parseAllParams(uri)

        // 4. 批量提取目标参数
        paramNames.forEach { name ->
            resultMap[name] = allParams[name]
        }

        // Only this path wraps the result as unmodifiable; the two early returns hand back the
        // empty HashMap itself.
        return Collections.unmodifiableMap(resultMap)
    }

    /**
     * 判断URL中是否包含指定参数（避免获取值时的null判断）
     * @param url 待检查的URL字符串
     * @param paramName 待检查的参数名
     * @return true：包含该参数；false：不包含/解析失败
     */
    @Throws(UnsupportedEncodingException::class)
    fun containsParam(url: String?, paramName: String?): Boolean {
        // 复用getParamValue，简化逻辑
        return getParamValue(url, paramName) != null
    }

    /**
     * 安全URL解码（避免非法编码崩溃）
     * @param str 待解码的字符串
     * @return 解码后的字符串（失败返回原字符串）
     */
    @Throws(UnsupportedEncodingException::class)
    private fun decode(str: String): String {
        // URLDecoder also turns + into a space. A malformed escape such as a lone % throws
        // IllegalArgumentException, and the raw text is kept instead.
        return try {
            // 明确使用UTF-8编码，避免不同系统编码差异
            URLDecoder.decode(str, StandardCharsets.UTF_8.name())
        } catch (e: IllegalArgumentException) {
            // 解码失败返回原字符串，防止崩溃
            println("URL解码失败：${e.message}，使用原字符串")
            str
        }
    }
}
