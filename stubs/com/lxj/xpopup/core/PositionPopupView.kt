// Stand-in for com.lxj.xpopup (not served by any registry here): written from this project's callers.
package com.lxj.xpopup.core

import android.content.Context

/** Content placed freely; without offsets from the app it sits in the middle, fading in. */
open class PositionPopupView(context: Context) : BasePopupView(context)
