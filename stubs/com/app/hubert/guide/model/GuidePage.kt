// Stand-in for com.app.hubert.guide (not served by any registry here): written from this project's callers.
package com.app.hubert.guide.model

import android.view.View
import androidx.annotation.LayoutRes

/** One guide screen: a layout shown over the activity, with holes over the highlighted views. */
class GuidePage private constructor() {
    internal val highLights = mutableListOf<View>()

    @LayoutRes
    internal var layoutRes = 0

    fun addHighLight(view: View?): GuidePage = apply { view?.let { highLights += it } }

    fun setLayoutRes(@LayoutRes layoutRes: Int): GuidePage = apply { this.layoutRes = layoutRes }

    companion object {
        @JvmStatic
        fun newInstance(): GuidePage = GuidePage()
    }
}
