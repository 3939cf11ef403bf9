/*
 * Validates, parses and compares money strings with BigDecimal, so no double rounding is involved.
 * All functions are extension members of this object. It has two toSafeBigDecimal overloads: a
 * call with no arguments goes to the first, which returns a non-null zero for blank or bad input.
 * The scaled overload returns null instead and also strips commas.
 */
package com.dorrivik.sysxrecycler.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额验证工具类（确保所有金额输入验证逻辑一致）
 */
object MoneyUtils {

    /**
     * 验证输入的金额是否合法
     * @receiver 金额字符串
     * @return 是否合法（合法：有效数字且大于0；不合法：0、无效数字、格式错误等）
     */
    fun String?.isValidZero(): Boolean {
        // Accepts only positive plain decimals. For example, "12.5" passes, "0.00" fails, "-3",
        // ".5" and "1." fail the pattern.
        if (this.isNullOrBlank()) return false

        val trimmedValue = this.trim()

        // 先检查格式
        val dotCount = trimmedValue.count { it == '.' }
        if (dotCount > 1) return false

        // Digits are needed on both sides of the dot, and signs, exponents and commas are
        // rejected.
        val regex = "^\\d+(\\.\\d+)?$".toRegex()
        if (!regex.matches(trimmedValue)) return false

        // 尝试转换为BigDecimal并检查大小
        return try {
            val amount = BigDecimal(trimmedValue)
            // compareTo ignores scale, so "0.000" is treated as zero and fails.
            amount.compareTo(BigDecimal.ZERO) > 0
        } catch (e: NumberFormatException) {
            false
        }
    }
    /**
     * 异常兜底：String转BigDecimal（保留2位小数，四舍五入）
     * 空值/格式错误时返回0
     */
    fun String?.toSafeBigDecimal(): BigDecimal {
        if (this.isNullOrBlank()) return BigDecimal.ZERO

        return try {
            // HALF_UP to two places, so "2.345" becomes 2.35.
            val bd = BigDecimal(this.trim())
            bd.setScale(2, RoundingMode.HALF_UP)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    /**
     * 判断BigDecimal是否为0（精确判断，避免double精度问题）
     */
    fun BigDecimal?.isZero(): Boolean {
        // For a null receiver the comparison is null, and null == 0 is false, so null is not zero.
        return this?.compareTo(BigDecimal.ZERO) == 0
    }
    /**
     * 比较两个String金额大小（基于BigDecimal）
     * @receiver 第一个金额
     * @param other 第二个金额
     * @return 比较结果：
     * - 1：第一个金额 > 第二个金额
     * - 0：第一个金额 == 第二个金额
     * - -1：第一个金额 < 第二个金额
     */
    fun String?.compareMoney(
        other: String?
    ): Int? {
        // 转换为BigDecimal，空值或格式错误按0处理
        val bd1 = this.toSafeBigDecimal() ?: return null
        // The no-argument call picks the non-null overload, so blank or bad amounts compare as 0
        // and the result is -1, 0 or 1.
        val bd2 = other.toSafeBigDecimal() ?: return null

        // 直接比较BigDecimal（自动处理精度和符号）
        return bd1.compareTo(bd2)
    }

    /**
     * String转BigDecimal扩展函数
     * @receiver 字符串格式的数值（如："123.45"、"100"）
     * @param scale 保留小数位数（默认2位，可自定义）
     * @param roundingMode 舍入模式（默认四舍五入，可选HALF_UP/HALF_EVEN/HALF_DOWN等）
     * @return 成功返回BigDecimal实例，失败返回null
     */
    fun String?.toSafeBigDecimal(
        scale: Int = 2,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): BigDecimal? {
        // 处理null/空字符串
        if (this.isNullOrBlank()) return null

        // Removes every comma, so "1,234.56" becomes 1234.56. The catch also covers
        // ArithmeticException from setScale with RoundingMode.UNNECESSARY.
        return try {
            // 去除前后空格、千分位逗号（如 "1,234.56" → "1234.56"）
            val cleanStr = this.replace(",", "").trim()
            // 转换并设置小数位数和舍入规则
            BigDecimal(cleanStr).setScale(scale, roundingMode)
        } catch (e: Exception) {
            // 捕获格式错误异常（如"abc"、"12.3.4"等）
            null
        }
    }
}
