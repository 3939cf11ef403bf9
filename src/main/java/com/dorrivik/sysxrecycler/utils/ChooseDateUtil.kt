/*
 * Opens wheel-style date pickers from the pickerview library and writes the picked value back into
 * a TextView. Each of the three companion functions follows the same path: it parses the view's
 * current text (def) into a Calendar for the starting wheel position, builds a TimePickerView with
 * the same look, and shows it. On confirm, it formats the Date with the same pattern, sets it on
 * the view and passes it to the callback. The functions differ in which wheels are shown, the text
 * pattern, whether a date range is applied, and whether the picker is a dialog. Cancel resets the
 * view to the "请选择" placeholder without calling the callback.
 */
package com.dorrivik.sysxrecycler.utils

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.elvora.base.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChooseDateUtil {
    companion object {

        /**
         * Year and month only, with text pattern yyyy-MM. def must be empty, the "请选择" placeholder
         * or in yyyy-MM form; any other text makes SimpleDateFormat.parse throw ParseException out
         * of this call.
         */
        fun chooseYM(context: Context, title: String, def: String, view: TextView, callback: (String) -> Unit) {
            val pvTime: TimePickerView
            // Starts at the current time and keeps it when def is a placeholder, so the wheels
            // open on today.
            val selectedDate = Calendar.getInstance()

            if (def.isNotEmpty() && def != "请选择") {
                // Parsing "2024-05" gives 1 May 2024 at 00:00, so the wheels open on 2024 / 05;
                // the day and time wheels are hidden.
                val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(def)
                selectedDate.time = sdf
            }

            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // On submit, the wheel Date is formatted back to yyyy-MM, so May 2024 becomes
            // "2024-05". That is the same form the parse above accepts, so the view text can be
            // passed in again as def.
            pvTime = TimePickerBuilder(context) { date, v ->
                //选中事件回调
                val format = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
                view.text = format
                callback.invoke(format)
            }
            .addOnCancelClickListener {
                view.text = "请选择"
            }
                .setType(booleanArrayOf(true, true, false, false, false, false)) //分别对应年月日时分秒，默认全部显示
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(15) //标题文字大小
                .setTitleText(title) //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setTitleColor(Color.BLACK) //标题文字颜色
                .setSubmitColor(ContextCompat.getColor(context, com.dorrivik.sysxrecycler.R.color.color_blue_44)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, com.dorrivik.sysxrecycler.R.color.color_blue_44)) //取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(context, R.color.text_333))
                .setTitleBgColor(Color.WHITE) //标题背景颜色 Night mode
                .setBgColor(Color.WHITE) //滚轮背景颜色 Night mode
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setLineSpacingMultiplier(2.5f) // 1-4.0
                .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false) //是否显示为对话框样式
                .build()
            // Shows the picker only when it is not already on screen.
            if (!pvTime.isShowing) {
                pvTime.show() //弹出时间选
            }
        }

        /**
         * Year-month-day picker with an optional selectable range. When given, sdate and edate
         * must be dash-separated with at least three numeric parts, such as "2020-03-15"; fewer
         * parts or non-digits make split/toInt throw.
         */
        fun chooseYMD(context: Context, title: String, def: String, view: TextView, sdate: String? = null, edate: String? = null, callback: (String) -> Unit) {
            val pvTime: TimePickerView
            val selectedDate = Calendar.getInstance()

            // The extra placeholders "开始日期" and "结束日期" also count as no value, so start and end
            // fields still showing them open on today.
            if (def.isNotEmpty() && def != "请选择" && def != "开始日期" && def != "结束日期") {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(def)
                selectedDate.time = sdf
            }

            //用来做时间选择限制的
            val startDate = Calendar.getInstance()
            // Both bounds begin as now; only year, month and day are overwritten below, so the
            // current time of day stays on them.
            val endDate = Calendar.getInstance()

            if (!sdate.isNullOrEmpty()) {
                val datas = sdate.split("-")
                startDate.set(Calendar.YEAR, datas[0].toInt()) //开始的年份
                // Calendar months are zero-based, so "2020-03-15" sets MONTH to 2, which is March.
                startDate.set(Calendar.MONTH, datas[1].toInt()-1) //开始的月
                startDate.set(Calendar.DAY_OF_MONTH, datas[2].toInt()) //开始的那一天
            }else{
                 // Without sdate the lower bound falls back to 1 January 1900.
                 startDate.set(Calendar.YEAR, 1900) //开始的年份
                startDate.set(Calendar.MONTH, 0) //开始的月
                startDate.set(Calendar.DAY_OF_MONTH, 1) //开始的那一天
            }
            // With no else branch, a missing edate leaves the upper bound at the current date, so
            // later days cannot be picked.
            if (!edate.isNullOrEmpty()) {
                val datas = edate.split("-")
                endDate.set(Calendar.YEAR, datas[0].toInt()) //结束的年份
                endDate.set(Calendar.MONTH, datas[1].toInt()-1) //结束的月
                endDate.set(Calendar.DAY_OF_MONTH, datas[2].toInt()) //结束的那一天
            }

            // On submit, formats as yyyy-MM-dd, so the text matches what the def parse above
            // expects.
            pvTime = TimePickerBuilder(context) { date, v ->
                //选中事件回调
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                view.text = format
                callback.invoke(format)
            }
                .addOnCancelClickListener {
                    view.text = "请选择"
                }
                .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒，默认全部显示
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(15) //标题文字大小
                .setTitleText(title) //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setTitleColor(Color.BLACK) //标题文字颜色
                .setSubmitColor(ContextCompat.getColor(context, com.dorrivik.sysxrecycler.R.color.color_blue_44)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, com.dorrivik.sysxrecycler.R.color.color_blue_44)) //取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(context, R.color.text_333))
                .setTitleBgColor(Color.WHITE) //标题背景颜色 Night mode
                .setBgColor(Color.WHITE) //滚轮背景颜色 Night mode
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(2.5f) // 1-4.0
                .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false) //是否显示为对话框样式
                .build()
            if (!pvTime.isShowing) {
                pvTime.show() //弹出时间选
            }
        }


        //dialog 显示 精确到时分
        fun chooseYMDDialog(context: Context, title: String, def: String, view: TextView, callback: (String) -> Unit) {
            // Year, month, day, hour and minute wheels with seconds hidden, shown as a dialog and
            // with no range set.
            val pvTime: TimePickerView
            val selectedDate = Calendar.getInstance()

            // Same placeholders as chooseYMD. Otherwise def must match yyyy-MM-dd HH:mm, e.g.
            // "2024-05-06 14:30", or parse throws.
            if (def.isNotEmpty() && def != "请选择" && def != "开始日期" && def != "结束日期") {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(def)
                selectedDate.time = sdf
            }

            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()

            pvTime = TimePickerBuilder(context) { date, v ->
                //选中事件回调
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
                view.text = format
                callback.invoke(format)
            }
                .addOnCancelClickListener {
                    view.text = "请选择"
                }
                .setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日时分秒，默认全部显示
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(15) //标题文字大小
                .setTitleText(title) //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setTitleColor(Color.BLACK) //标题文字颜色
                .setSubmitColor(ContextCompat.getColor(context, com.dorrivik.sysxrecycler.R.color.color_blue_44)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, com.dorrivik.sysxrecycler.R.color.color_blue_44)) //取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(context, R.color.text_333))
                .setTitleBgColor(Color.WHITE) //标题背景颜色 Night mode
                .setBgColor(Color.WHITE) //滚轮背景颜色 Night mode
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setLineSpacingMultiplier(2.5f) // 1-4.0
                .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true) //是否显示为对话框样式
                .build()
            if (!pvTime.isShowing) {
                pvTime.show() //弹出时间选
            }
        }
    }

}
