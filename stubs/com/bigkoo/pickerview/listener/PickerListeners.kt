// Stand-in for com.bigkoo.pickerview (not served by any registry here): written from this project's callers.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** The chosen index in each column (0 for a column not shown); v is the view that confirmed, if any. */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

/** Gets the custom top layout given to setLayoutRes once it is inflated, to wire its buttons. */
fun interface CustomListener {
    fun customLayout(v: View)
}
