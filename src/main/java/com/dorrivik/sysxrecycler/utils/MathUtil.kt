package com.dorrivik.sysxrecycler.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Example: "2.5" × "1" → "3" (HALF_UP, scale 0). Only a NumberFormatException is caught, and it
 * yields "0".
 */
fun multiplyAndRound(num1: String, num2: String): String {
    return try {
        BigDecimal(num1).multiply(BigDecimal(num2)).setScale(0, RoundingMode.HALF_UP).toString()
    } catch (e: NumberFormatException) {
        e.printStackTrace() // 打印异常信息，方便调试
        "0" // 返回默认值 0
    }
}
/**
 * Example: "1.005" × "1" → "1.01". The result always has two decimals.
 */
fun multiplyAndRound2(num1: String, num2: String): String {
    return try {
        BigDecimal(num1).multiply(BigDecimal(num2)).setScale(2, RoundingMode.HALF_UP).toString()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        "0.00"
    }
}

fun keepTwoDecimal(numStr: String?): String {
    return try {
        // A null input returns the default 0. Formatting uses the default locale, so the
        // separator may be a comma.
        val num = numStr?.toDouble() ?: return "0"
        // 使用 String.format 保留两位小数
        String.format("%.2f", num)
    } catch (e: NumberFormatException) {
        e.printStackTrace() // 打印异常信息
        "0" // 默认返回 0
    }
}

/**
 * - a - 第一个BigDecimal加数
 * - b - 第二个BigDecimal加数
 * - 返回： a加b的求和（保留两位小数）。如果抛出任何异常，则返回0
 */
fun addBigDecimal(a: BigDecimal, b: BigDecimal): BigDecimal{
    // Example: 1.234 + 2.001 = 3.235 → 3.24.
    val one = a.add(b)
    return try {
        one.setScale(2, RoundingMode.HALF_UP)//四舍五入
    } catch (e: Throwable) {
        BigDecimal(0.00)
    }
}

fun addBigDecimal2(a: BigDecimal, b: BigDecimal): BigDecimal{
    val one = a.add(b)
    return try {
        // Example: 1.2 + 1.3 = 2.5 → 3.
        one.setScale(0, RoundingMode.HALF_UP)//四舍五入
    } catch (e: Throwable) {
        BigDecimal(0)
    }
}
/**
 * 两个 BigDecimal 相乘
 * @param a 第一个因子
 * @param b 第二个因子
 * @param scale 小数位数，默认保留两位小数
 * @param roundingMode 舍入方式，默认四舍五入
 * @return 计算结果
 */
fun multiply(
    a: BigDecimal,
    b: BigDecimal,
    scale: Int = 2,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
): BigDecimal {
    return try {
        a.multiply(b).setScale(scale, roundingMode)
    } catch (e: Throwable) {
        // The fallback keeps the requested scale, e.g. 0.00 for scale 2.
        BigDecimal.ZERO.setScale(scale, roundingMode)
    }
}


/** 安全的String转BigDecimal */
fun String?.toSafeBigDecimal(): BigDecimal {
    // Blank input gives ZERO with scale 0 while parsed values have scale 2. compareTo treats them
    // as equal, but equals does not.
    if (this.isNullOrBlank()) return BigDecimal.ZERO
    return try {
        BigDecimal(this.trim()).setScale(2, RoundingMode.HALF_UP)
    } catch (e: NumberFormatException) {
        BigDecimal.ZERO
    }
}

/** 扩展函数：判断字符串是否为0（支持 "0"、"0.00"、"00" 等所有格式） */
fun String?.isZero(): Boolean {
    if (this == null) return false
    val cleanStr = this.trim()
    if (cleanStr.isEmpty()) return false

    // 正则匹配：纯0、带小数的0（如0.00）、前导0+0（如00、000）
    val zeroPattern = Regex("^0+$")
    val zeroDecimalPattern = Regex("^0+\\.0+$")

    // 转数字判断（兼容所有0格式，如 0.0000）
    val isNumericZero = try {
        val num = cleanStr.toDouble()
        num == 0.00 // 直接比较double类型是否等于0
    } catch (e: NumberFormatException) {
        false
    }

    return isNumericZero || zeroPattern.matches(cleanStr) || zeroDecimalPattern.matches(cleanStr)
}

/** 以参数形式调用：isZero(value)，同 value.isZero() */
@JvmName("isZeroOf")
fun isZero(value: String?): Boolean = value.isZero()
