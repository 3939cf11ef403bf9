package com.elvora.extension

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Runs action on a click, ignoring clicks that come within interval ms of the last one taken. */
fun View.onClick(interval: Long = 500, action: View.() -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action()
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shown when show is true, gone otherwise; a null view is left alone. */
fun View?.applyVisible(show: Boolean) {
    this?.visibility = if (show) View.VISIBLE else View.GONE
}

/** The view stops taking clicks and input; its look follows its state list, if it has one. */
fun View.disable() {
    isEnabled = false
    isClickable = false
    isFocusable = false
}

/** The view's text as a String; "" for a null view. */
fun TextView?.text(): String = this?.text?.toString() ?: ""

@JvmName("textOf")
fun text(view: TextView?): String = view.text()

/** A short toast from any thread; null or empty text shows nothing (the app-wide toast of com.drake.tooltip). */
fun Context.toast(msg: CharSequence?) = com.drake.tooltip.toast(msg)

@JvmName("toastWith")
fun toast(context: Context, msg: CharSequence?) = context.toast(msg)

/** The text as a toast, through the app-wide toast of com.drake.tooltip (it needs no context here). */
fun String?.toast() = com.drake.tooltip.toast(this)

/** Strikes the text through (an old price). */
fun TextView.addDeleteLine() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** dp to pixels, unrounded. */
fun Context.dp2px(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** The display's size and density. */
fun Context.screenSize(): DisplayMetrics = resources.displayMetrics

fun Context.color(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

fun Context.drawable(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(this, res)
