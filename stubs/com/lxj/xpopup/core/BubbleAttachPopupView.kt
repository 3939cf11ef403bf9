// Stand-in for com.lxj.xpopup (not served by any registry here): written from this project's callers.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Content in a rounded bubble below the builder's atView (above it when there is no room below),
 * centred on it horizontally and kept on screen.
 */
open class BubbleAttachPopupView(context: Context) : BasePopupView(context) {

    private val bubble = GradientDrawable().apply {
        cornerRadius = 6 * resources.displayMetrics.density
        setColor(Color.WHITE)
    }
    private val gap = (4 * resources.displayMetrics.density).toInt()

    init {
        contentFrame.background = bubble
        val pad = (8 * resources.displayMetrics.density).toInt()
        contentFrame.setPadding(pad, pad, pad, pad)
    }

    fun setBubbleBgColor(color: Int) {
        bubble.setColor(color)
    }

    fun setBubbleShadowSize(size: Int) {
        contentFrame.elevation = size.toFloat()
    }

    override fun contentGravity(): Int = Gravity.TOP or Gravity.START

    override fun defaultAnimation(): PopupAnimation? = null

    override fun placeContent() {
        val anchor = options.atView ?: return
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        val selfAt = IntArray(2).also { getLocationInWindow(it) }
        val frame = contentFrame
        val left = anchorAt[0] - selfAt[0] + (anchor.width - frame.width) / 2
        val anchorTop = anchorAt[1] - selfAt[1]
        var top = anchorTop + anchor.height + gap
        if (top + frame.height > height && anchorTop - gap - frame.height >= 0) top = anchorTop - gap - frame.height
        frame.translationX = left.coerceIn(0, maxOf(0, width - frame.width)).toFloat()
        frame.translationY = top.toFloat()
    }
}
