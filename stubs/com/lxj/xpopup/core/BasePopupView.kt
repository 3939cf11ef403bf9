// Stand-in for com.lxj.xpopup (not served by any registry here): written from this project's callers.
// A popup is a full-screen layer added over the activity's content view (android.R.id.content):
// a shadow background that can dismiss on touch, and a frame holding the inflated getImplLayoutId().
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.KeyboardUtils

/** The options XPopup.Builder collects; a popup shown without the builder keeps these defaults. */
internal class PopupOptions(val host: Context? = null) {
    var animation: PopupAnimation? = null
    var hasShadowBg = true
    var destroyOnDismiss = false
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var atView: View? = null
}

open class BasePopupView(context: Context) : FrameLayout(context) {

    internal var options = PopupOptions()

    /** The root of the inflated getImplLayoutId(), ready when onCreate() runs. */
    lateinit var popupImplView: View
        private set

    /** Holds popupImplView; subclasses place it (gravity, offsets) and may decorate it. */
    internal val contentFrame: FrameLayout = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val max = getMaxWidth()
            var spec = widthMeasureSpec
            if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
                val mode = if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                spec = MeasureSpec.makeMeasureSpec(max, mode)
            }
            super.onMeasure(spec, heightMeasureSpec)
        }
    }

    private var created = false
    private var showing = false
    private var backCallback: OnBackPressedCallback? = null

    init {
        contentFrame.isClickable = true // touches on the content never reach the shadow
        addView(contentFrame)
        setOnClickListener { if (options.dismissOnTouchOutside) dismiss() }
    }

    protected open fun getImplLayoutId(): Int = 0

    /** A width cap in pixels for the content; 0 means none. */
    protected open fun getMaxWidth(): Int = 0

    /** Runs once the content is inflated (again after a dismiss with isDestroyOnDismiss). */
    protected open fun onCreate() {}

    internal open fun contentGravity(): Int = Gravity.CENTER

    internal open fun defaultAnimation(): PopupAnimation? = PopupAnimation.ScaleAlphaFromCenter

    /** Called after each layout of the layer, for popups that place their content by hand. */
    internal open fun placeContent() {}

    open fun show(): BasePopupView {
        if (showing) return this
        val activity = findActivity(context) ?: options.host?.let { findActivity(it) } ?: return this
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        (parent as? ViewGroup)?.removeView(this)
        setBackgroundColor(if (options.hasShadowBg) SHADOW_COLOR else Color.TRANSPARENT)
        root.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showing = true
        if (activity is ComponentActivity) {
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (options.dismissOnBackPressed) dismiss()
                }
            }.also { activity.onBackPressedDispatcher.addCallback(it) }
        }
        if (!created) {
            created = true
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), contentFrame, false)
            val implParams = popupImplView.layoutParams
            contentFrame.layoutParams = LayoutParams(
                if (implParams?.width == LayoutParams.MATCH_PARENT) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                if (implParams?.height == LayoutParams.MATCH_PARENT) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                contentGravity(),
            )
            contentFrame.addView(popupImplView)
            onCreate()
        }
        animateIn()
        return this
    }

    open fun dismiss() {
        if (!showing) return
        showing = false
        backCallback?.remove()
        backCallback = null
        contentFrame.animate().cancel()
        KeyboardUtils.hideSoftInput(this)
        (parent as? ViewGroup)?.removeView(this)
        if (options.destroyOnDismiss) {
            contentFrame.removeAllViews()
            created = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeContent()
    }

    private fun animateIn() {
        val animation = options.animation ?: defaultAnimation() ?: return
        contentFrame.doOnPreDraw { frame ->
            frame.animate().cancel()
            when (animation) {
                PopupAnimation.TranslateFromTop -> frame.translationY = -(frame.top + frame.height).toFloat()
                PopupAnimation.TranslateFromBottom -> frame.translationY = (height - frame.top).toFloat()
                PopupAnimation.ScaleAlphaFromCenter -> {
                    frame.scaleX = 0.85f
                    frame.scaleY = 0.85f
                    frame.alpha = 0f
                }
            }
            frame.animate().translationY(0f).scaleX(1f).scaleY(1f).alpha(1f).setDuration(ANIMATION_MS).start()
        }
    }

    internal companion object {
        const val SHADOW_COLOR = 0x7F000000
        const val ANIMATION_MS = 250L

        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
