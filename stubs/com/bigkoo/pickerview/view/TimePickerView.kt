// Stand-in for com.bigkoo.pickerview (not served by any registry here): written from this project's callers.
package com.bigkoo.pickerview.view

import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * Wheels for the fields setType() turns on (year, month, day, hour, minute, second), kept within
 * setRangDate(); fields not shown keep the value of setDate().
 */
class TimePickerView internal constructor(
    options: PickerOptions,
    private val listener: OnTimeSelectListener,
    private val type: BooleanArray,
    date: Calendar?,
    rangeStart: Calendar?,
    rangeEnd: Calendar?,
    private val labels: Array<String>,
) : BasePickerView(options) {

    private val start = fields(rangeStart ?: Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1, 0, 0, 0) })
    private val end = fields(rangeEnd ?: Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31, 23, 59, 59) })
    private val values = fields(date ?: Calendar.getInstance())
    private val wheels = arrayOfNulls<NumberPicker>(6)

    init {
        clampFrom(0)
    }

    override fun returnData() {
        val c = Calendar.getInstance()
        c.clear()
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5])
        // This stub passes null as the clicked view, unlike the library's picker, which passes the
        // view that confirmed the selection.
        listener.onTimeSelect(c.time, null)
    }

    override fun buildWheels(row: LinearLayout) {
        for (field in 0 until 6) {
            if (!type.getOrElse(field) { false }) continue
            wheels[field] = newWheel(row).apply {
                val label = labels.getOrElse(field) { "" }
                setFormatter { value -> (if (field == 0) value.toString() else "%02d".format(value)) + label }
                setOnValueChangedListener { _, _, value ->
                    values[field] = value
                    clampFrom(field + 1)
                }
            }
        }
        clampFrom(0)
    }

    /** Allowed values of [field] given the fields before it. */
    private fun bounds(field: Int): IntRange {
        val atStart = (0 until field).all { values[it] == start[it] }
        val atEnd = (0 until field).all { values[it] == end[it] }
        val (low, high) = when (field) {
            0 -> 1 to 9999
            1 -> 1 to 12
            2 -> 1 to Calendar.getInstance().apply { clear(); set(values[0], values[1] - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            3 -> 0 to 23
            else -> 0 to 59
        }
        val min = if (atStart) maxOf(low, start[field]) else low
        val max = if (atEnd) minOf(high, end[field]) else high
        return min..maxOf(min, max)
    }

    private fun clampFrom(from: Int) {
        for (field in from until 6) {
            val range = bounds(field)
            values[field] = values[field].coerceIn(range)
            wheels[field]?.update(range.first, range.last, values[field])
        }
    }

    private fun fields(c: Calendar) = intArrayOf(
        c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND),
    )
}
