// Stand-in for com.lxj.xpopup (not served by any registry here): written from this project's callers.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.enums.PopupAnimation

/** Content at the bottom of the screen, sliding up. */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    override fun defaultAnimation(): PopupAnimation = PopupAnimation.TranslateFromBottom
}
