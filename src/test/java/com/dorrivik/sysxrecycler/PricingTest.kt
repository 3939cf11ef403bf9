/*
 * Robolectric tests that price an order's goods by hand or by weight, bind a Bluetooth scale, view
 * sheets and pay orders, checking both the screens and the records BackendServer keeps. Most tests
 * open an order's detail as the company recycler through detail, press one of its buttons and
 * follow the screen that it starts. Lines come from AddPriceAct, and finishLine hands its result
 * back to the calling screen, because Robolectric does not deliver activity results by itself.
 * Totals are read from ActHandPriceBinding, popups are answered through confirm, and OrderCheck
 * reads the order as the server stores it.
 */
package com.dorrivik.sysxrecycler

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.str
import com.dorrivik.sysxrecycler.databinding.ActHandPriceBinding
import com.dorrivik.sysxrecycler.ext.device_mac
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.ui.home.OrderPayAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.AddPriceAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.HandPriceAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.PriceViewAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.DeviceAddAct
import com.dorrivik.sysxrecycler.ui.home.order.activity.OrderDetailAct
import com.drake.brv.BindingAdapter
import com.elvora.base.BaseActivity
import com.elvora.bean.PayBean
import com.inuker.bluetooth.library.BluetoothClient
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Pricing sheets by hand or by weight, the scale, viewing sheets and paying for an order. */
@RunWith(RobolectricTestRunner::class)
class PricingTest : AppTest() {
    /**
     * Address of the one scale these tests use: registered with BluetoothClient in addScale, fed
     * readings in the weighing test, and expected back as app.device_mac once bound.
     */
    private val scale = "AA:BB:CC:DD:EE:01"

    /**
     * Runs before each test and clears BluetoothClient's state, so a scale added by one test is
     * not already in range in the next.
     */
    @Before
    fun resetScale() {
        BluetoothClient.reset()
    }

    @Test
    fun sheetByHandIsSubmittedAndViewed() {
        // button returns the detail it clicked, so follow takes the HandPriceAct that the detail's
        // manual-pricing button started.
        val hand = follow(button(detail("5301"), "手动定价"), HandPriceAct::class.java)
        waitUntil("the order's goods") { rows(hand).size == 1 }
        // the goods come without a price: the sheet is refused
        tap(hand, R.id.tv_confirm)
        assertEquals("第1条商品的单价不能为空", ShadowToast.getTextOfLatestToast())
        // price the order's waste paper, and add cardboard from the waste categories
        rows(hand)[0].requireViewById<View>(R.id.tv_modify).performClick()
        // tv_modify on the order's only row started AddPriceAct for that row; only the price is
        // typed, and the count stays as the row brought it (10, as the totals below show).
        addLine(hand, price = "1.2")
        // image_menu is the title bar's add button from the base library; it starts AddPriceAct
        // for a new line.
        hand.requireViewById<View>(com.elvora.base.R.id.image_menu).performClick()
        addLine(hand, pick = "纸箱", price = "1.5", count = "4")
        // 1.2 x 10 + 1.5 x 4 = 18.00, information fee 10 %, subsidy 5 % of the waste paper
        assertEquals(listOf("18.00元", "1.80元", "19.80元", "0.60元"), totals(hand))
        // The same button that was refused before now passes the price check and raises a
        // confirmation popup.
        tap(hand, R.id.tv_confirm)
        confirm(hand)
        // HandPriceAct finishing is the sign that the sheet was accepted.
        waitUntil("the submitted sheet") { hand.isFinishing }
        // PriceViewAct is started directly with the order id and pricingType "0"; it uses
        // ActHandPriceBinding too, so totals can read it.
        val view = Robolectric.buildActivity(PriceViewAct::class.java,
            Intent(app, PriceViewAct::class.java).putExtra("id", "5301").putExtra("pricingType", "0")).setup().get()
        // Two lines: the priced waste paper and the added cardboard.
        waitUntil("the sheet") { view.requireViewById<RecyclerView>(R.id.recycler).adapter?.itemCount == 2 }
        assertEquals(listOf("18.00元", "1.80元", "19.80元", "0.60元"), totals(view))
        // The server keeps the amount to pay, 18.00 + 1.80 = 19.80, as the order's dealAmount.
        assertEquals("19.80", OrderCheck.deal("5301"))
    }

