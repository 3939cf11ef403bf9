/*
 * Opens a year-month-day chooser. It uses tvTime's current text as the starting value and passes
 * tvTime to the chooser along with the no-op EditTimeIgnoreCallback. Any result the callback gets
 * is therefore ignored.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvora.extension.asActivity
import com.dorrivik.sysxrecycler.utils.ChooseDateUtil

class EditTimePickClickListener(
    private val context: Context,
    private val tvTime: TextView
) : (View) -> Unit {
    override fun invoke(it: View) {
        ChooseDateUtil.chooseYMDDialog(
            context.asActivity(),
            "选择上门时间",
            tvTime.text.toString(),
            tvTime,
            EditTimeIgnoreCallback
        )
    }
}
