package com.dorrivik.sysxrecycler

import android.os.Looper
import backend.BackendServer
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the stand-in backend runs on 127.0.0.1, and the app's base URL setting
 * (app.base_url, read by MyApp) points at it before the application starts.
 */
abstract class AppTest {
    /** Runs the main looper until [done] holds: the app's requests run on other threads. */
    fun waitUntil(what: String = "the condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    companion object {
        private var url: String? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            if (url == null) url = BackendServer.start()
            System.setProperty("app.base_url", url!!)
        }
    }
}