    @Test
    fun fractionalRateIsTakenExactly() {
        // Holds the BackendServer monitor while editing the stored order, so the change cannot
        // interleave with other code that locks the same object; infoRate 2.5 replaces the 10 %
        // that the first test sees.
        synchronized(BackendServer) { OrderCheck.order("5301").addProperty("infoRate", "2.5") }
        val hand = follow(button(detail("5301"), "手动定价"), HandPriceAct::class.java)
        waitUntil("the order's goods") { rows(hand).size == 1 }
        rows(hand)[0].requireViewById<View>(R.id.tv_modify).performClick()
        addLine(hand, price = "1.2")
        // 1.2 x 10 = 12.00, information fee 2.5 % = 0.30 (not 3 %)
        assertEquals(listOf("12.00元", "0.30元", "12.30元", "0.60元"), totals(hand))
    }

    @Test
    fun sheetByWeightReadsTheScaleAddedFirst() {
        // The weighing button opens the same HandPriceAct as the manual one; the difference shows
        // when a line is added.
        val hand = follow(button(detail("5301"), "称重定价"), HandPriceAct::class.java)
        waitUntil("the order's goods") { rows(hand).size == 1 }
        // no scale yet: adding a line asks for one
        hand.requireViewById<View>(com.elvora.base.R.id.image_menu).performClick()
        // With no bound scale, the add button starts DeviceAddAct instead of AddPriceAct.
        val device = follow(hand, DeviceAddAct::class.java)
        addScale(device)
        // Binding stores the scale's address as app.device_mac, which the weighing screen then
        // reads.
        assertEquals(scale, app.device_mac)
        rows(hand)[0].requireViewById<View>(R.id.tv_modify).performClick()
        val add = follow(hand, AddPriceAct::class.java)
        // When weighing, the count field is disabled, so the weight can only come from the scale.
        assertTrue(!add.requireViewById<EditText>(R.id.edt_count).isEnabled)
        // feed is repeated until it reports a positive count, that is once AddPriceAct listens to
        // the scale; the frame carries 2.35 kg.
        waitUntil("the scale's notify link") { BluetoothClient.feed(scale, "ST,GS,+  2.35kg".toByteArray()) > 0 }
        // The reading reaches edt_count as 2.35, without its unit.
        waitUntil("the reading") { add.requireViewById<EditText>(R.id.edt_count).text.toString() == "2.35" }
        add.requireViewById<EditText>(R.id.edt_unit).setText("2")
        finishLine(hand, add)
        // 2 x 2.35 = 4.70, fee 0.47, subsidy 5 % = 0.24 (rounded half up from 0.235)
        assertEquals(listOf("4.70元", "0.47元", "5.17元", "0.24元"), totals(hand))
    }

    @Test
    fun scaleAddedFromTheMineTab() {
        val main = main()
        main.requireViewById<View>(R.id.tab_mine).performClick()
        var grid: RecyclerView? = null
        waitUntil("the function grid") {
            // The grid is the RecyclerView whose BindingAdapter holds 12 models; scrolling to
            // position 9 makes it bind that cell, and the wait repeats until the holder exists.
            grid = views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { r -> (r.adapter as? BindingAdapter)?.models?.size == 12 }
            grid?.scrollToPosition(9)
            grid?.findViewHolderForAdapterPosition(9) != null
        }
        // Cell 9 is the one that starts DeviceAddAct, as the follow below checks.
        grid!!.findViewHolderForAdapterPosition(9)!!.itemView.requireViewById<View>(R.id.rl).performClick()
        val device = follow(main, DeviceAddAct::class.java)
        addScale(device)
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
        // A fresh DeviceAddAct shows the bound scale's name and the connected block, so the
        // binding outlives the screen that made it.
        val again = Robolectric.buildActivity(DeviceAddAct::class.java).setup().get()
        assertEquals("Scale-01", again.requireViewById<TextView>(R.id.tvDeviceName).text.toString())
        assertTrue(again.requireViewById<View>(R.id.rlHasConnect).isShown)
    }

    @Test
    fun quoteSheetIsViewed() {
        // The quote screen is not reached from a detail: it is started with order 5305 and type
        // "2" after a plain login.
        logIn("13800000002")
        val quote = Robolectric.buildActivity(QuotationAct::class.java,
            Intent(app, QuotationAct::class.java).putExtra("id", "5305").putExtra("type", "2")).setup().get()
        waitUntil("the quoted goods") { texts(quote).contains("旧手机") }
        // The quoted price sits in an EditText, so it is looked for among all EditTexts of the
        // window.
        assertTrue(views(quote.window.decorView).filterIsInstance<EditText>().any { it.text.toString() == "30.00" })
    }

