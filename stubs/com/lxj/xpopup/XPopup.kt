// Stand-in for com.lxj.xpopup (not served by any registry here): written from this project's callers.
// XPopup.Builder collects the options the app sets and hands them to the popup view given to asCustom().
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupOptions
import com.lxj.xpopup.enums.PopupAnimation

class XPopup private constructor() {

    class Builder(context: Context) {
        private val options = PopupOptions(host = context)

        /** Ignored: the popup is always laid over the activity's content view. */
        fun isViewMode(viewMode: Boolean) = this

        fun popupAnimation(animation: PopupAnimation?) = apply { options.animation = animation }

        fun hasShadowBg(hasShadowBg: Boolean) = apply { options.hasShadowBg = hasShadowBg }

        /** Ignored: the activity's own soft-input mode decides how the content moves for the keyboard. */
        fun moveUpToKeyboard(moveUp: Boolean) = this

        fun isDestroyOnDismiss(destroy: Boolean) = apply { options.destroyOnDismiss = destroy }

        /** Ignored: the stand-in's bottom popups have no drag gesture. */
        fun enableDrag(enable: Boolean) = this

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { options.dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { options.dismissOnBackPressed = dismiss }

        fun atView(view: View?) = apply { options.atView = view }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.options = options
            return popupView
        }
    }
}
