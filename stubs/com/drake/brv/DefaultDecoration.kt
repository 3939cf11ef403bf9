// Stand-in for com.drake.brv (not served by any registry here): written from this project's callers;
// a real RecyclerView.ItemDecoration (drawable or blank dividers, linear and grid).
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/**
 * Adds divider space around each item: below every row but the last in VERTICAL mode, and spread
 * across columns and rows in GRID mode. The start and end flags add the outer edges. When a
 * drawable is set, onDraw paints it into those gaps. Unlike BRV's DefaultDecoration, this stub has
 * no colour dividers (it lacks setColor) and no horizontal divider orientation; a blank divider
 * draws nothing.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** VERTICAL: dividers between rows; GRID: between rows and columns. */
    var orientation = DividerOrientation.VERTICAL

    /** Also a divider before the first row (and column, in a grid). */
    var startVisible = false

    /** Also a divider after the last row (and column, in a grid). */
    var endVisible = false

    private var drawable: Drawable? = null
    private var blankSize = 1

    @JvmName("setOrientationValue")
    fun setOrientation(value: DividerOrientation) {
        orientation = value
    }

    @JvmName("setStartVisibleValue")
    fun setStartVisible(value: Boolean) {
        startVisible = value
    }

    @JvmName("setEndVisibleValue")
    fun setEndVisible(value: Boolean) {
        endVisible = value
    }

    /** Draws [drawableRes] as the divider; its thickness is the drawable's intrinsic size (at least 1px). */
    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    /** A blank divider [width] thick, in dp when [dp] is true, otherwise in px. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        drawable = null
        blankSize = if (dp) Math.round(width * context.resources.displayMetrics.density) else width
    }

    /** Divider thickness: the drawable's intrinsic height, else the blank size. */
    private val size: Int
        get() {
            val d = drawable ?: return blankSize
            return if (d.intrinsicHeight > 0) d.intrinsicHeight else maxOf(d.intrinsicHeight, d.intrinsicWidth, 1)
        }

    private fun spanCount(parent: RecyclerView): Int = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: state.itemCount
        if (position == RecyclerView.NO_POSITION || count == 0) return
        when (orientation) {
            DividerOrientation.VERTICAL -> {
                if (position == 0 && startVisible) outRect.top = size
                if (position < count - 1 || endVisible) outRect.bottom = size
            }
            DividerOrientation.GRID -> {
                val spans = spanCount(parent)
                val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
                val column = lookup?.getSpanIndex(position, spans) ?: (position % spans)
                val row = lookup?.getSpanGroupIndex(position, spans) ?: (position / spans)
                val lastRow = lookup?.getSpanGroupIndex(count - 1, spans) ?: ((count - 1) / spans)
                if (startVisible || endVisible) {
                    outRect.left = size - column * size / spans
                    outRect.right = (column + 1) * size / spans
                } else {
                    outRect.left = column * size / spans
                    outRect.right = size - (column + 1) * size / spans
                }
                if (row == 0 && startVisible) outRect.top = size
                if (row < lastRow || endVisible) outRect.bottom = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - lp.leftMargin + child.translationX.toInt()
            val right = child.right + lp.rightMargin + child.translationX.toInt()
            val top = child.top - lp.topMargin + child.translationY.toInt()
            val bottom = child.bottom + lp.bottomMargin + child.translationY.toInt()
            val offsets = Rect()
            getItemOffsets(offsets, child, parent, state)
            if (offsets.bottom > 0) draw(canvas, d, left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom)
            if (offsets.top > 0) draw(canvas, d, left - offsets.left, top - offsets.top, right + offsets.right, top)
            if (orientation == DividerOrientation.GRID) {
                if (offsets.right > 0) draw(canvas, d, right, top, right + offsets.right, bottom)
                if (offsets.left > 0) draw(canvas, d, left - offsets.left, top, left, bottom)
            }
        }
    }

    private fun draw(canvas: Canvas, d: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        d.setBounds(left, top, right, bottom)
        d.draw(canvas)
    }
}
