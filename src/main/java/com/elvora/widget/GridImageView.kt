/*
 * Lays out adapter-provided children in a grid. The adapter setter moves a data-set observer to
 * the new adapter, and each change rebuilds the children through fill(), which hands old views
 * back to getView for reuse. onMeasure and onLayout both take the column count and cell width from
 * the same two helpers, so both passes agree. Attributes come from the XGridLayout styleable:
 * gridSpan is raised to at least 1, and gridMaxItem caps how many children are built.
 */
package com.elvora.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.elvora.base.R

/**
 * 图片九宫格：子项由 adapter 提供，按 gridSpan 列排列（XGridLayout 的属性：gridSpan、gridHorizontalSpace、
 * gridVerticalSpace、gridIsSquare、gridMaxItem）。isAuto 为 true 时列数随子项数变化（最多 gridSpan 列）。
 */
class GridImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    var span: Int
    var horizontalSpace: Int
    var verticalSpace: Int
    var isSquare: Boolean
    var maxItem: Int
    var isAuto: Boolean = true
        set(value) {
            field = value
            requestLayout()
        }

    private val observer = object : DataSetObserver() {
        override fun onChanged() = fill()
        override fun onInvalidated() = fill()
    }

    var adapter: BaseAdapter? = null
        set(value) {
            // Unregisters from the old adapter first, so it can no longer trigger fill; assigning
            // the same adapter again still rebuilds the children.
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            fill()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.XGridLayout)
        span = a.getInteger(R.styleable.XGridLayout_gridSpan, 3).coerceAtLeast(1)
        horizontalSpace = a.getDimensionPixelSize(R.styleable.XGridLayout_gridHorizontalSpace, 0)
        verticalSpace = a.getDimensionPixelSize(R.styleable.XGridLayout_gridVerticalSpace, 0)
        isSquare = a.getBoolean(R.styleable.XGridLayout_gridIsSquare, true)
        maxItem = a.getInteger(R.styleable.XGridLayout_gridMaxItem, Int.MAX_VALUE)
        a.recycle()
    }

    /** 按 adapter 重建子项（复用已有的子View） */
    private fun fill() {
        val adapter = adapter
        if (adapter == null) {
            removeAllViews()
            return
        }
        // With 12 items and maxItem 9, only 9 views are added.
        val count = minOf(adapter.count, maxItem)
        val old = (0 until childCount).map { getChildAt(it) }
        removeAllViews()
        for (i in 0 until count) {
            // The old child at position i is offered as the convertView for position i; old views
            // beyond count are dropped.
            val child = adapter.getView(i, old.getOrNull(i), this)
            addView(child, child.layoutParams ?: generateDefaultLayoutParams())
        }
        requestLayout()
    }

    /**
     * In auto mode the column count follows the child count: 2 children with span 3 give 2
     * columns, and 0 children give 1, so cellWidth never divides by zero.
     */
    private fun columns(): Int = if (isAuto) childCount.coerceIn(1, span) else span

    private fun cellWidth(width: Int): Int {
        val cols = columns()
        // Width 1000, padding 20 on each side, a space of 10 and 3 columns give (1000 - 40 - 20) /
        // 3 = 313.
        return ((width - paddingLeft - paddingRight - horizontalSpace * (cols - 1)) / cols).coerceAtLeast(0)
    }

    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellWidth(width)
        val cols = columns()
        var height = paddingTop + paddingBottom
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val hSpec = if (isSquare) MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), hSpec)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            // A row closes at its last column or at the last child, and the vertical gap is added
            // only between rows, never after the last one.
            if (i % cols == cols - 1 || i == childCount - 1) {
                height += rowHeight + if (i < childCount - 1) verticalSpace else 0
                rowHeight = 0
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cols = columns()
        val cell = cellWidth(r - l)
        var top = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val col = i % cols
            val left = paddingLeft + col * (cell + horizontalSpace)
            // Children keep their measured width, which onMeasure made exactly the cell width.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            if (col == cols - 1) {
                top += rowHeight + verticalSpace
                rowHeight = 0
            }
        }
    }
}
