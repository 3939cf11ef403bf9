/*
 * Detects the soft keyboard by registering itself for global layout passes on the given view and
 * comparing the visible window frame with the root view's height. Listeners hear only open and
 * closed transitions, never a repeat of the current state.
 */
package com.elvora.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘是否弹出：比较根布局的可见区域与整屏高度，差值超过屏高的1/4就算弹出
 */
class SoftKeyBroadManager(private val rootView: View) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    var isSoftKeyboardOpened: Boolean = keyboardHeight() > 0
        private set

    private val listeners = ArrayList<SoftKeyboardStateListener>()

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val height = keyboardHeight()
        if (!isSoftKeyboardOpened && height > 0) {
            isSoftKeyboardOpened = true
            // Iterates over a copy, so a listener may add listeners while it is being notified.
            listeners.toList().forEach { it.onSoftKeyboardOpened(height) }
        } else if (isSoftKeyboardOpened && height == 0) {
            isSoftKeyboardOpened = false
            listeners.toList().forEach { it.onSoftKeyboardClosed() }
        }
    }

    /** 键盘高度；没有弹出时为0 */
    private fun keyboardHeight(): Int {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.rootView.height
        val diff = screenHeight - r.bottom
        // With a root height of 2000 and a visible bottom of 1200, diff is 800, which is above
        // 500, so 800 is returned; a bottom of 1900 gives 100, so 0 is returned.
        return if (screenHeight > 0 && diff > screenHeight / 4) diff else 0
    }
}
