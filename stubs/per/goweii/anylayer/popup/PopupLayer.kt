// Stand-in for per.goweii.anylayer (not served by any registry here): written from this project's callers.
// A popup layer is a dialog layer without dim whose content sits next to a target view.
package per.goweii.anylayer.popup

import android.view.View
import android.view.ViewGroup
import per.goweii.anylayer.dialog.DialogLayer

class PopupLayer(private val targetView: View) : DialogLayer(targetView.context) {

    class Align {
        enum class Direction { VERTICAL }
        enum class Horizontal { CENTER }
        enum class Vertical { BELOW }
    }

    private var inside = true

    init {
        backgroundDimAmount(0f)
    }

    // Ignored: each has one value, and the content is always placed as VERTICAL + CENTER + BELOW.
    fun direction(direction: Align.Direction): PopupLayer = this

    fun horizontal(horizontal: Align.Horizontal): PopupLayer = this

    fun vertical(vertical: Align.Vertical): PopupLayer = this

    /** Keeps the content inside the screen. */
    fun inside(inside: Boolean): PopupLayer = apply { this.inside = inside }

    override fun placeContent(root: ViewGroup, content: View) {
        val target = IntArray(2).also { targetView.getLocationOnScreen(it) }
        val origin = IntArray(2).also { root.getLocationOnScreen(it) }
        // VERTICAL + CENTER + BELOW: under the target, centred on it.
        var x = target[0] - origin[0] + (targetView.width - content.width) / 2
        var y = target[1] - origin[1] + targetView.height
        if (inside) {
            x = x.coerceIn(0, maxOf(0, root.width - content.width))
            y = y.coerceIn(0, maxOf(0, root.height - content.height))
        }
        content.x = x.toFloat()
        content.y = y.toFloat()
    }
}
