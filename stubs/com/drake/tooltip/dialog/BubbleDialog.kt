// Stand-in for com.drake.tooltip (not served by any registry here): written from this project's callers; a small loading dialog.
package com.drake.tooltip.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A loading dialog: a spinner above [title] on a dark rounded bubble. */
class BubbleDialog(context: Context, title: String = "加载中") : Dialog(context) {

    private val titleView: TextView

    init {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        titleView = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            text = title
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = (120 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(titleView)
        }
        setContentView(content)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
