// Stand-in for q.rorbin.badgeview (not served by any registry here): written from this project's callers.
// The badge is a small red TextView drawn in the overlay of the target's parent, on the target's
// top-right corner, so it never changes the layout; a number of 0 hides it, over 99 shows "99+".
package q.rorbin.badgeview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.WeakHashMap

interface Badge {
    fun setBadgeNumber(badgeNumber: Int): Badge
    fun setShowShadow(showShadow: Boolean): Badge
    fun setBadgeTextSize(size: Float, isSpValue: Boolean): Badge
}

class QBadgeView(context: Context) : TextView(context), Badge {

    private var target: View? = null
    private var host: ViewGroup? = null
    private val density = resources.displayMetrics.density
    private val follow = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> place() }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val pad = (4 * density).toInt()
        setPadding(pad, 0, pad, 0)
        minWidth = (16 * density).toInt()
        minHeight = (16 * density).toInt()
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(0xFFE84E40.toInt())
        }
        visibility = View.GONE
    }

    /** Shows this badge on [target], in place of any badge it had before. */
    fun bindTarget(target: View?): Badge {
        unbind()
        val parent = target?.parent as? ViewGroup ?: return this
        bound.remove(target)?.unbind()
        bound[target] = this
        this.target = target
        host = parent
        parent.overlay.add(this)
        target.addOnLayoutChangeListener(follow)
        place()
        return this
    }

    override fun setBadgeNumber(badgeNumber: Int): Badge {
        text = when {
            badgeNumber > 99 -> "99+"
            badgeNumber > 0 -> badgeNumber.toString()
            else -> ""
        }
        visibility = if (badgeNumber == 0) View.GONE else View.VISIBLE
        place()
        return this
    }

    override fun setShowShadow(showShadow: Boolean): Badge {
        elevation = if (showShadow) 2 * density else 0f
        return this
    }

    override fun setBadgeTextSize(size: Float, isSpValue: Boolean): Badge {
        setTextSize(if (isSpValue) TypedValue.COMPLEX_UNIT_SP else TypedValue.COMPLEX_UNIT_PX, size)
        place()
        return this
    }

    private fun unbind() {
        target?.removeOnLayoutChangeListener(follow)
        host?.overlay?.remove(this)
        target?.let { if (bound[it] === this) bound.remove(it) }
        target = null
        host = null
    }

    /** Lays the badge out by hand (overlay views are not laid out by their parent). */
    private fun place() {
        val t = target ?: return
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = measuredWidth
        val h = measuredHeight
        val right = t.right + w / 3
        val top = t.top - h / 3
        layout(right - w, top, right, top + h)
    }

    private companion object {
        val bound = WeakHashMap<View, QBadgeView>()
    }
}
