// Stand-in for per.goweii.anylayer (not served by any registry here): written from this project's callers.
// A toast layer shows its content layout in a real android.widget.Toast for the given duration,
// then runs its dismiss callbacks. AnyLayer.toast() takes no Context, so the application is found
// through ActivityThread.currentApplication().
package per.goweii.anylayer.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import per.goweii.anylayer.Layer

class ToastLayer : Layer() {

    @LayoutRes
    private var layoutId = 0
    private var gravity = Gravity.CENTER
    private var durationMs = 2000L
    private var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { dismiss() }

    fun duration(duration: Long): ToastLayer = apply { durationMs = duration }

    fun contentView(@LayoutRes layoutId: Int): ToastLayer = apply { this.layoutId = layoutId }

    fun gravity(gravity: Int): ToastLayer = apply { this.gravity = gravity }

    fun bindData(binder: (Layer) -> Unit): ToastLayer = apply { binders += binder }

    @Suppress("DEPRECATION") // a custom toast view is what this layer is
    override fun attach(): View? {
        val app = application() ?: return null
        if (layoutId == 0) return null
        val view = LayoutInflater.from(app).inflate(layoutId, null)
        toast = Toast(app).apply {
            this.view = view
            duration = if (durationMs > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            setGravity(gravity, 0, 0)
            show()
        }
        handler.postDelayed(timeout, durationMs)
        return view
    }

    override fun detach() {
        handler.removeCallbacks(timeout)
        toast?.cancel()
        toast = null
    }

    private fun application(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}