    @Test
    fun companyBalancePaysTheOrder() {
        val pay = payScreen("5302")
        // llBalancePay selects the company balance; tvPay then asks for confirmation.
        pay.requireViewById<View>(R.id.llBalancePay).performClick()
        pay.requireViewById<View>(R.id.tvPay).performClick()
        confirm(pay)
        waitUntil("the payment") { pay.isFinishing }
        // The balance was 300.00, so the order took 55.00 from qyBalance, and its state moved on
        // to "6".
        assertEquals("245.00", BackendServer.user("13800000002")!!.str("qyBalance"))
        assertEquals("6", OrderCheck.state("5302"))
    }

    @Test
    fun weChatPaymentIsPolledUntilPaid() {
        val pay = payScreen("5302")
        // Without choosing the balance, tvPay pays by WeChat, which the server records as payType
        // "0".
        pay.requireViewById<View>(R.id.tvPay).performClick()
        confirm(pay)
        // The order number comes from the PayBean that started OrderPayAct; the server files the
        // payment under it.
        val orderSn = pay.intent.getSerializableExtra("bean").let { (it as PayBean).orderSn!! }
        waitUntil("the WeChat request") { BackendServer.payments[orderSn]?.payType == "0" }
        // unpaid: polling goes on
        tick(3)
        assertTrue(!pay.isFinishing)
        // markPaid returns true when it found the payment; the next poll then sees it paid and
        // closes the screen.
        assertTrue(BackendServer.markPaid(orderSn))
        tick(3)
        // tick(3) moves the looper clock 6 s (see tick), enough for the next poll.
        assertTrue(pay.isFinishing)
        assertEquals("6", OrderCheck.state("5302"))
        // The WeChat payment leaves the balance untouched, unlike the 245.00 after the balance
        // payment.
        assertEquals("300.00", BackendServer.user("13800000002")!!.str("qyBalance"))
    }

