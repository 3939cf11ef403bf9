/*
 * Date helpers using the device's default time zone and locale.
 */
package com.elvora.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {
    /** 当前时间（毫秒） */
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /** time 之前第 day 天的日期，"yyyy-MM-dd" */
    fun getSpecifiedDayBefore(time: Long, day: Int): String {
        val c = Calendar.getInstance()
        c.timeInMillis = time
        // Calendar rolls across months and years, so 1 March minus 1 day gives February's last
        // day.
        c.add(Calendar.DAY_OF_MONTH, -day)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.time)
    }
}
