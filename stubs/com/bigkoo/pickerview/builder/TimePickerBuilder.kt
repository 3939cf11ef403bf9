// Stand-in for com.bigkoo.pickerview (not served by any registry here): written from this project's callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(context: Context, private val listener: OnTimeSelectListener) {

    private val options = PickerOptions(context)
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var date: Calendar? = null
    private var rangeStart: Calendar? = null
    private var rangeEnd: Calendar? = null
    private var labels = arrayOf("年", "月", "日", "时", "分", "秒")

    fun addOnCancelClickListener(listener: View.OnClickListener) = apply { options.cancelListener = listener }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setCancelText(text: String) = apply { options.cancelText = text }
    fun setSubmitText(text: String) = apply { options.submitText = text }
    fun setTitleText(text: String) = apply { options.titleText = text }
    fun setContentTextSize(size: Int) = apply { options.contentTextSize = size }
    fun setTitleSize(size: Int) = apply { options.titleSize = size }
    fun setTitleColor(color: Int) = apply { options.titleColor = color }
    fun setSubmitColor(color: Int) = apply { options.submitColor = color }
    fun setCancelColor(color: Int) = apply { options.cancelColor = color }
    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }
    fun setBgColor(color: Int) = apply { options.bgColor = color }
    fun setLineSpacingMultiplier(multiplier: Float) = this // ignored: NumberPicker spaces its own rows
    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }
    fun isCyclic(cyclic: Boolean) = apply { options.cyclic = cyclic }
    fun isDialog(isDialog: Boolean) = apply { options.isDialog = isDialog }

    /** Recorded only: every value carries its label. */
    fun isCenterLabel(centerOnly: Boolean) = apply { }

    fun setDate(date: Calendar?) = apply { this.date = date }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        rangeStart = startDate
        rangeEnd = endDate
    }

    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) = apply {
        labels = arrayOf(year, month, day, hours, mins, seconds)
    }

    fun build(): TimePickerView = TimePickerView(options, listener, type, date, rangeStart, rangeEnd, labels)
}
