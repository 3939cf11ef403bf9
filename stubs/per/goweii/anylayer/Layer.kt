// Stand-in for per.goweii.anylayer (not served by any registry here): written from this project's callers.
// A layer inflates its content layout when shown, runs the bindData callbacks on it, wires the
// doOnClickToDismiss ids and calls the doOnDismiss callbacks once it goes away.
package per.goweii.anylayer

import android.animation.Animator
import android.view.View
import androidx.annotation.IdRes

abstract class Layer {

    interface AnimatorCreator {
        fun createInAnimator(target: View): Animator?
        fun createOutAnimator(target: View): Animator?
    }

    internal val binders = mutableListOf<(Layer) -> Unit>()
    internal val clicksToDismiss = mutableListOf<Pair<IntArray, ((Layer, View) -> Unit)?>>()
    internal val dismissListeners = mutableListOf<() -> Unit>()

    /** The inflated content while the layer is shown (and after, until shown again). */
    protected var content: View? = null

    protected var showing = false
        private set

    /**
     * The view with this id in the content, or null when there is none; like the Java original
     * the result is not null-checked, so callers may use it with or without `?.`.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : View?> getView(@IdRes id: Int): V = content?.findViewById<View>(id) as V

    fun show() {
        if (showing) return
        val view = attach() ?: return
        content = view
        showing = true
        binders.forEach { it(this) }
        clicksToDismiss.forEach { (ids, onClick) ->
            ids.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { clicked ->
                    onClick?.invoke(this, clicked)
                    dismiss()
                }
            }
        }
    }

    fun dismiss() {
        if (!showing) return
        showing = false
        detach()
        dismissListeners.forEach { it() }
    }

    /** Puts the content on screen and returns it, or null when it cannot be shown. */
    protected abstract fun attach(): View?

    /** Takes the content off screen. */
    protected abstract fun detach()
}
