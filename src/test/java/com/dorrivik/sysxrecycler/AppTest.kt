package com.dorrivik.sysxrecycler

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import backend.BackendServer
import com.dorrivik.sysxrecycler.ui.home.MainActivity
import com.dorrivik.sysxrecycler.wxapi.WXEntryActivity
import com.drake.net.NetConfig
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the app's tests: the stand-in backend runs on 127.0.0.1, and the app's base URL setting
 * (app.base_url, read by MyApp) points at it before the application starts, as does app.wx_api_url
 * (WeChat's OAuth service, whose stand-in the backend serves).
 */
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    /** Each test starts from the seed: the server restarts on its port. */
    @Before
    fun freshServer() {
        BackendServer.start(URI(System.getProperty("app.base_url")).port)
    }

    /** Runs the main looper until [done] holds: the app's requests run on other threads. */
    fun waitUntil(what: String = "the condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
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
        val login = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        login.findViewById<TextView>(R.id.tv_confirm)?.performClick() // privacy popup: agree
        login.requireViewById<TextView>(R.id.tvType).performClick() // password login
        login.requireViewById<EditText>(R.id.etPhone).setText(phone)
        login.requireViewById<EditText>(R.id.etCode).setText(password)
        login.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        login.requireViewById<TextView>(R.id.btnLogin).performClick()
        waitUntil("the login of $phone") { shadowOf(app).peekNextStartedActivity() != null }
        return open(shadowOf(app).nextStartedActivity)
    }

    /** The main screen of [phone], logged in, once its four tabs are built. */
    fun main(phone: String = "13800000001"): MainActivity {
        val main = logIn(phone) as MainActivity
        waitUntil("the tabs") { main.supportFragmentManager.fragments.size == 4 }
        return main
    }

    /** The activity of the class [intent] names, created and resumed with it. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen [intent] starts, which must be a [cls], created and resumed. */
    fun <T : Activity> setUp(intent: Intent, cls: Class<T>): ActivityController<T> {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The screen [from] started last, which must be a [cls], created and resumed. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T = setUp(shadowOf(from).nextStartedActivity, cls).get()

    /** Clicks [id] a second after any earlier click (the app's onClick drops quicker repeats). */
    fun tap(act: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        act.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(act: Activity, id: Int) = act.requireViewById<TextView>(id).text.toString()

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The views of the activity's window and of the popups over it. */
    fun textViews(act: Activity) = views(act.window.decorView).filterIsInstance<TextView>()

    fun texts(act: Activity) = textViews(act).filter { it.isShown }.map { it.text.toString() }

    /** Sets the wheels of the open date picker to [values] (year, month, day), as a user's turns do, and confirms. */
    fun pickDate(vararg values: Int) {
        val picker = ShadowDialog.getLatestDialog()
        val wheels = views(picker.window!!.decorView).filterIsInstance<NumberPicker>()
        for ((wheel, value) in wheels.zip(values.asList())) {
            val old = wheel.value
            wheel.value = value
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
        }
        views(picker.window!!.decorView).filterIsInstance<TextView>().last { it.text == "确定" }.performClick()
    }

    /** [resp] as the WeChat app sends it back: the SDK's bundle in an intent to the app's wxapi [entry]. */
    fun weChatSends(resp: BaseResp, entry: Class<out Activity> = WXEntryActivity::class.java) {
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token") // WeChat's mark on its answers
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=wx"
            token = "com.tencent.mm.openapi.token"
            this.bundle = bundle
        })
        open(shadowOf(app).nextStartedActivity)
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
            System.setProperty("app.wx_api_url", url!!)
        }
    }
}
