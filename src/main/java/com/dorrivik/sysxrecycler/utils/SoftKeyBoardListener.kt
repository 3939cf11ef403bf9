/*
 * Reports an activity's soft keyboard opening and closing by watching its decor view with
 * SoftKeyBroadManager.
 */
package com.dorrivik.sysxrecycler.utils

import android.app.Activity
import com.elvora.utils.SoftKeyBroadManager

/** The soft keyboard of an activity opening (with its height) and closing, on SoftKeyBroadManager. */
object SoftKeyBoardListener {
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    /**
     * Each call registers a new watcher and none is removed here, so call it once per activity.
     */
    fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
        SoftKeyBroadManager(activity.window.decorView).addSoftKeyboardStateListener(object : SoftKeyBroadManager.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeight: Int) = listener.keyBoardShow(keyboardHeight)
            // Closing always reports a height of 0.
            override fun onSoftKeyboardClosed() = listener.keyBoardHide(0)
        })
    }
}