    @Test
    fun companyBalanceRefusals() {
        // a balance too small (550.00 against 300.00)
        var pay = payScreen("5304")
        // llBalancePay selects the company balance, which cannot cover 550.00.
        pay.requireViewById<View>(R.id.llBalancePay).performClick()
        pay.requireViewById<View>(R.id.tvPay).performClick()
        confirm(pay)
        // The refusal ends the attempt with a toast; the screen stays open.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "余额不足" }
        // an order outside the company's scope: warned, and refused
        pay = payScreen("5303", login = false)
        // Order 5303 is opened without a new login and warns as soon as it opens; the first
        // confirm closes that warning, and the balance payment is then refused with the same text.
        waitUntil("the warning") { texts(pay).contains("该订单不属于企业回收范围，请自行支付") }
        confirm(pay)
        pay.requireViewById<View>(R.id.llBalancePay).performClick()
        pay.requireViewById<View>(R.id.tvPay).performClick()
        confirm(pay)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "该订单不属于企业回收范围，请自行支付" }
        // Neither refusal touched qyBalance, and both orders keep state "5".
        assertEquals("300.00", BackendServer.user("13800000002")!!.str("qyBalance"))
        assertEquals(listOf("5", "5"), listOf(OrderCheck.state("5304"), OrderCheck.state("5303")))
    }

    // ---- helpers ----

    /** The order's detail, opened as the order list opens it, after the company recycler's login. */
    private fun detail(id: String, login: Boolean = true): Activity {
        // With login false the current session is kept; the wait for user_type "1" runs either
        // way, so the caller must already be logged in as a company recycler.
        if (login) logIn("13800000002")
        waitUntil("the user's type") { app.user_type == "1" }
        val detail = Robolectric.buildActivity(OrderDetailAct::class.java,
            Intent(app, OrderDetailAct::class.java).putExtra("id", id)).setup().get()
        // The detail counts as loaded once its contact button's text appears.
        waitUntil("the detail of $id") { texts(detail).contains("联系用户") }
        return detail
    }

    /** The detail's button [text] clicked; returns the detail. */
    private fun button(detail: Activity, text: String): Activity {
        // Only shown TextViews with exactly this text match; first throws NoSuchElementException
        // when none does.
        textViews(detail).first { it.isShown && it.text.toString() == text }.performClick()
        return detail
    }

    /** The pay screen of [id], from the detail's pay button. */
    private fun payScreen(id: String, login: Boolean = true): Activity {
        val detail = button(detail(id, login), "支付")
        // The pay button raises a popup first, and confirming it starts OrderPayAct.
        confirm(detail)
        // peekNextStartedActivity only looks, leaving the intent for follow to take.
        waitUntil("the pay screen") { shadowOf(app).peekNextStartedActivity() != null }
        return follow(detail, OrderPayAct::class.java)
    }

    /** AddPriceAct as started by [hand]: picks [pick] in the category popup, types the price and count, returns the line. */
    private fun addLine(hand: Activity, pick: String? = null, price: String, count: String? = null) {
        val add = follow(hand, AddPriceAct::class.java)
        if (pick != null) {
            add.requireViewById<View>(R.id.ll_category).performClick()
            var right: RecyclerView? = null
            waitUntil("the items") {
                right = add.window.decorView.findViewById(R.id.rv_right)
                right?.findViewHolderForAdapterPosition(1) != null
            }
            // Only the first two items of rv_right are searched, so pick must be one of them.
            val row = (0..1).map { right!!.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.requireViewById<TextView>(R.id.tv_name).text.toString() == pick }
            row.performClick()
            waitUntil { true }
            add.window.decorView.requireViewById<View>(R.id.tv_complete).performClick()
            assertEquals(pick, add.requireViewById<TextView>(R.id.tv_category).text.toString())
        }
        add.requireViewById<EditText>(R.id.edt_unit).setText(price)
        // The count is typed only when given; otherwise edt_count keeps what the screen came with.
        count?.let { add.requireViewById<EditText>(R.id.edt_count).setText(it) }
        finishLine(hand, add)
    }

    private fun finishLine(hand: Activity, add: Activity) {
        // tv_confirm sets AddPriceAct's result and finishes it, as the assertion checks.
        add.requireViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(add.isFinishing)
        // The intent that started AddPriceAct, its result code and its result data are handed to
        // the caller's onActivityResult by hand; without this the line never reaches the sheet.
        shadowOf(hand).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        waitUntil { true }
    }

    /** DeviceAddAct: a scale comes in range, the search lists it, and tapping it binds it. */
    private fun addScale(device: Activity) {
        // The scale comes into range before the switch turns the search on.
        BluetoothClient.addScale(scale, "Scale-01")
        device.requireViewById<Switch>(R.id.switchBlueTooth).isChecked = true
        val list = device.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the scale in the list") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Scale-01", list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv).text.toString())
        // Tapping the listed name connects and binds; DeviceAddAct finishes once connected.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv).performClick()
        waitUntil("the connection") { device.isFinishing }
    }

    private fun rows(act: Activity): List<View> {
        val recycler = act.requireViewById<RecyclerView>(R.id.recycler)
        // Only bound rows are returned: mapNotNull drops positions without a holder, so the list
        // can be shorter than itemCount.
        return (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Works for HandPriceAct and PriceViewAct and throws ClassCastException for a screen with any
     * other binding; the four texts are, in order, the total, the information fee, the amount to
     * pay and the subsidy.
     */
    private fun totals(act: Activity) = ((act as BaseActivity<*>).binding as ActHandPriceBinding)
        .run { listOf(tvTotalPrice, tvInfoFee, tvPayPrice, tvSubsidy) }.map { it.text.toString() }

    /** The confirm button of the topmost popup. */
    private fun confirm(act: Activity) {
        // tvHint marks an open popup; the last shown tv_confirm is taken because HandPriceAct has
        // a shown tv_confirm of its own besides the popup's.
        waitUntil("the popup") { views(act.window.decorView).any { it.id == R.id.tvHint && it.isShown } }
        views(act.window.decorView).last { it.id == R.id.tv_confirm && it.isShown }.performClick()
        waitUntil { true }
    }

    /** Lets [seconds] pass on the main looper's clock, a second at a time, while requests run. */
    private fun tick(seconds: Int) = repeat(seconds * 4) {
        // Each step moves the looper clock 500 ms and sleeps 100 ms, so tick(3) is 12 steps: 6 s
        // of looper time and 1.2 s of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(100)
    }

    /** The server's view of an order. */
    private object OrderCheck {
        /**
         * Searches TaskRoutes.orders, then OrderRoutes.orders, and throws NoSuchElementException
         * for an unknown id; the list + copies only references, so addProperty on the result
         * changes the order the server holds.
         */
        fun order(id: String) = (backend.TaskRoutes.orders + backend.OrderRoutes.orders).first { it.str("id") == id }
        fun state(id: String) = order(id).str("state")
        fun deal(id: String) = order(id).str("dealAmount")
    }
}
