package com.dorrivik.sysxrecycler

import android.app.Activity
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.drake.net.NetConfig
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the stand-in backend runs on 127.0.0.1, and the app's base URL setting
 * (app.base_url, read by MyApp) points at it before the application starts.
 */
abstract class AppTest {
    /** Runs the main looper until [done] holds: the app's requests run on other threads. */
    fun waitUntil(what: String = "the condition", timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Starts the launcher activity, agrees to the privacy popup, logs in by password on the login
     * screen and returns the activity it starts next (MainActivity), created and resumed.
     */
    fun logIn(phone: String = "13800000001", password: String = "123456"): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        val login = Robolectric.buildActivity(cls, launch).setup().get()
        login.findViewById<TextView>(R.id.tv_confirm)?.performClick() // privacy popup: agree
        login.requireViewById<TextView>(R.id.tvType).performClick() // password login
        login.requireViewById<EditText>(R.id.etPhone).setText(phone)
        login.requireViewById<EditText>(R.id.etCode).setText(password)
        login.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        login.requireViewById<TextView>(R.id.btnLogin).performClick()
        waitUntil("the login of $phone") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val nextCls = Class.forName(next.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(nextCls, next).setup().get()
    }

    /** Ends this test's requests before the next test starts: their answers would reach the next test's screens. */
    @After
    fun endRequests() {
        val calls = NetConfig.okHttpClient.dispatcher
        calls.cancelAll()
        var quiet = 0
        waitUntil("the requests to end") { if (calls.runningCallsCount() == 0) quiet++ else quiet = 0; quiet >= 10 }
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
