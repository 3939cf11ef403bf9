/*
 * Robolectric tests that log in, open the mine tab and drive each screen reached from its
 * franchise row or its function grid, checking both the screens and what BackendServer keeps.
 * mineTab logs in and waits for MineFragment's grid; function finds a grid cell by its title, taps
 * it and follows the screen that cell starts. For WeChat payments the test marks the server's
 * payment paid and replays the return from the payment app, either by pausing and resuming the
 * screen's controller or by sending a PayResp through WXPayEntryActivity. Image picks skip the
 * gallery by calling the picker's result listener directly. RecyclerViews are measured and laid
 * out by hand, so their holders exist before rows are read or clicked.
 */
package com.dorrivik.sysxrecycler

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapView
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.CustomTablelayoutRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.PayAct
import com.dorrivik.sysxrecycler.ui.home.home.fragment.CustomRecyclerFragment
import com.dorrivik.sysxrecycler.ui.home.mine.activity.CustomerAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.InsuranceAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.JoinInfoAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.JoinRenewalAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.MatterAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.RecyclerAreaAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.RecyclerLevelAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.SubsidyAct
import com.dorrivik.sysxrecycler.ui.home.mine.fragment.MineFragment
import com.dorrivik.sysxrecycler.ui.mine.ComplaintAct
import com.dorrivik.sysxrecycler.ui.mine.ComplaintListAct
import com.dorrivik.sysxrecycler.wxapi.WXPayEntryActivity
import com.elvora.activity.WebActivity
import com.drake.tooltip.dialog.BubbleDialog
import com.elvora.utils.RatingBar
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mm.opensdk.modelpay.PayResp
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine tab's franchise row and function grid, from the login screen on. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : AppTest() {
    @Before
    fun resetPicker() {
        // destroy drops the previous test's selector config, so the waits for onResultCallListener
        // cannot pass on a listener left over from an earlier test.
        SelectorProviders.getInstance().destroy()
        // the picker ignores a call within 600 ms of the last one (DoubleUtils), by a clock each test restarts
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
    }

    @Test
    fun franchiseIsRenewedOnlyOnceThePaymentIsPaid() {
        // User 13800000003 holds a franchise ending on 2027-03-31, the date checked below.
        val main = mineTab("13800000003")
        mine(main).requireView().requireViewById<View>(R.id.llJoinInfo).performClick()
        val info = follow(main, JoinInfoAct::class.java)
        waitUntil("the franchise") { info.requireViewById<TextView>(R.id.tvEndDay).text == "2027-03-31到期" }
        assertEquals("浙江省杭州市余杭区", info.requireViewById<TextView>(R.id.tvAddress).text.toString())
        info.requireViewById<View>(R.id.btnRenewal).performClick()
        // The renewal screen is kept as a controller, not just an activity, because afterPayApp
        // has to pause and resume it.
        val renewal = setUp(shadowOf(info).nextStartedActivity, JoinRenewalAct::class.java)
        val act = renewal.get()
        waitUntil("the price") { act.requireViewById<TextView>(R.id.tvPrice).text == "￥999.00/年" }
        act.requireViewById<View>(R.id.btnConfirm).performClick()
        // Confirming before the agreement is ticked is refused with a toast.
        assertEquals("请先阅读并同意《加盟协议》", ShadowToast.getTextOfLatestToast())
        act.requireViewById<View>(R.id.imgCheck).performClick()
        // imgCheck ticks the agreement and row 0 of rcvPay picks WeChat, as the payment below
        // shows; later() keeps the next confirm tap clear of the click guard.
        click(act.requireViewById(R.id.rcvPay), 0, R.id.rl)
        later()
        act.requireViewById<View>(R.id.btnConfirm).performClick()
        // attach "jiaxu" marks the renewal's payment on the server.
        waitUntil("the WeChat payment") { BackendServer.payments.values.any { it.attach == "jiaxu" && it.payType == "0" } }
        // back from WeChat without paying: not renewed
        afterPayApp(renewal)
        // This failure toast has a view of its own, so toastView reads it.
        waitUntil("the failure") { toastView() == "支付失败" }
        assertEquals("2027-03-31", BackendServer.user("13800000003")!!.get("expireDate").asString)
        // The renewal's payment is marked paid, then WeChat answers through WXPayEntryActivity
        // with extData naming the renewal screen.
        BackendServer.markPaid(BackendServer.payments.values.first { it.attach == "jiaxu" }.orderSn)
        weChatSends(PayResp().apply { extData = "JoinRenewalAct" }, WXPayEntryActivity::class.java) // the screen checks again
        later()
        // One year on: the info screen, still open, shows the new end date.
        waitUntil("the renewed franchise") { info.requireViewById<TextView>(R.id.tvEndDay).text == "2028-03-31到期" }
    }

    @Test
    fun recyclerAreaShowsTheDistrictAndTheInfoWindowOpensTheRules() {
        // Location permissions and the last fix are set before the main screen exists; the fix
        // lies in 西湖区, the district that the area button has to show.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AMapLocationClient.setLastLocation(AMapLocation.of(30.25, 120.13, "浙江省", "杭州市", "西湖区", "文三路100号"))
        val main = mineTab("13800000001")
        mine(main).requireView().requireViewById<View>(R.id.llJoinInfo).performClick()
        val info = follow(main, JoinInfoAct::class.java)
        waitUntil("the area") { info.requireViewById<TextView>(R.id.btnRecyclerArea).text.startsWith("浙江省-杭州市-西湖区") }
        info.requireViewById<View>(R.id.btnRecyclerArea).performClick()
        val area = follow(info, RecyclerAreaAct::class.java)
        val map = area.requireViewById<MapView>(R.id.mapView).map
        // One polygon for the district and two markers, told apart by their snippet.
        waitUntil("the district and its markers") { map.polygons.size == 1 && map.markers.size == 2 }
        // clickMarker returns true when a marker took the click; the marker with snippet "1"
        // starts WebActivity with the title checked below.
        assertTrue(map.clickMarker(map.markers.first { it.snippet == "1" }))
        val web = shadowOf(area).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("上门规则", web.getStringExtra("title"))
    }

    @Test
    fun starLevelShowsTheLevelFeeAndRules() {
        val act = function(mineTab("13800000001"), "回收星级", RecyclerLevelAct::class.java)
        // The level counts as loaded once tvFee reads 8 %; the stars and the two amounts are
        // checked against that same record.
        waitUntil("the level") { act.requireViewById<TextView>(R.id.tvFee).text == "信息费：8%" }
        assertEquals(3f, act.requireViewById<RatingBar>(R.id.ratingBar).getStar())
        assertEquals("20000.00", act.requireViewById<TextView>(R.id.tvMoney1).text.toString())
        assertEquals("0.80", act.requireViewById<TextView>(R.id.tvMoney2).text.toString())
        act.requireViewById<View>(R.id.btnConfirm).performClick()
        // btnConfirm opens a web page whose title names the level rules.
        assertEquals("回收星级规则", shadowOf(act).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun insuranceShowsTheCoverAndCallsTheInsurer() {
        val act = function(mineTab("13800000001"), "保险服务", InsuranceAct::class.java)
        waitUntil("the cover") { act.requireViewById<TextView>(R.id.btnBuy).text == "立即续费" }
        assertEquals("回收员意外伤害保险", act.requireViewById<TextView>(R.id.tvType).text.toString())
        // Calling the insurer needs CALL_PHONE, which is not granted yet.
        act.requireViewById<View>(R.id.btnLxBxgs).performClick()
        // without the call permission: the reason, then the system's request
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.sure).performClick()
        waitUntil("the system request") { shadowOf(act).lastRequestedPermission != null }
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val request = shadowOf(act).lastRequestedPermission
        // Robolectric does not answer permission requests itself: the grant is set first and the
        // result is delivered by hand, the IntArray's zeros being PERMISSION_GRANTED for each
        // permission asked.
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        val dial = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number is handed to the dialer through ACTION_DIAL, not called.
        assertEquals("tel:95511", dial.dataString)
    }

    @Test
    fun materialsAreReceived() {
        val main = mineTab("13800000001")
        val act = function(main, "我的物料", MatterAct::class.java)
        // The shipment counts as loaded once its state text appears; the received block stays
        // hidden until btnConfirm.
        waitUntil("the shipment") { act.requireViewById<TextView>(R.id.tvState).text == "待收货" }
        assertEquals("SF1234567890", act.requireViewById<TextView>(R.id.tvOrderNo).text.toString())
        // rows joins each row's visible texts, so a row reads as name*count.
        assertEquals(listOf("回收袋*20", "工作服*2"), rows(act.requireViewById(R.id.recycler)))
        assertEquals(View.GONE, act.requireViewById<View>(R.id.llHasReceive).visibility)
        act.requireViewById<View>(R.id.btnConfirm).performClick()
        waitUntil("received") { act.requireViewById<View>(R.id.llHasReceive).visibility == View.VISIBLE }
        // A second MatterAct loads from the server and still shows the receipt.
        val again = function(main, "我的物料", MatterAct::class.java)
        waitUntil("received, as the server keeps it") { again.requireViewById<View>(R.id.llHasReceive).visibility == View.VISIBLE }
    }

    @Test
    fun customerServiceListsThePhonesAndOpensTheChat() {
        val act = function(mineTab("13800000001"), "联系客服", CustomerAct::class.java)
        val list = act.requireViewById<RecyclerView>(R.id.recycler)
        // Two phone rows; the first row's joined text holds the number.
        waitUntil("the phones") { list.adapter?.itemCount == 2 }
        assertTrue(rows(list)[0].contains("400-800-1234"))
        act.requireViewById<View>(R.id.btnOnlineCustomer).performClick()
        val chat = shadowOf(app).nextStartedActivity
        // The chat's id and name travel as extras of the started screen.
        assertEquals("kf1001", chat.getStringExtra("chatId"))
        assertEquals("平台客服", chat.getStringExtra("chatName"))
    }

    @Test
    fun campaignTabsByStateAndASubsidyDetail() {
        val act = function(mineTab("13800000001"), "奖励活动", CustomTablelayoutRecyclerAct::class.java)
        // Expected titles for each tab, in tab order 0 to 2.
        val expected = listOf(listOf("春季回收补贴", "新人奖励"), listOf("年货节活动"), listOf("国庆回收节"))
        for (tab in 0..2) {
            act.requireViewById<ViewPager>(R.id.viewPager).currentItem = tab
            // page returns a function, so the recycler is looked up anew on each try after the
            // ViewPager changes page.
            val list = page(act, tab)
            // runCatching turns a page whose fragment view is not created yet into null, so the
            // wait simply tries again.
            waitUntil("tab $tab") { runCatching { list().adapter?.itemCount }.getOrNull() == expected[tab].size }
            assertEquals(expected[tab], titles(list()))
        }
        // Back to tab 0 to open a campaign's detail.
        act.requireViewById<ViewPager>(R.id.viewPager).currentItem = 0
        waitUntil("tab 0 again") { runCatching { page(act, 0)().adapter?.itemCount }.getOrNull() == 2 }
        assertTrue(rows(page(act, 0)())[0].contains("废纸、家电回收另享补贴"))
        click(page(act, 0)(), 0, R.id.rl)
        val detail = follow(act, SubsidyAct::class.java)
        val subsidies = detail.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the subsidies") { subsidies.adapter?.itemCount == 3 }
        // A header row, then one row per category with its rate.
        assertEquals(listOf("活动分类补贴金额", "废纸类5%", "家电类8%"), rows(subsidies))
    }

    @Test
    fun trainingIsSignedUpFreeOrAfterPaying() {
        val act = function(mineTab("13800000001"), "培训发展", CustomTablelayoutRecyclerAct::class.java)
        val list = page(act, 0)
        // Two courses: the first signs up for free, the second costs 99.00.
        waitUntil("the schedule") { list().adapter?.itemCount == 2 }
        click(list(), 0, R.id.rl)
        // The free course changes its button in place, without a pay screen.
        waitUntil("signed up") { button(list(), 0) == "已报名" }
        click(list(), 1, R.id.rl)
        waitUntil("the pay screen") { shadowOf(act).peekNextStartedActivity() != null }
        // The paid course starts PayAct, kept as a controller for afterPayApp.
        val pay = setUp(shadowOf(act).nextStartedActivity, PayAct::class.java)
        assertEquals("99.00", pay.get().requireViewById<TextView>(R.id.tvMoney).text.toString())
        // Row 0 of the payment methods, then btnConfirm asks the server for a WeChat payment.
        click(pay.get().requireViewById(R.id.recycler), 0, R.id.rl)
        pay.get().requireViewById<View>(R.id.btnConfirm).performClick()
        // until the app has the answer too (its loading dialog closed)
        waitUntil("the WeChat payment") {
            BackendServer.payments.values.any { it.attach == "train" && it.payType == "0" } && ShadowDialog.getLatestDialog()?.isShowing == false
        }
        // Marked paid on the server before the return from WeChat is replayed.
        BackendServer.markPaid(BackendServer.payments.values.first { it.attach == "train" }.orderSn)
        afterPayApp(pay)
        waitUntil("paid") { toastView() == "支付成功" }
        // One more second on the looper clock lets the screen close after its success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(pay.get().isFinishing)
        // The course list, still open, shows the second course as signed up.
        waitUntil("signed up after paying") { button(list(), 1) == "已报名" }
    }

    @Test
    fun complaintNeedsItsTextAndIsListed() {
        val main = mineTab("13800000001")
        clickFunction(main, "投诉评价")
        // The complaint list is kept as a controller, to be paused and resumed around adding a
        // complaint.
        val listAct = setUp(shadowOf(main).nextStartedActivity, ComplaintListAct::class.java)
        val list = listAct.get().requireViewById<RecyclerView>(R.id.recycler)
        // One complaint exists before adding.
        waitUntil("the complaints") { list.adapter?.itemCount == 1 }
        listAct.get().requireViewById<View>(R.id.tv_add).performClick()
        // Paused as when another screen covers it; the resume after submitting is what the wait
        // for 2 items follows.
        listAct.pause()
        val act = follow(listAct.get(), ComplaintAct::class.java)
        act.requireViewById<View>(R.id.tv_submit).performClick()
        // An empty text is refused before anything is sent.
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast())
        act.requireViewById<TextView>(R.id.edt_content).text = "客户拒绝交易"
        // a photo from the picker, uploaded
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // With id null the whole cell is clicked; cell 0 of rv_pic opens the picker once the read
        // permission is granted.
        click(act.requireViewById(R.id.rv_pic), 0, null)
        waitUntil("the picker") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        pick()
        waitUntil("the uploaded photo") { act.requireViewById<RecyclerView>(R.id.rv_pic).adapter?.itemCount == 2 }
        // later() keeps the submit tap clear of the click guard after the earlier taps.
        later()
        act.requireViewById<View>(R.id.tv_submit).performClick()
        waitUntil("submitted") { act.isFinishing }
        listAct.resume()
        waitUntil("the new complaint") { list.adapter?.itemCount == 2 }
        // The new complaint is listed first, its row beginning with the typed text.
        assertTrue(rows(list)[0].startsWith("客户拒绝交易"))
    }

    @Test
    fun complaintPhotoUploadEndsWhenTheServerFails() {
        // Replaces the uploadFiles handler with one that throws, so every upload fails on the
        // server.
        BackendServer.post("uploadFiles") { error("server down") }
        val main = mineTab("13800000001")
        clickFunction(main, "投诉评价")
        val listAct = setUp(shadowOf(main).nextStartedActivity, ComplaintListAct::class.java)
        listAct.get().requireViewById<View>(R.id.tv_add).performClick()
        val act = follow(listAct.get(), ComplaintAct::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        click(act.requireViewById(R.id.rv_pic), 0, null)
        waitUntil("the picker") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        pick()
        waitUntil("the failed upload") {
            // The failure toast and a closed BubbleDialog together mean the upload flow has ended
            // without leaving a dialog open.
            ShadowToast.getTextOfLatestToast() == "所有图片上传失败" && (ShadowDialog.getLatestDialog() as? BubbleDialog)?.isShowing == false
        }
    }

    @Test
    fun historyOrdersByDate() {
        val act = function(mineTab("13800000001"), "历史订单", CustomRecyclerAct::class.java)
        val list = act.requireViewById<RecyclerView>(R.id.recycler)
        // Three ended orders before any filter.
        waitUntil("the ended orders") { list.adapter?.itemCount == 3 }
        act.requireViewById<View>(R.id.tvStartDate).performClick()
        // tvStartDate opens a date picker; 2026-12-01 as the start leaves 2 of the 3 orders.
        pickDate(2026, 12, 1)
        waitUntil("the orders from 2026-12-01") { list.adapter?.itemCount == 2 }
        // Row 1 holds an order from after that date.
        assertTrue(rows(list)[1].contains("HS202612110202"))
    }

    @Test
    fun inquiryRecordsAreListed() {
        val act = function(mineTab("13800000001"), "询价记录", CustomRecyclerAct::class.java)
        val list = act.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the quoted orders") { list.adapter?.itemCount == 1 }
        assertTrue(rows(list)[0].contains("HS202612120201"))
    }

    @Test
    fun qualificationNeedsAnImageAndIsUploaded() {
        // Camera and media permissions are granted up front, so the grid's add cell opens the
        // picker without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val act = function(mineTab("13800000001"), "回收资质", CustomRecyclerAct::class.java)
        val list = act.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the qualifications") { list.adapter?.itemCount == 1 }
        act.requireViewById<View>(R.id.btnConfirm).performClick()
        // The add dialog is kept: the kinds list opens in a second dialog, and the chosen kind
        // shows in the first.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.tvName).performClick()
        val kinds = ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the kinds") { kinds.adapter?.itemCount == 3 }
        // Kind 1 of the 3 is chosen by its tvContent.
        click(kinds, 1, R.id.tvContent)
        assertEquals("再生资源回收备案", dialog.requireViewById<TextView>(R.id.tvName).text.toString())
        dialog.requireViewById<View>(R.id.btnConfirm).performClick()
        // Without an image the qualification is refused.
        assertEquals("请上传资质", ShadowToast.getTextOfLatestToast())
        // the grid's add cell opens the picker; the picked image is uploaded
        val grid = dialog.requireViewById<ViewGroup>(R.id.givImg)
        grid.getChildAt(0).performClick()
        waitUntil("the picker") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        pick()
        // The upload is done when the grid has two children and the BubbleDialog has closed.
        waitUntil("the upload") { grid.childCount == 2 && (ShadowDialog.getLatestDialog() as? BubbleDialog)?.isShowing == false }
        later()
        dialog.requireViewById<View>(R.id.btnConfirm).performClick()
        waitUntil("the new qualification") { list.adapter?.itemCount == 2 }
        // The new qualification comes first, its row starting with the kind and then its pending
        // state.
        assertTrue(rows(list)[0].startsWith("再生资源回收备案待审核"))
    }

    // ---- helpers ----

    /** Logs in and opens the mine tab of the main screen. */
    private fun mineTab(phone: String): Activity {
        // Waits for MineFragment before tapping the tab, then for the function grid to have items;
        // a null count is taken as 0, and 0 > 0 keeps waiting.
        val main = logIn(phone)
        waitUntil("the tabs") { (main as FragmentActivity).supportFragmentManager.fragments.any { it is MineFragment } }
        main.requireViewById<View>(R.id.tab_mine).performClick()
        waitUntil("the function grid") { mine(main).view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: 0 > 0 }
        return main
    }

    /**
     * first throws NoSuchElementException when no MineFragment has been added.
     */
    private fun mine(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()

    private fun clickFunction(main: Activity, title: String) {
        // The grid is laid out first so every position has a holder; the cell is matched by its
        // tvContent, and first throws when no title matches.
        val grid = mine(main).requireView().requireViewById<RecyclerView>(R.id.recycler)
        layout(grid)
        val position = (0 until grid.adapter!!.itemCount).first {
            grid.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tvContent).text == title
        }
        click(grid, position, R.id.rl)
    }

    /** Taps [title] in the function grid and returns the screen it opens. */
    private fun <T : Activity> function(main: Activity, title: String, cls: Class<T>): T {
        clickFunction(main, title)
        // follow takes the screen the tapped cell started, typed as cls.
        return follow(main, cls)
    }

    /** A while later: the app's onClick ignores a second tap on a button within 500 ms of the clock. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Back from the payment app: the screen resumes and checks the order a second later. */
    private fun afterPayApp(controller: ActivityController<*>) {
        // Pausing and resuming stands for leaving for the payment app and coming back.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The recycler of the tab [index] of a CustomTablelayoutRecyclerAct. */
    private fun page(act: CustomTablelayoutRecyclerAct, index: Int): () -> RecyclerView = {
        shadowOf(Looper.getMainLooper()).idle()
        (act.fragments[index] as CustomRecyclerFragment).requireView().requireViewById(R.id.recycler)
    }

    /** Gives the picker's result: one image file, as the gallery hands it back. */
    private fun pick() {
        // A 3-byte temporary file is enough as the picked image; it is deleted when the JVM exits.
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val media = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/jpeg" }
        // Calls the picker's listener directly instead of opening the gallery, so it needs the
        // listener that the waits before each pick check for.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    private fun layout(list: RecyclerView) {
        // Exactly 1000 px wide and at most 5000 px tall; only rows that fit in that height get
        // holders, and the !! on a missing holder fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 5000)
    }

    private fun click(list: RecyclerView, position: Int, id: Int?) {
        layout(list)
        // With id null the whole item is clicked, otherwise the view with that id inside it.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) item else item.requireViewById<View>(id)).performClick()
    }

    /** The texts of each row, joined. */
    private fun rows(list: RecyclerView): List<String> {
        layout(list)
        // Visible TextViews are joined with no separator, for example "废纸类5%" from a name and a
        // rate.
        return (0 until list.adapter!!.itemCount).map { p ->
            views(list.findViewHolderForAdapterPosition(p)!!.itemView).filterIsInstance<TextView>()
                .filter { it.visibility == View.VISIBLE }.joinToString("") { it.text }
        }
    }

    private fun titles(list: RecyclerView): List<String> {
        layout(list)
        return (0 until list.adapter!!.itemCount).map {
            // Reads only tvTitle of each row, unlike rows, which joins all visible texts.
            list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tvTitle).text.toString()
        }
    }

    private fun button(list: RecyclerView, position: Int): String {
        layout(list)
        // The row's btnConfirm text is what shows a course as signed up.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<TextView>(R.id.btnConfirm).text.toString()
    }

    /** The text of the last toast shown with a view of its own (the app's success / failure toasts). */
    private fun toastView(): String? =
        ShadowToast.getLatestToast()?.view?.let { v -> views(v).filterIsInstance<TextView>().joinToString("") { it.text } }}
