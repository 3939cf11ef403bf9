// Stand-in for per.goweii.anylayer (not served by any registry here): written from this project's callers.
// A dialog layer is a full-screen transparent androidx ComponentDialog whose root draws the dim
// background (a tap on it dismisses) and holds the content layout at the chosen gravity.
package per.goweii.anylayer.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper
import kotlin.math.abs

open class DialogLayer(val context: Context) : Layer() {

    @LayoutRes
    private var layoutId = 0
    private var gravity = Gravity.CENTER
    private var dimAmount = 0.5f
    private var outsideTouchedToDismiss = true
    private var cancelableOnClickKeyBack = true
    internal var swipeDismiss = 0
    internal var contentAnimator: AnimatorCreator? = null
    private var dialog: ComponentDialog? = null

    fun contentView(@LayoutRes layoutId: Int): DialogLayer = apply { this.layoutId = layoutId }

    fun gravity(gravity: Int): DialogLayer = apply { this.gravity = gravity }

    fun backgroundDimAmount(dimAmount: Float): DialogLayer = apply { this.dimAmount = dimAmount }

    fun outsideTouchedToDismiss(toDismiss: Boolean): DialogLayer = apply { outsideTouchedToDismiss = toDismiss }

    fun cancelableOnClickKeyBack(cancelable: Boolean): DialogLayer = apply { cancelableOnClickKeyBack = cancelable }

    fun bindData(binder: (Layer) -> Unit): DialogLayer = apply { binders += binder }

    /** Places the content inside the full-screen root once both are measured; popups override it. */
    internal open fun placeContent(root: ViewGroup, content: View) {}

    override fun attach(): View? {
        if (layoutId == 0) return null
        val root = LayerRoot(context)
        val content = LayoutInflater.from(context).inflate(layoutId, root, false)
        val params = content.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(content.layoutParams ?: ViewGroup.LayoutParams(WRAP, WRAP))
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) params.gravity = gravity
        content.isClickable = true // touches on the content never reach the dim background
        root.addView(content, params)
        root.setBackgroundColor(Color.argb((dimAmount.coerceIn(0f, 1f) * 255).toInt(), 0, 0, 0))
        root.setOnClickListener { if (outsideTouchedToDismiss) dismiss() }
        root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeContent(root, content) }

        // The content gets its own dialog window here, whereas AnyLayer adds a dialog layer's
        // views into the activity's decor view. Because each show opens a new window, the layer
        // shown last sits on top.
        val d = ComponentDialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        d.setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        d.setCancelable(cancelableOnClickKeyBack)
        d.setOnDismissListener { if (dialog === d) dismiss() } // back key, or the activity going away
        @Suppress("DEPRECATION") // still what moves the content above the keyboard before Android 11
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog = d
        d.show()

        content.doOnPreDraw { target ->
            val animator = contentAnimator?.createInAnimator(target) ?: defaultInAnimator(target)
            animator?.start()
        }
        return content
    }

    /**
     * This takes the window down at once and never asks the creator for its out-animator.
     * AnyLayer, by contrast, runs the layer's out animation before removing it.
     */
    override fun detach() {
        val d = dialog ?: return
        dialog = null
        content?.animate()?.cancel()
        if (d.isShowing) d.dismiss()
    }

    private fun defaultInAnimator(target: View): Animator? =
        if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            AnimatorHelper.createBottomInAnim(target)
        } else {
            ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 1f),
            ).setDuration(200)
        }

    /** The root: with setSwipeDismiss, a downward drag on the content that no inner list can take dismisses it. */
    private inner class LayerRoot(context: Context) : FrameLayout(context) {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            val target = content
            if (swipeDismiss == 0 || target == null) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = ev.y - downY
                    if (!dragging && dy > slop && dy > abs(ev.x - downX) &&
                        hits(target, downX, downY) && !canScrollUpAt(target, downX - target.left, downY - target.top)
                    ) dragging = true
                }
            }
            return dragging
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            val target = content
            if (!dragging || target == null) return super.onTouchEvent(ev)
            when (ev.actionMasked) {
                MotionEvent.ACTION_MOVE -> target.translationY = maxOf(0f, ev.y - downY)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    if (target.translationY > target.height / 4f) dismiss() else target.animate().translationY(0f).start()
                }
            }
            return true
        }

        private fun hits(v: View, x: Float, y: Float) = x >= v.left && x < v.right && y >= v.top && y < v.bottom

        private fun canScrollUpAt(v: View, x: Float, y: Float): Boolean {
            if (v.canScrollVertically(-1)) return true
            if (v !is ViewGroup) return false
            for (i in v.childCount - 1 downTo 0) {
                val child = v.getChildAt(i)
                if (child.visibility == View.VISIBLE && hits(child, x + v.scrollX, y + v.scrollY) &&
                    canScrollUpAt(child, x + v.scrollX - child.left, y + v.scrollY - child.top)
                ) return true
            }
            return false
        }
    }

    private companion object {
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
