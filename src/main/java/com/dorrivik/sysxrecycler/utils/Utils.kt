package com.dorrivik.sysxrecycler.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale

// 手机号验证（常用实现）
fun isPhoneNumberValid(phone: String?): Boolean {
    if (phone.isNullOrBlank() || phone.length != 11) return false
    // The pattern is 1, then 3 to 9, then nine more digits, for 11 digits in all.
    return phone.matches("^1[3-9]\\d{9}$".toRegex())
}

/**
 * dp 转 px
 * @param context Context 上下文
 * @param dpValue dp 数值
 * @return px 对应的像素值
 */
fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * sp 转 px
 * @param context Context 上下文
 * @param spValue sp 数值
 * @return px 对应的像素值
 */
fun sp2px(context: Context, spValue: Float): Int {
    val scaledDensity = context.resources.displayMetrics.scaledDensity
    // scaledDensity includes the user's font scale.
    return (spValue * scaledDensity + 0.5f).toInt()
}

/**
 * 将字符串转为 Double
 * @param str 需要转换的字符串
 * @return 转换后的 Double 值，空/非数字 返回 0.0
 */
fun convertToDouble(str: String?): Double {
    // Blank and non-numeric input both give 0.0, the same as "0".
    if (str.isNullOrBlank()) return 0.0
    return try {
        str.toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}

/**
 * 银行卡号验证
 * @param cardNumber 银行卡号
 * @return true 有效，false 无效
 */
fun isBankCardValid(cardNumber: String?): Boolean {
    if (cardNumber.isNullOrBlank()) return false

    // 去除空格
    val cleanCard = cardNumber.replace(" ", "")

    // 检查长度是否合理
    if (cleanCard.length < 13 || cleanCard.length > 19) {
        return false
    }

    // 检查是否全是数字
    if (!cleanCard.all { it.isDigit() }) {
        return false
    }

    // Luhn算法校验
    return checkLuhn(cleanCard)
}

private fun checkLuhn(cardNumber: String): Boolean {
    var sum = 0
    var alternate = false

    // Every second digit from the right is doubled. Example: "79927398713" sums to 70, which is
    // valid.
    for (i in cardNumber.length - 1 downTo 0) {
        var digit = cardNumber[i].digitToInt()

        if (alternate) {
            digit *= 2
            if (digit > 9) {
                digit -= 9
            }
        }

        sum += digit
        alternate = !alternate
    }

    return sum % 10 == 0
}

/**
 * 身份证脱敏
 * @param idCard 身份证号码
 * @return 脱敏后的身份证号码
 */
fun desensitizeIdCardWithRegex(idCard: String?): String? {
    if (idCard == null || idCard.length < 15) return idCard
    // The first length/2 - 4 characters are kept and the next 8 are masked. Example: 18 characters
    // keep 5, mask 8 and show the last 5.
    val regex = "(\\w{${idCard.length / 2 - 4}})\\w{8}".toRegex()
    return idCard.replace(regex, "$1********")
}

/**
 * 姓名脱敏：只显示第一个字，其余用两个*代替
 * @param name 姓名
 * @return 脱敏后的姓名
 */
fun desensitize(name: String?): String? {
    if (name == null || name.length < 2) {
        return name
    }
    val firstChar = name.substring(0, 1)
    // The result always has exactly two asterisks, whatever the name's length.
    return "$firstChar**"
}


/**
 * 按照 "-" 分割字符串，过滤空字符串，返回最后一个非空内容
 * @param str 待处理的字符串
 * @return 最后一个非空字符串
 */
fun getLastPart(str: String): String {
    // Example: "a--b-" gives "b". With no non-blank part the result is "".
    val parts = str.split("-").filter { it.isNotBlank() }
    return parts.lastOrNull() ?: ""
}


/**
 * 将时间字符串转换为时间戳（毫秒）
 * 格式：yyyy-MM-dd HH:mm:ss
 * @param timeStr 时间字符串，如：2026-02-18 14:30:00
 * @return 时间戳（毫秒），解析失败返回 0
 */
fun convertTimeToTimestamp(timeStr: String): Long {
    // Parsing uses the device's default time zone. Any failure returns 0.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try {
        format.parse(timeStr)?.time ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}

/**
 * 将过期秒数（接收者）转换为结束使用的毫秒时间戳：expire.getExpireEndTime()
 * @return 结束时间戳（毫秒）
 */
fun Int.getExpireEndTime(): Long {
    // The 1000L makes the product a Long, so large second counts do not overflow Int.
    return System.currentTimeMillis() + this * 1000L
}


// 角度转弧度
fun change(a: Double): Double {
    return a * Math.PI / 180
}

// 弧度转角度
fun changeAngle(a: Double): Double {
    return a * 180 / Math.PI
}
