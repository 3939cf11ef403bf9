// Stand-in for com.hjq.toast (not served by any registry here): written from this project's callers.
// Shows the text in a real android.widget.Toast, on the main thread.
package com.hjq.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private var application: Context? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows text.toString(); null or blank text shows nothing. */
    @JvmStatic
    fun show(text: Any?) {
        val message = text?.toString()
        if (message.isNullOrBlank()) return
        val context = application ?: currentApplication()?.also { application = it } ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun currentApplication(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}
