// Stand-in for com.app.hubert.guide (not served by any registry here): written from this project's callers.
// Shows each page over the activity's content (a dim layer with holes over the highlighted views and
// the page layout on top; a tap goes to the next page), once per label: the labels already shown
// are remembered in SharedPreferences "NewbieGuide".
package com.app.hubert.guide

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.hubert.guide.model.GuidePage

object NewbieGuide {

    @JvmStatic
    fun with(activity: Activity?): Builder = Builder(activity)

    class Builder internal constructor(private val activity: Activity?) {
        private var label = ""
        private val pages = mutableListOf<GuidePage>()

        fun setLabel(label: String): Builder = apply { this.label = label }

        fun addGuidePage(page: GuidePage): Builder = apply { pages += page }

        fun show() {
            val activity = activity ?: return
            if (activity.isFinishing || pages.isEmpty()) return
            val prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE)
            if (prefs.getBoolean(label, false)) return
            val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            prefs.edit().putBoolean(label, true).apply()
            showPage(root, 0)
        }

        private fun showPage(root: ViewGroup, index: Int) {
            val page = pages.getOrNull(index) ?: return
            val layer = GuideLayer(root.context, page)
            if (page.layoutRes != 0) LayoutInflater.from(root.context).inflate(page.layoutRes, layer, true)
            layer.setOnClickListener {
                root.removeView(layer)
                showPage(root, index + 1)
            }
            root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private class GuideLayer(context: Context, private val page: GuidePage) : FrameLayout(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val radius = 6 * resources.displayMetrics.density

        init {
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(DIM)
            val self = IntArray(2).also { getLocationInWindow(it) }
            page.highLights.forEach { v ->
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val left = (at[0] - self[0]).toFloat()
                val top = (at[1] - self[1]).toFloat()
                canvas.drawRoundRect(RectF(left, top, left + v.width, top + v.height), radius, radius, clear)
            }
            canvas.restoreToCount(saved)
        }
    }

    private const val DIM = 0xB3000000.toInt()
}
