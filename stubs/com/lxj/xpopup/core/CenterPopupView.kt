// Stand-in for com.lxj.xpopup (not served by any registry here): written from this project's callers.
package com.lxj.xpopup.core

import android.content.Context

/** Content in the middle of the screen, at most 86% of the screen wide unless getMaxWidth() says otherwise. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.86f).toInt()
}
