// Stand-in for com.drake.tooltip (not served by any registry here): written from this project's callers; plain android.widget.Toast.
package com.drake.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

/**
 * Where toasts get their context: set by NetConfig.initialize(host, context) (com.drake.net) or
 * by the app itself. Until then toasts only go to the log.
 */
@SuppressLint("StaticFieldLeak")
object ToastConfig {
    var context: Context? = null
        set(value) {
            field = value?.applicationContext ?: value
        }
}

/** Shows [message] as a short toast, from any thread; null or empty shows nothing. */
fun toast(message: CharSequence?) {
    if (message.isNullOrEmpty()) return
    val context = ToastConfig.context
    if (context == null) {
        Log.w("Tooltip", "toast before ToastConfig.context was set: $message")
        return
    }
    val show = { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

/** The same toast, called on the text: "...".toast(). */
@JvmName("toastText")
fun CharSequence?.toast() = toast(this)
