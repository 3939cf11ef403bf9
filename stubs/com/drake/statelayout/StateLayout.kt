// Stand-in for com.drake.statelayout (not served by any registry here): written from this project's callers; a FrameLayout switching views.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Holds its content (the children from the layout) and shows either the content or an empty view
 * ("暂无数据"). It starts showing the content.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var emptyView: View? = null
    private val contentVisibility = HashMap<View, Int>()

    fun showContent() = show(null)

    fun showEmpty() = show(emptyView ?: TextView(context).apply {
        text = "暂无数据"
        gravity = Gravity.CENTER
        setTextColor(0xFF999999.toInt())
    }.also { emptyView = it; addStateView(it) })

    private fun addStateView(view: View) {
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows [state] alone, or the content children when it is null (each back to the visibility
     * it had when it was hidden).
     */
    private fun show(state: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            when {
                child === emptyView ->
                    child.visibility = if (child === state) VISIBLE else GONE
                state == null ->
                    child.visibility = contentVisibility.remove(child) ?: child.visibility
                else -> {
                    contentVisibility.getOrPut(child) { child.visibility }
                    child.visibility = GONE
                }
            }
        }
    }
}
