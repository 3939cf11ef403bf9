/*
 * Helps Android UI code hide the soft keyboard, either from an activity's focused view or from a
 * given view. It also converts dp to pixels using the display density, which is read once and
 * cached in sDensity.
 */
package com.elvora.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object AppUtil {

    /**
     * Zero means the density has not been read yet; getDensity fills it on the first call and
     * reuses it after that.
     */
    var sDensity = 0f

    fun hideSoftKeyboard(act: Activity?) {
        // If act is null the safe cast yields null and nothing is hidden.
        val imm = act?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(act?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 关闭键盘
     */
    fun hideKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is only hidden when this view is the active input target.
        if (imm.isActive(v)) {
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. density 2.75
     * and dp 3 give 8.25 + 0.5 = 8.75, which becomes 8.
     */
    fun dp2px(context: Context?, dp: Int) = (getDensity(context) * dp + 0.5).toInt()

    fun getDensity(context: Context?): Float {
        if (sDensity == 0f) sDensity = getDisplayMetrics(context).density
        return sDensity
    }

    fun getDisplayMetrics(context: Context?) = DisplayMetrics().also {
        (context?.applicationContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
    }

}
