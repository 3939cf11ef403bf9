/*
 * Exercises the order tab end to end on the first seeded account unless a test passes another.
 * orderTab logs in and switches to the tab, and list selects a ViewPager2 page and waits for the
 * resumed OrderListFragment of that status. row, tapButton and detailOf then lay out the page's
 * RecyclerView to tap a row or a button in it. Tests check the page's bound OrderBean models,
 * started intents, toasts or the orders held by OrderRoutes. waitFor moves the main looper's clock
 * 50 ms before each check, and several taps first move it a full second so the repeat-click guard
 * lets them through.
 */
package com.dorrivik.sysxrecycler

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import backend.OrderRoutes
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.LiXinTUIC2CChatActivity
import com.dorrivik.sysxrecycler.ui.home.VideoPlayAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct
import com.dorrivik.sysxrecycler.ui.home.order.fragment.OrderFragment
import com.dorrivik.sysxrecycler.ui.home.order.activity.OrderDetailAct
import com.dorrivik.sysxrecycler.ui.home.order.fragment.OrderListFragment
import com.drake.brv.utils.models
import com.elvora.bean.OrderBean
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My orders (tab 2): lists by status, detail, fixed price, cancel, contact. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTest() {
    @Test
    fun ordersByStatusAndTaskHall() {
        val main = orderTab()
        val tabs = order(main).requireView().requireViewById<TabLayout>(R.id.tabLayout)
        // Waits for all five tabs and the first count; 全部(7) equals the other four counts, 1 + 3 +
        // 2 + 1.
        waitFor("the counts") { tabs.tabCount == 5 && title(tabs, 0) == "全部(7)" }
        assertEquals(listOf("全部(7)", "已报价(1)", "回收中(3)", "已完成(2)", "已取消(1)"), (0..4).map { title(tabs, it) })
        // newest update first
        val all = list(main, 0)
        // Only the first three ids are compared, so rows below them may come in any order.
        waitFor("all orders") { ids(all).take(3) == listOf("5203", "5201", "5202") }
        order(main).requireView().requireViewById<View>(R.id.btnTaskHall).performClick()
        val hall = follow(main, CustomRecyclerAct::class.java)
        waitFor("the task hall") { (hall.requireViewById<RecyclerView>(R.id.recycler).models?.size ?: 0) > 0 }
    }

    @Test
    fun sortingAndOngoingOrEnded() {
        val main = orderTab()
        val page = list(main, 2)
        // Page 2 maps to status "1", which holds the two ongoing orders.
        waitFor("the ongoing ones") { ids(page) == listOf("5101", "5104") }
        val appoint = page.requireView().requireViewById<View>(R.id.cl_appoint_time)
        appoint.performClick()
        val clicked = System.currentTimeMillis() // the answer is the same list: give it time to arrive
        // The first sort tap returns the same order, so the condition also demands a full second.
        // Without it, the wait would pass before the answer and the next tap could meet the old
        // response.
        waitFor("latest appointment first") { System.currentTimeMillis() - clicked > 1000 && ids(page) == listOf("5101", "5104") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past onClick's repeat guard
        appoint.performClick()
        waitFor("earliest appointment first") { ids(page) == listOf("5104", "5101") }
        page.requireView().requireViewById<View>(R.id.rb_2).performClick()
        // rb_2 switches the page's filter to ended orders, leaving one.
        waitFor("the ended ones") { ids(page) == listOf("5203") }
    }

    @Test
    fun detailWithPhotosPapersAndVideo() {
        val detail = detailOf(list(orderTab(), 1), "5201")
        waitFor("the detail") { detail.requireViewById<TextView>(R.id.tv_name).text == "孙先生" }
        assertEquals(2, detail.requireViewById<RecyclerView>(R.id.rv_pic).adapter!!.itemCount)
        assertEquals("大众", detail.requireViewById<TextView>(R.id.edt_brand).text.toString())
        detail.requireViewById<View>(R.id.iv_car_video).performClick()
        val video = shadowOf(detail).nextStartedActivity
        assertEquals(VideoPlayAct::class.java.name, video.component!!.className)
        assertEquals("车外观视频", video.getStringExtra("title"))
        // The video's title and url travel as intent extras.
        assertEquals("http://127.0.0.1/video/car.mp4", video.getStringExtra("url"))
        Robolectric.buildActivity(VideoPlayAct::class.java, video).setup()
    }

    @Test
    fun fixedPriceShowsInTheDetail() {
        val detail = detailOf(list(orderTab(), 2), "5101")
        clickText(detail, "一口价")
        textViews(detail).first { it.id == R.id.edt_content }.text = "88"
        // More than one tv_confirm exists in the tree; isShown picks the one in the open input.
        textViews(detail).first { it.id == R.id.tv_confirm && it.isShown }.performClick()
        waitFor("the priced order") { texts(detail).contains("支付") }
        // Once the order is priced, the payment action replaces the fixed-price one.
        assertFalse(texts(detail).contains("一口价"))
    }

    @Test
    fun cancelAnOrderFromTheList() {
        val main = orderTab()
        tapButton(list(main, 1), "5201", "取消订单")
        clickText(main, "确认")
        // list(main, 1) reselects page 1, so the refreshed page is read.
        waitFor("the cancelled order") { ids(list(main, 1)).isEmpty() }
        val tabs = order(main).requireView().requireViewById<TabLayout>(R.id.tabLayout)
        // A tab with no orders drops its count: 已报价(1) becomes 已报价 after the cancel, while the
        // cancelled page gains 5201.
        waitFor("the cancelled list") { ids(list(main, 4)) == listOf("5201", "5202") && title(tabs, 1) == "已报价" }
    }

    @Test
    fun contactTheCustomerByPhoneOrChatFromTheList() {
        val main = orderTab()
        val page = list(main, 1)
        tapButton(page, "5201", "联系用户")
        views(main.window.decorView).first { it.id == R.id.ll_phone }.performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000201", dial.dataString)
        tapButton(page, "5201", "联系用户")
        views(main.window.decorView).first { it.id == R.id.ll_online }.performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(LiXinTUIC2CChatActivity::class.java.name, chat.component!!.className)
        assertEquals("u5201", chat.getStringExtra("chatId"))
    }

    @Test
    fun aQuoteIsChangedFromTheDetail() {
        // The second seeded account, whose order 5305 is on page 1.
        val detail = detailOf(list(orderTab("13800000002"), 1), "5305")
        clickText(detail, "修改报价")
        views(detail.window.decorView).first { it.id == R.id.rb_unit_price }.performClick()
        // last picks the final shown confirm in the tree, so the quote-type dialog's button is
        // tapped rather than the detail's own.
        textViews(detail).last { it.id == R.id.tv_confirm && it.isShown }.performClick()
        // peek leaves the intent queued, so follow can still take it.
        waitFor("the quote screen") { shadowOf(detail).peekNextStartedActivity() != null }
        val quote = follow(detail, QuotationAct::class.java)
        val rows = quote.requireViewById<RecyclerView>(R.id.recycler)
        waitFor("the goods row") { rows.childCount == 1 }
        // Sets 35 as the price of the only goods row.
        rows.getChildAt(0).requireViewById<EditText>(R.id.edt_content).setText("35")
        quote.requireViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the changed quote") { quote.isFinishing }
        // Reads the shared order list while holding the BackendServer monitor; first throws if
        // 5305 is gone.
        val goods = synchronized(BackendServer) { OrderRoutes.orders.first { it.get("id").asString == "5305" }.getAsJsonArray("goods")[0].asJsonObject }
        assertEquals("35", goods.get("price").asString)
    }

    /** A priced order offers no cancel; one cancelled meanwhile is refused by the server and stays as shown. */
    @Test
    fun anOrderThatCannotBeCancelled() {
        val main = orderTab()
        // 5203 is priced, so its detail offers no cancel.
        assertFalse(texts(detailOf(list(main, 0), "5203")).contains("取消订单"))
        val first = detailOf(list(main, 1), "5201")
        // A second detail for the same order, built from the first one's intent, keeps the state
        // it loaded before the cancel.
        val second = Robolectric.buildActivity(OrderDetailAct::class.java, first.intent).setup().get()
        waitFor("the second detail") { texts(second).contains("取消订单") }
        clickText(first, "取消订单")
        clickText(first, "确认")
        waitFor("the first cancel") { !texts(first).contains("取消订单") }
        clickText(second, "取消订单")
        clickText(second, "确认")
        // The stale screen's request is refused by the server with this toast.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "当前订单状态不可取消" }
        assertTrue(texts(second).contains("取消订单"))
    }

    // ---- helpers ----

    /** As waitUntil, letting the main looper's clock run, for the frames that lay out pages and start refreshes. */
    private fun waitFor(what: String, done: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Logs in from the login screen, then opens tab 2 of the main screen. */
    private fun orderTab(phone: String = "13800000001"): Activity {
        val main = logIn(phone)
        // Waits until at least four fragments, the tab pages, are attached before switching tabs.
        waitFor("the tabs") { main.supportFragmentManagerFragments() >= 4 }
        main.requireViewById<View>(R.id.tab_order).performClick()
        waitFor("the order pages") { order(main).view?.findViewById<ViewPager2>(R.id.viewPager)?.adapter != null }
        return main
    }

    private fun order(main: Activity) = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .fragments.filterIsInstance<OrderFragment>().first()

    private fun Activity.supportFragmentManagerFragments() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.size

    private fun list(main: Activity, position: Int): OrderListFragment {
        order(main).requireView().requireViewById<ViewPager2>(R.id.viewPager).currentItem = position
        var page: OrderListFragment? = null
        waitFor("page $position") {
            // Positions 0..4 map to statuses "", "0", "1", "2", "3", so position 2 gives "1". Only
            // resumed pages count, since ViewPager2 keeps neighbouring pages alive but not
            // resumed.
            page = order(main).childFragmentManager.fragments
                .filterIsInstance<OrderListFragment>()
                .firstOrNull { it.isResumed && it.orderStatus == listOf("", "0", "1", "2", "3")[position] }
            page?.view != null
        }
        return page!!
    }

    /**
     * Ids come from the bound models, not the views, so rows off screen count too.
     */
    private fun ids(page: OrderListFragment): List<String?> =
        page.requireView().requireViewById<RecyclerView>(R.id.recycler).models.orEmpty().map { (it as OrderBean).id }

    private fun row(page: OrderListFragment, id: String): View {
        waitFor("order $id") { ids(page).contains(id) }
        val recycler = page.requireView().requireViewById<RecyclerView>(R.id.recycler)
        // the test's pages get no real frames: lay the rows out
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 4000)
        // The position is the id's index in the models; the !! fails if that row lies beyond the
        // 4000 px laid out.
        return recycler.findViewHolderForAdapterPosition(ids(page).indexOf(id))!!.itemView
    }

    /** Taps the button [text] of order [id]'s row. */
    private fun tapButton(page: OrderListFragment, id: String, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past onClick's repeat guard
        views(row(page, id)).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        // A condition that is already true gives the click's posted work one 50 ms step of the
        // main looper.
        waitFor("after $text") { true }
    }

    private fun detailOf(page: OrderListFragment, id: String): Activity {
        row(page, id).requireViewById<View>(R.id.item).performClick()
        val detail = follow(page.requireActivity(), OrderDetailAct::class.java)
        waitFor("the detail of $id") { detail.requireViewById<TextView>(R.id.tv_order_no).text.isNotEmpty() }
        return detail
    }

    private fun title(tabs: TabLayout, i: Int) =
        tabs.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.text?.toString()

    private fun clickText(act: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past onClick's repeat guard
        // When several shown views carry the text, the last one found is clicked; last throws if
        // none matches.
        textViews(act).last { it.isShown && it.text.toString() == text }.performClick()
        waitFor("after $text") { true }
    }
}
