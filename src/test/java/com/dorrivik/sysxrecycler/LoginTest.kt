/*
 * Drives the start and account screens end to end under Robolectric against the BackendServer that
 * the base class starts. Each test launches LoginActivity, clicks with a pause so the app's
 * repeat-click guard lets the click through, waits on the main looper until the app records a
 * started activity, and then builds that activity from the recorded intent. SMS codes are read
 * back from BackendServer, and WeChat answers are injected as SDK intents to the wxapi entry.
 */
package com.dorrivik.sysxrecycler

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.dorrivik.sysxrecycler.ui.home.MainActivity
import com.dorrivik.sysxrecycler.ui.home.mine.activity.AddressAreaAct
import com.dorrivik.sysxrecycler.ui.login.BindPhoneAct
import com.dorrivik.sysxrecycler.ui.login.ForgetPwdAct
import com.dorrivik.sysxrecycler.ui.login.LoginActivity
import com.dorrivik.sysxrecycler.ui.login.RegisterAct
import com.dorrivik.sysxrecycler.ui.login.RegisterPayAct
import com.dorrivik.sysxrecycler.ui.login.RegisterSuccessAct
import com.dorrivik.sysxrecycler.utils.LoginManager
import com.elvora.extension.isLogin
import com.elvora.extension.token
import com.dorrivik.sysxrecycler.ext.agree
import com.dorrivik.sysxrecycler.ext.user_id
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.drake.channel.receiveEvent
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Start and account: privacy, the three logins, registration, password reset, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    @Test
    fun firstStartAsksForThePrivacyAgreement() {
        // Closing the popup finishes the screen and leaves agree false; confirming it sets agree,
        // and a third launch no longer shows the popup.
        val refused = launch()
        refused.requireViewById<View>(R.id.iv_close).performClick()
        assertTrue(refused.isFinishing)
        assertFalse(refused.agree)

        val agreed = launch()
        agreed.requireViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(agreed.agree)
        assertFalse(agreed.isFinishing)
        assertNull(launch().findViewById<View>(R.id.tv_confirm)) // asked once only
    }

    @Test
    fun smsCodeLogsIn() {
        val login = agreedLaunch()
        login.smsCode("13800000002")
        login.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        login.click(R.id.btnLogin)
        next(MainActivity::class.java)
        assertTrue(app.isLogin)
        // This phone's server record carries the user id 1002.
        assertEquals("1002", login.user_id)
    }

    @Test
    fun passwordLogsInAndALoggedInUserSkipsTheLoginScreen() {
        assertTrue(logIn() is MainActivity)
        assertTrue(app.token.isNotEmpty())
        assertEquals("1001", app.user_id)
        // With a token stored, the launcher screen finishes itself at once and starts
        // MainActivity.
        assertTrue(launch().isFinishing)
        next(MainActivity::class.java)
    }

    @Test
    fun weChatLoginBindsAPhoneFirst() {
        val login = agreedLaunch()
        login.click(R.id.loginWx) // the WeChat app is absent: its answer comes as below
        weChatAnswers("code-new")
        val bind = next(BindPhoneAct::class.java)
        val wxUser = bind.wxInfo!! // the WeChat user the OAuth stand-in made for the code
        assertTrue(wxUser.nickname.isNotEmpty())
        bind.smsCode("13800000002")
        bind.click(R.id.btnBind)
        // idleFor inside the wait advances the main looper's clock, so posts delayed on it can run
        // while the test waits.
        waitUntil("the binding") { idleFor(500); shadowOf(app).peekNextStartedActivity() != null }
        next(MainActivity::class.java)
        // The server record of the bound phone must hold the openid of the WeChat user that was
        // made for the code.
        assertEquals(wxUser.openid, BackendServer.user("13800000002")!!.get("wxid").asString)
    }

    @Test
    fun weChatIsBoundToTheUserAndThenLogsIn() {
        val main = logIn("13800000002") as androidx.lifecycle.LifecycleOwner
        var bound = false
        // bound flips when the app sends EVENT_BIND_WX_SUCCESS over the channel.
        main.receiveEvent<Any>("EVENT_BIND_WX_SUCCESS") { bound = true }
        weChatSends(SendAuth.Resp().apply { state = "bind"; code = "code-1002" })
        waitUntil("the binding") { bound }

        // Clears the app's config preferences, so the WeChat answer below is handled from an empty
        // local state.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit()
        weChatAnswers("code-1002") // the same code, the same WeChat user: bound now, straight in
        next(MainActivity::class.java)
        assertEquals("1002", app.user_id)
    }

    @Test
    fun registersAsARecyclerOncePaid() {
        agreedLaunch().click(R.id.tv_register)
        val reg = next(RegisterAct::class.java)
        reg.smsCode("13900000009", R.id.edt_phone, R.id.tv_verify_code, R.id.edt_verify_code)
        reg.click(R.id.tv_register)
        // Registration is refused until a home location has been chosen.
        assertEquals("请选择常住地", ShadowToast.getTextOfLatestToast())

        // home address: picked on the map
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        reg.click(R.id.ll_location)
        // The click starts AddressAreaAct for a result. The test builds that screen from the
        // intent and clears the started queue, so later next() calls do not see it.
        val forAddress = shadowOf(reg).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        val map = Robolectric.buildActivity(AddressAreaAct::class.java, forAddress.intent).setup().get()
        // Feeds a GPS fix; the wait below ends once rvAddress lists places.
        AMapLocationClient.feed(AMapLocation("gps").apply { latitude = 30.2741; longitude = 120.1551 })
        waitUntil("the places") { (map.requireViewById<RecyclerView>(R.id.rvAddress).adapter?.itemCount ?: 0) > 0 }
        map.textMenu.performClick()
        // The map screen's result code and intent are handed back to the registration screen as
        // its activity result, which fills tv_location.
        shadowOf(reg).receiveResult(forAddress.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        assertTrue(reg.requireViewById<TextView>(R.id.tv_location).text.isNotEmpty())

        // photos: the grid's add cell asks for the permission, then opens PictureSelector's gallery
        reg.requireViewById<RecyclerView>(R.id.rv_pic).getChildAt(0).performClick()
        reg.click(R.id.tv_confirm)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // intended area: from the list; category: from the picker
        reg.click(R.id.ll_area)
        waitUntil("the areas") { (reg.requireViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0) > 0 }
        // Picks the first area and confirms it; tv_area is filled later, so the test waits for it.
        reg.requireViewById<RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        reg.click(R.id.tv_confirm)
        waitUntil("the area check") { reg.requireViewById<TextView>(R.id.tv_area).text.isNotEmpty() }
        reg.click(R.id.ll_category)
        // Confirms the category picker without turning its wheels, so its initial values are
        // taken.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertEquals("废旧回收-家电", reg.requireViewById<TextView>(R.id.tv_category).text.toString())

        // the agreement box is unticked: its popup asks first
        reg.click(R.id.tv_register)
        // With the box unticked, tv_confirm is the agreement popup's button, and agreeing leads on
        // to the payment screen.
        reg.click(R.id.tv_confirm)
        val pay = next(RegisterPayAct::class.java)
        assertEquals("99.00", pay.requireViewById<TextView>(R.id.tvPrice).text.toString())
        pay.click(R.id.tvPay)
        pay.click(R.id.tv_confirm) // "是否确认支付？"
        waitUntil("the WeChat pay request") { BackendServer.payments.values.last().payType == "0" }
        // Five simulated seconds pass with no new screen and no user record, so registration is
        // still waiting on the payment.
        repeat(10) { idleFor(500) }
        assertNull(shadowOf(app).peekNextStartedActivity()) // unpaid: still waiting
        assertNull(BackendServer.user("13900000009"))

        // Once the last payment is marked paid, the app moves on to RegisterSuccessAct and the
        // server creates the user with the chosen area and category.
        assertTrue(BackendServer.markPaid(BackendServer.payments.keys.last()))
        waitUntil("the payment") { idleFor(500); shadowOf(app).peekNextStartedActivity() != null }
        next(RegisterSuccessAct::class.java)
        val user = BackendServer.user("13900000009")!!
        assertEquals("301", user.get("yxId").asString)
        assertEquals("11", user.get("cateId").asString)
    }

    @Test
    fun forgottenPasswordIsReset() {
        agreedLaunch().click(R.id.tvForgetPwd)
        val reset = next(ForgetPwdAct::class.java)
        reset.smsCode("13800000003")
        reset.type(R.id.etPsw, "new-secret")
        reset.click(R.id.btnConfirm)
        // The wait ends when the server no longer holds a code for the phone, which this test
        // takes as the reset having been done.
        waitUntil("the reset") { BackendServer.lastSmsCode("13800000003") == null }
        assertTrue(logIn("13800000003", "new-secret") is MainActivity)
    }

    @Test
    fun logoutClearsTheUserAndReturnsToLogin() {
        val main = logIn()
        LoginManager.logout(main)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK on the login intent clears the back stack.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(app.isLogin)
        assertEquals("", app.token)
        assertEquals("", app.user_id)
        assertFalse(launch().isFinishing) // the login screen stays
    }

    @Test
    fun wrongCodeOrPasswordIsRefusedWithTheServersNote() {
        val login = agreedLaunch()
        login.type(R.id.etPhone, "13800000001")
        login.type(R.id.etCode, "000000")
        login.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        login.click(R.id.btnLogin)
        // In code mode a wrong code gets 验证码错误; after switching to password mode, a wrong password
        // gets 账号或密码错误.
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        login.click(R.id.tvType)
        login.type(R.id.etCode, "654321")
        login.click(R.id.btnLogin)
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(app.isLogin)
    }

    @Test
    fun emptyFieldsAreCaughtBeforeAnyCall() {
        val login = agreedLaunch()
        // Each missing input is caught on the client in turn: the phone number, then the password,
        // then the agreement box.
        login.click(R.id.tvGetCode)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        login.type(R.id.etPhone, "13800000001")
        login.click(R.id.tvType)
        login.click(R.id.btnLogin)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        login.type(R.id.etCode, "123456")
        login.click(R.id.btnLogin)
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        idleFor(1000)
        // After an idle second there is still no SMS code and no new screen, so no request went
        // out.
        assertNull(BackendServer.lastSmsCode("13800000001"))
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    // ---- helpers ----

    private fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as LoginActivity

    /**
     * Each test starts the app fresh, so the privacy popup shows and is confirmed here.
     */
    private fun agreedLaunch(): LoginActivity = launch().also { it.click(R.id.tv_confirm) }

    /** The activity the app started last, which must be a [cls], created and resumed. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // nextStartedActivity consumes the intent, so the next peek does not see it again.
        waitUntil("${cls.simpleName}") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** WeChat's answer to the login request: only a [code] for the app to exchange; it leads to the next screen. */
    private fun weChatAnswers(code: String) {
        // state "login" routes the answer to the login path; weChatIsBoundToTheUserAndThenLogsIn
        // sends "bind" instead.
        weChatSends(SendAuth.Resp().apply { this.code = code; state = "login" })
        waitUntil("the WeChat login") { shadowOf(app).peekNextStartedActivity() != null }
    }

    /**
     * Advances the main looper's clock by ms and runs whatever became due.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A click on the view [id], after the half second the app's onClick takes between two clicks. */
    private fun Activity.click(id: Int) = idleFor(600).also { requireViewById<View>(id).performClick() }

    private fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /** Types [phone], asks for a code and types the code the server sent it. */
    private fun Activity.smsCode(phone: String, phoneId: Int = R.id.etPhone, getCode: Int = R.id.tvGetCode, codeId: Int = R.id.etCode) {
        type(phoneId, phone)
        click(getCode)
        // The code is read back from the server's record, as a user would read it from the SMS.
        waitUntil("the code") { BackendServer.lastSmsCode(phone) != null }
        type(codeId, BackendServer.lastSmsCode(phone)!!)
    }

    /**
     * Clicks every view in the tree whose text matches, not just the first one.
     */
    private fun clickText(v: View, text: String) {
        if (v is TextView && v.text.toString() == text) v.performClick()
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { clickText(v.getChildAt(it), text) }
    }
}
