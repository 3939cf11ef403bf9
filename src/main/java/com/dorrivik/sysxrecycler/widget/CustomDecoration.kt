/*
 * Reserves space for the divider in getItemOffsets and paints it in onDraw at the same spot, right
 * after each child's bottom or right edge. Both methods skip the child at the last adapter
 * position, and both take the thickness from size().
 */
package com.dorrivik.sysxrecycler.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of the drawable [drawableId] under (VERTICAL) or beside (HORIZONTAL) each item but the
 * last; [margin] insets it from the list's edges, in pixels.
 */
class CustomDecoration(context: Context?, private val orientation: Int, drawableId: Int, private val margin: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Null when there is no context. In that case nothing is drawn and size() reserves 0.
     */
    private val divider = context?.let { ContextCompat.getDrawable(it, drawableId) }

    private fun size(): Int = divider?.let {
        // An intrinsic size below 1, such as -1 for a drawable that has none, is raised to 1.
        if (orientation == LinearLayoutManager.VERTICAL) it.intrinsicHeight else it.intrinsicWidth
    }?.coerceAtLeast(1) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, position 4 gets no space. An empty adapter compares against -1.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = size() else outRect.right = size()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider spans the width inside the padding, less margin at each end. For
                // example, width 1080, padding 0 and margin 30 give a span from 30 to 1050.
                d.setBounds(parent.paddingLeft + margin, child.bottom, parent.width - parent.paddingRight - margin, child.bottom + size())
            } else {
                d.setBounds(child.right, parent.paddingTop + margin, child.right + size(), parent.height - parent.paddingBottom - margin)
            }
            d.draw(c)
        }
    }
}
