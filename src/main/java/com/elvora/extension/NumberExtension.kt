/*
 * Rounds and trims decimals with BigDecimal and HALF_UP. Double.round goes through the double's
 * printed text, so 2.345 rounds by its decimal digits rather than its binary value.
 */
package com.elvora.extension

import java.math.BigDecimal
import java.math.RoundingMode

/** 四舍五入保留 n 位小数：2.345.round(2) = 2.35 */
fun Double.round(n: Int): Double = BigDecimal(toString()).setScale(n, RoundingMode.HALF_UP).toDouble()

/** 数字文字四舍五入并补足 n 位小数："3".round(2) = "3.00"；不是数字时原样返回 */
fun String.round(n: Int): String = toBigDecimalOrNull()?.setScale(n, RoundingMode.HALF_UP)?.toPlainString() ?: this

/** 去掉多余的0："100.00" -> "100"，"12.50" -> "12.5"；空或不是数字时原样返回（null 为 ""） */
fun formatNumber(number: String?): String {
    if (number.isNullOrBlank()) return ""
    // Text that still fails to parse after trimming comes back as given.
    val d = number.trim().toBigDecimalOrNull() ?: return number
    return d.stripTrailingZeros().toPlainString()
}
