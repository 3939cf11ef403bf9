// Stand-in for com.drake.logcat (not served by any registry here): written from this project's callers; android.util.Log underneath.
package com.drake.logcat

import android.util.Log

object LogCat {
    /** Logs [msg] at error level; a Throwable is logged with its stack trace. */
    fun e(msg: Any?, tag: String = "LogCat") {
        if (msg is Throwable) Log.e(tag, msg.toString(), msg) else Log.e(tag, msg.toString())
    }
}
