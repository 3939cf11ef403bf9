/*
 * Drives the profile tab's screens under Robolectric. Each test opens the main screen for one
 * seeded phone number, taps through to a screen, then checks the shown views, toasts and started
 * intents, and the user record BackendServer holds. The helpers chain together: mine selects the
 * tab and returns its fragment's view, and personInfo, settings and accountSafe tap from there
 * into one screen each. next then takes the matching intent off the application's queue of started
 * activities and builds that activity with it. Texts in dialogs and popups are found by walking
 * decor views, so pickers are driven by their visible labels rather than by view ids.
 */
package com.dorrivik.sysxrecycler

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.AboutUsAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.AccountSafeAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.AuthAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.ChangeNicknameAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.ChangePhoneAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.CompanyInfoAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.PayWayAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.PersonInfoAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.PushManagerAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.PushSetAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.SetAct
import com.dorrivik.sysxrecycler.ui.login.LoginActivity
import com.elvora.activity.WebActivity
import com.elvora.extension.address_data
import com.elvora.extension.token
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine tab's screens: profile, identity, bank card, WeChat, company, settings, notices, about. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    /**
     * Runs before every test, since identityIsVerifiedAfterTheFaceCheck expects exactly one
     * recorded face-check request and queues a result that must not reach other tests.
     */
    @Before
    fun resetFaceCheck() {
        MPVerifyService.reset()
    }

    @Test
    fun personInfoChangesTheCategory() {
        val act = personInfo("13800000002")
        // The tap is inside the condition, so each evaluation taps again until the picker's title
        // text shows in a dialog.
        waitUntil("the category picker") { tap(act, R.id.ll_category); shown("回收品类") }
        // Confirms with the wheels left where the picker opens them; the two waits below fix what
        // that selection must save and display.
        clickText("确定")
        // The !! fails at once if the user record is gone, while ?. lets a missing cateId compare
        // as null and keeps the wait going.
        waitUntil("the saved category") { BackendServer.user("13800000002")!!.get("cateId")?.asString == "11" }
        waitUntil("the label") { text(act, R.id.tvCategory) == "废旧回收-家电" }
    }

    @Test
    fun aCategoryWithoutSubCategoriesIsNotSaved() {
        BackendServer.seed.getAsJsonArray("categories").add(JsonParser.parseString("""{"id": "3", "title": "其他", "cateList": []}"""))
        val act = personInfo("13800000002")
        waitUntil("the category picker") { tap(act, R.id.ll_category); shown("回收品类") }
        pickDate(2) // 其他, whose second column is empty
        // get returns null here, so picking the empty category left no cateId on the user record
        // at all.
        assertNull(BackendServer.user("13800000002")!!.get("cateId"))
        waitUntil("the label") { text(act, R.id.tvCategory) == "二手回收-手机数码" }
    }

    @Test
    fun nicknameIsSaved() {
        val info = personInfo("13800000001")
        tap(info, R.id.tvNickName)
        val act = next(ChangeNicknameAct::class.java)
        act.requireViewById<TextView>(R.id.etName).text = "王师傅"
        tap(act, R.id.btnConfirm)
        waitUntil("the new nickname") { BackendServer.user("13800000001")!!.get("nickname")?.asString == "王师傅" }
    }

    @Test
    fun phoneChangesWithTheSmsCode() {
        val info = personInfo("13800000001")
        tap(info, R.id.llPhone)
        val act = next(ChangePhoneAct::class.java)
        act.requireViewById<TextView>(R.id.etPhone).text = "13900000009"
        tap(act, R.id.tvGetCode)
        // lastSmsCode stays null until a code has been issued for the new number, so this wait
        // also shows the request was sent.
        waitUntil("the code") { BackendServer.lastSmsCode("13900000009") != null }
        // A code expected not to match: the first confirm must be refused with the toast below
        // before the issued code is entered.
        act.requireViewById<TextView>(R.id.etCode).text = "000000"
        tap(act, R.id.btnConfirm)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        act.requireViewById<TextView>(R.id.etCode).text = BackendServer.lastSmsCode("13900000009")
        tap(act, R.id.btnConfirm)
        // The account moves rather than being copied: the record is found under the new number
        // and, on the next line, nothing is found under the old one.
        waitUntil("the new phone") { BackendServer.user("13900000009") != null }
        assertNull(BackendServer.user("13800000001"))
    }

    @Test
    fun identityIsVerifiedAfterTheFaceCheck() {
        gridRow(mine("13800000002"), "实名认证")
        val act = next(AuthAct::class.java)
        // Lets the screen reach the state where the upload form is visible before any tap.
        waitUntil("the upload form") { act.requireViewById<View>(R.id.ll_auth).visibility == View.VISIBLE }
        tap(act, R.id.tv_next)
        // With neither photo chosen, the refusal names the portrait side, so that side is checked
        // first.
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast())
        pickPhoto(act, R.id.iv_front)
        pickPhoto(act, R.id.iv_back)
        // no result from the face check: nothing happens
        tap(act, R.id.tv_next)
        // One request shows the check was started; isAuth still being "0" shows that a check with
        // no result changes nothing.
        waitUntil("the face check") { MPVerifyService.getRequests().size == 1 }
        assertEquals("0", BackendServer.user("13800000002")!!.get("isAuth").asString)
        // Queues the result the face-check service hands to its next request, so the second tap
        // gets it.
        MPVerifyService.setNextResult(mapOf("resultStatus" to "9000"))
        tap(act, R.id.tv_next)
        waitUntil("verified") { BackendServer.user("13800000002")!!.get("isAuth")?.asString == "1" }
        waitUntil("the screen closes") { act.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bankCardIsBoundWithTheChosenBankAndRefusedWithout() {
        val safe = accountSafe()
        waitUntil("the statuses") { text(safe, R.id.tvBankStatus) == "未绑定" }
        tap(safe, R.id.llPayMent)
        val act = next(PayWayAct::class.java)
        act.requireViewById<TextView>(R.id.etAccount).text = "6222020200112233446"
        // the server's area tree, which the order tab stores, for the city picker
        waitUntil("the area tree") { act.address_data.isNotEmpty() }
        tap(act, R.id.tvAddress)
        waitUntil("the city picker") { shown("确定") }
        // Confirms the city picker without turning it; with the seeded area tree, that gives the
        // province and city asserted next.
        clickText("确定")
        assertEquals("浙江省杭州市", text(act, R.id.tvAddress))
        // a card without a bank is refused
        tap(act, R.id.btnConfirm)
        assertEquals("请选择开户支行", ShadowToast.getTextOfLatestToast())
        tap(act, R.id.tvBank)
        // The bank list lives in the newest dialog; the !! fails if that dialog has no recycler.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)!!
        waitUntil("the banks") { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric gives the dialog no layout pass, so the list is measured and laid out by
        // hand at 1000 x 3000 px; without this, findViewHolderForAdapterPosition would return null
        // for every row.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // Position 3 of the served bank list is expected to be the bank asserted on the next line.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("中国建设银行", text(act, R.id.tvBank))
        tap(act, R.id.btnConfirm)
        // isbank turns "1" once the server stores the card; the wait also covers the request's
        // round trip.
        waitUntil("the card") { BackendServer.user("13800000001")!!.get("isbank")?.asString == "1" }
        waitUntil("the screen closes") { act.isFinishing }
        tap(safe, R.id.llPayMent)
        val reopened = next(PayWayAct::class.java)
        // This is a new screen from the second tap, so its button label and bank come from the
        // stored card, not from the closed form.
        waitUntil("the card under review") { text(reopened, R.id.btnConfirm) == "审核中" }
        assertEquals("中国建设银行", text(reopened, R.id.tvBank))
    }

    @Test
    fun weChatIsUnbound() {
        val act = accountSafe()
        waitUntil("bound") { text(act, R.id.tvWxStatus) == "已绑定" }
        tap(act, R.id.llWxBind)
        waitUntil("unbound") { text(act, R.id.tvWxStatus) == "未绑定" }
        // asString on a missing key would throw, so this also requires wxid to stay on the record
        // as an empty string.
        assertEquals("", BackendServer.user("13800000001")!!.get("wxid").asString)
    }

    @Test
    fun companyInfoShowsTheLicence() {
        gridRow(mine("13800000003"), "公司信息")
        val act = next(CompanyInfoAct::class.java)
        waitUntil("the company") { text(act, R.id.tvName) == "绿源再生资源有限公司" }
        assertEquals(1, act.requireViewById<RecyclerView>(R.id.rv_license).adapter!!.itemCount)
        assertEquals(2, act.requireViewById<RecyclerView>(R.id.rv_qualification).adapter!!.itemCount)
    }

    @Test
    fun settingsClearTheCacheAndLogOut() {
        val act = settings("13800000001")
        tap(act, R.id.llClearCache)
        assertEquals("0.0KB", text(act, R.id.tvCache))
        // Read before logging out, because afterwards the stored token is empty and the old server
        // entry could no longer be looked up.
        val token = act.token
        tap(act, R.id.btnExit)
        // Passing act also searches the activity's own decor view, in case the confirm sits in a
        // popup over it rather than in a dialog.
        clickText("确认", act)
        waitUntil("the login screen") { startedLogin() }
        assertEquals("", act.token)
        assertNull(BackendServer.tokens[token])
    }

    @Test
    fun deregisteringSendsTheRefundTypeAndLogsOut() {
        val act = settings("13800000002")
        // btn5 opens the first step; 下一步 moves on to the dialog that carries the refund choice.
        tap(act, R.id.btn5)
        clickText("下一步", act)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvThfs)!!.performClick()
        waitUntil("the refund choices") { shown("银行卡") }
        assertTrue(texts(null, "支付宝").first().isSelected) // the popup's row of the current choice is marked
        clickText("微信")
        assertEquals("微信", dialog.findViewById<TextView>(R.id.tvThfs)!!.text)
        dialog.findViewById<View>(R.id.sure)!!.performClick()
        waitUntil("the login screen") { startedLogin() }
        assertNull(BackendServer.user("13800000002"))
        assertEquals("", act.token)
    }

    @Test
    fun pushSoundAndNoticesAreSaved() {
        val set = settings("13800000001")
        tap(set, R.id.btn2)
        val push = next(PushSetAct::class.java)
        // Toggles only the sound setting: msgVtxHsy turns "0" while msgTxHsy stays "1".
        tap(push, R.id.switch1)
        waitUntil("sound off") { BackendServer.user("13800000001")!!.get("msgVtxHsy")?.asString == "0" }
        assertEquals("1", BackendServer.user("13800000001")!!.get("msgTxHsy").asString)

        // The settings screen is still alive, so it is tapped again; next skips any older intents
        // still in the queue.
        tap(set, R.id.btn7)
        val notices = next(PushManagerAct::class.java)
        val order = notices.requireViewById<Switch>(R.id.switch_order)
        waitUntil("the notices") { order.isChecked }
        order.performClick()
        if (shown("确认", notices)) clickText("确认", notices)
        waitUntil("order notices off") { !order.isChecked && ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue(notices.requireViewById<Switch>(R.id.switch_sys).isChecked)
    }

    @Test
    fun aboutUsShowsTheContactsAndAgreementsAndTheFaq() {
        val set = settings("13800000001")
        tap(set, R.id.btn4)
        val about = next(AboutUsAct::class.java)
        waitUntil("the contacts") { text(about, R.id.tvPhone) == "400-800-1234" }
        tap(about, R.id.tvUser)
        assertEquals("用户协议", next(WebActivity::class.java).intent.getStringExtra("title"))

        tap(set, R.id.btn6)
        val list = next(CustomRecyclerAct::class.java).requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the questions") { list.adapter?.itemCount == 2 }
    }

    // ---- helpers ----

    /** The mine tab (MainActivity's 4th tab) of [phone], logged in. */
    private fun mine(phone: String): View {
        val main = main(phone)
        tap(main, R.id.tab_mine)
        // Index 3 is the fourth fragment in the manager; requireView throws if that fragment has
        // no view yet.
        return main.supportFragmentManager.fragments[3].requireView()
    }

    private fun personInfo(phone: String): PersonInfoAct {
        mine(phone).requireViewById<View>(R.id.imgLogo).performClick()
        return next(PersonInfoAct::class.java)
    }

    private fun settings(phone: String): SetAct {
        mine(phone).requireViewById<View>(R.id.btnSet).performClick()
        return next(SetAct::class.java)
    }

    private fun accountSafe(): AccountSafeAct {
        // Always signs in the same seeded account, so every test using accountSafe works on that
        // user's record.
        tap(settings("13800000001"), R.id.btn1)
        return next(AccountSafeAct::class.java)
    }

    /** Taps the mine tab's grid row titled [title]. */
    private fun gridRow(mine: View, title: String) {
        // Lays the grid out at 1080 x 3000 px so its rows exist as children; only rows that fit
        // are searched, and first throws if no row shows the title.
        val grid = mine.requireViewById<RecyclerView>(R.id.recycler).apply { measure(0, 0); layout(0, 0, 1080, 3000) }
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tvContent).text == title }.requireViewById<View>(R.id.rl).performClick()
    }

    /** Taps [id] and picks a photo file in the PictureSelector it opens, handed back as PictureSelector does. */
    private fun pickPhoto(act: Activity, id: Int) {
        tap(act, id)
        if (shown("确认", act)) clickText("确认", act) // the album permission notice
        assertTrue(started(PictureSelectorSupporterActivity::class.java.name))
        // A temp .jpg of three bytes gives the upload a real file to read.
        val file = File.createTempFile("idcard", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { realPath = file.path; path = file.path }
        // No selector screen runs, so the result goes straight to the listener the tap registered
        // in SelectorProviders.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        waitUntil("the upload") { uploaded(act, id) }
    }

    /**
     * Reads the private image field by reflection: iv_front maps to cardImg and any other id to
     * cardImg2; a non-null value means the upload result was stored.
     */
    private fun uploaded(act: Activity, id: Int): Boolean =
        act.javaClass.getDeclaredField(if (id == R.id.iv_front) "cardImg" else "cardImg2").apply { isAccessible = true }.get(act) != null

    /** The screen the app started last of class [cls], set up with its intent. */
    private fun <T : Activity> next(cls: Class<T>): T {
        var intent = shadowOf(app).nextStartedActivity
        // Pops intents until one targets cls, discarding those before it; if none does, intent
        // ends null and the assert below fails with the expected class name.
        while (intent != null && intent.component?.className != cls.name) intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // setup takes the activity through create, start and resume with the intent the app built.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun startedLogin() = started(LoginActivity::class.java.name)

    /** Whether the app started a [className] (taken off the list of started screens). */
    private fun started(className: String): Boolean {
        var intent = shadowOf(app).nextStartedActivity
        // The same search as next, but it only reports the match; the intents passed over are
        // consumed either way.
        while (intent != null && intent.component?.className != className) intent = shadowOf(app).nextStartedActivity
        return intent != null
    }

    /** The shown texts of the open dialogs, the latest first, then of the popups over [act]. */
    private fun texts(act: Activity?, text: String): List<TextView> =
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + listOfNotNull(act?.window?.decorView))
            .flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }

    private fun shown(text: String, act: Activity? = null) = texts(act, text).isNotEmpty()

    private fun clickText(text: String, act: Activity? = null) {
        // Runs main-looper work due within the next second first, so a dialog posted by the
        // previous tap is showing before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The latest dialog's views come first, so a text repeated in older dialogs or the
        // activity resolves to the newest one; first throws if nothing matches.
        texts(act, text).first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
