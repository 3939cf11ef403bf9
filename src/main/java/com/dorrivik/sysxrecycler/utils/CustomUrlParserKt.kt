/*
 * Console demo that runs CustomUrlParser against a sample app-scheme URL and prints single,
 * failing and batch lookups.
 */
@file:JvmName("CustomUrlParserKt")

package com.dorrivik.sysxrecycler.utils

import java.io.UnsupportedEncodingException

@Throws(UnsupportedEncodingException::class)
fun main() {
    val testUrl = "exampleapp://native/orderDetail?orderId=232343434&type=1&test=abc%3D123%20测试"

    // 1. 基础参数提取测试
    println("===== 正常场景测试 =====")
    println("type参数值：${CustomUrlParser.getParamValue(testUrl, "type")}")
    println("orderId参数值：${CustomUrlParser.getParamValue(testUrl, "orderId")}")
    // Prints "abc=123 测试": the escaped "=" stays in the value because it is decoded after the split.
    println("test参数值：${CustomUrlParser.getParamValue(testUrl, "test")}")

    // 2. 异常场景测试
    println("\n===== 异常场景测试（空URL） =====")
    CustomUrlParser.getParamValue(null, "type")

    println("\n===== 异常场景测试（格式错误） =====")
    // This yields "" for type rather than null, because an empty value is stored as an empty
    // string; the result is not printed.
    CustomUrlParser.getParamValue("exampleapp://native/orderDetail?orderId=232343434&type=", "type")

    // 3. 批量参数提取测试
    println("\n===== 批量参数提取 =====")
    // nonExist is absent from the query, so it shows up with a null value in the printed map.
    val batchResult = CustomUrlParser.getMultiParamValues(testUrl, listOf("orderId", "type", "nonExist"))
    println("批量参数结果：$batchResult")
}
