/*
 * Drives the first tab after login: paging through the waiting orders, grabbing an order and
 * quoting its unit prices, the location permission and the reported position, the data centre and
 * task hall distances. Most tests begin with openTasks, which waits for a resumed TaskFragment.
 * They then click and type in the views and check the next screen through the activity shadow's
 * started intents. Results saved by the app are read back from BackendServer. QuotationAct is
 * built directly from an intent shaped like the fragment's, and the location client is reset after
 * every test.
 */
package com.dorrivik.sysxrecycler

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.MainActivity
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct
import com.dorrivik.sysxrecycler.ui.home.home.fragment.TaskFragment
import com.dorrivik.sysxrecycler.ui.home.order.activity.DataCenterAct
import com.drake.brv.utils.models
import com.elvora.bean.DataListBean
import com.elvora.bean.OrderBean
import com.elvora.bean.QuotationBean
import com.elvora.bean.QuotationGoodsBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Tab 1, orders to take: the waiting orders, grabbing and quoting one, the position, the data centre. */
@RunWith(RobolectricTestRunner::class)
class TaskTest : AppTest() {
    /**
     * The position fed in the permission test: its city and district make the location label, and
     * its coordinates must reach the server.
     */
    private val binjiang = AMapLocation.of(30.2000, 120.2000, "浙江省", "杭州市", "滨江区", "江南大道")

    @After
    fun resetLocation() = AMapLocationClient.reset()

    @Test
    fun listsTheWaitingOrdersLoadsTheNextPageAndRefreshes() {
        val (_, tasks) = openTasks()
        // The first page is 5001 to 5005, loading more appends 5006, and a refresh brings the
        // count back to five, so a refresh replaces the list rather than adding to it.
        waitUntil("the first page") { ids(tasks) == listOf("5001", "5002", "5003", "5004", "5005") }
        tasks.binding.refresh.autoLoadMore()
        waitUntil("the second page") { ids(tasks).size == 6 }
        assertEquals("5006", ids(tasks).last())
        tasks.binding.refresh.autoRefresh()
        waitUntil("the first page again") { ids(tasks).size == 5 }
    }

    @Test
    fun grabsAnOrderAndQuotesItsUnitPrices() {
        val (main, tasks) = openTasks()
        waitUntil("the orders") { ids(tasks).firstOrNull() == "5001" }
        // Clicks the first operate button of the first order row; the unit-price choice and its
        // confirm are then found among the main window's views.
        tasks.binding.recycler.getChildAt(0).requireViewById<ViewGroup>(R.id.ll_operate_container).getChildAt(0).performClick()
        val decor = main.window.decorView
        decor.withText("单价").performClick()
        decor.withText("确认").performClick()
        // Robolectric does not launch started activities, so QuotationAct is built here from the
        // captured intent.
        val next = started(main)
        assertEquals(QuotationAct::class.java.name, next.component!!.className)
        val quote = Robolectric.buildActivity(QuotationAct::class.java, next).setup().get()
        assertTrue(quote.requireViewById<TextView>(R.id.tv_countdown).text.startsWith("请在00:0"))
        val rows = quote.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the goods rows") { rows.childCount == 2 }
        // One price goes into each of the two goods rows; the quote finishing and 5001 leaving a
        // reloaded list show that the quote was saved.
        rows.getChildAt(0).requireViewById<EditText>(R.id.edt_content).setText("0.8")
        rows.getChildAt(1).requireViewById<EditText>(R.id.edt_content).setText("50")
        quote.requireViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("the quote saved") { quote.isFinishing }
        waitUntil("the order gone from the list") { ids(tasks).isNotEmpty() && "5001" !in ids(tasks) }
    }

    @Test
    fun asksForTheLocationPermissionThenReportsThePosition() {
        val (main, tasks) = openTasks()
        waitUntil("the permission dialog") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("开启位置权限") } == true }
        ShadowDialog.getLatestDialog().window!!.decorView.withText("去授权").performClick()
        waitUntil("the system request") { shadowOf(main).lastRequestedPermission != null }
        // While the system request is pending, the location description must show in a window
        // added through the window manager, so that manager's views are searched rather than the
        // activity's decor.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.flatMap { texts(it) }
        assertTrue(windows.toString(), windows.contains(app.getString(R.string.common_permission_location_description)))
        grantLocation()
        val request = shadowOf(main).lastRequestedPermission
        // An IntArray of zeros is all PERMISSION_GRANTED, one per requested permission, which
        // matches the grant already given to the shadow app.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        AMapLocationClient.feed(binjiang)
        waitUntil("the location") { tasks.binding.tvLocation.text.toString() == "杭州市滨江区" }
        backOnTab(main, tasks)
        // The position reaches the server only after the tab pauses and resumes; 30.2000 is stored
        // as "30.2", the double's string form.
        waitUntil("the position at the server") { BackendServer.user("13800000001")!!.get("lat")?.asString == "30.2" }
        assertEquals("120.2", BackendServer.user("13800000001")!!.get("lng").asString)
    }

    @Test
    fun dataCentreFiguresByMonthAndTheOrdersBehindThem() {
        val (main, tasks) = openTasks()
        tasks.binding.tvDataCenter.performClick()
        val centre = Robolectric.buildActivity(DataCenterAct::class.java, started(main)).setup().get()
        // The eight figure views are looked up by resource name on every call, so each wait reads
        // the current texts.
        val values = { (1..8).map { centre.requireViewById<TextView>(centre.resources.getIdentifier("tvValue$it", "id", centre.packageName)).text.toString() } }
        waitUntil("the figures") { values() == listOf("2", "1", "1", "4", "2", "2", "2", "155.50") }
        centre.requireViewById<View>(R.id.tvDate2).performClick() // this month, for the amounts
        // Confirming the picker without a change selects the current month, shown as yyyy-MM, and
        // the last two figures fall from 2 and 155.50 to 1 and 35.50.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定").performClick()
        waitUntil("this month's amounts") { values().takeLast(2) == listOf("1", "35.50") }
        assertEquals(SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date()), centre.requireViewById<TextView>(R.id.tvDate2).text.toString())
        centre.requireViewById<View>(R.id.btnMore3).performClick()
        val next = started(centre)
        assertEquals("1", next.getStringExtra("type"))
        val list = Robolectric.buildActivity(CustomRecyclerAct::class.java, next).setup().get()
        val rv = list.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the done orders") { rv.models?.size == 1 }
        assertEquals("HS202612100102", (rv.models!![0] as DataListBean).orderSn)
    }

    // the task hall rows show the distance, in metres up to 1000 and in kilometres above
    @Test
    fun distancesShowInMetresUpTo1000AndInKilometresAbove() {
        grantLocation()
        // Permission and last location are set before login, so the tab starts with a known
        // position.
        AMapLocationClient.setLastLocation(AMapLocation.of(30.2700, 120.1300, "浙江省", "杭州市", "西湖区", ""))
        val (main, tasks) = openTasks()
        waitUntil("the location") { tasks.binding.tvLocation.text.toString() == "杭州市西湖区" }
        val hall = Robolectric.buildActivity(CustomRecyclerAct::class.java, Intent(app, CustomRecyclerAct::class.java).putExtra("type", "7")).setup().get()
        val rv = hall.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the task hall") { rv.childCount >= 1 }
        assertEquals("1000米", rv.getChildAt(0).requireViewById<TextView>(R.id.tvYwjl).text.toString()) // 1000.8 m to 5001
        // Only laid-out rows have view holders, so the second row needs a scroll before it can be
        // read.
        rv.scrollToPosition(1) // one row fills the screen
        waitUntil("the second row") { rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals("2.1 公里", rv.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<TextView>(R.id.tvYwjl).text.toString()) // 2058 m to 5002
    }

    @Test
    fun aQuoteWithAPriceLeftEmptyIsNotSent() {
        // Only the first of the two rows gets a price, so confirm must be refused with a toast
        // while the activity stays open.
        val act = quotation(expire = 300)
        val rows = act.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the goods rows") { rows.childCount == 2 }
        rows.getChildAt(0).requireViewById<EditText>(R.id.edt_content).setText("1.5")
        act.requireViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "请先输入单价" }
        assertFalse(act.isFinishing)
    }

    @Test
    fun typedPricesStayWithTheirGoodsWhenRowsAreReused() {
        // Twenty goods are more than fit on screen, so RecyclerView recycles rows while the list
        // scrolls.
        val goods = MutableList(20) { QuotationGoodsBean("${it + 1}", "物品${it + 1}", pricingType = "1") }
        val intent = Intent(app, QuotationAct::class.java).putExtra("id", "5001").putExtra("type", "1")
            .putExtra("bean", QuotationBean(300, "10", null, "5", goods))
        val rows = Robolectric.buildActivity(QuotationAct::class.java, intent).setup().get().requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the goods rows") { rows.childCount > 0 }
        // down the list, each shown row gets the number of its goods typed as the price
        val typeShown = { (0 until rows.childCount).map { rows.getChildAt(it) }.forEach { it.requireViewById<EditText>(R.id.edt_content).setText("${rows.getChildAdapterPosition(it) + 1}") } }
        typeShown()
        // Scrolls in 50-pixel steps until position 19 is bound and types at every step; every
        // model's price must then be its own number from 1 to 20, so no typed value landed on
        // another goods.
        while (rows.findViewHolderForAdapterPosition(19) == null) { rows.scrollBy(0, 50); typeShown() }
        assertEquals((1..20).map { "$it" }, rows.models!!.map { (it as QuotationGoodsBean).price })
    }

    @Test
    fun theCountdownRunningOutEndsTheQuote() {
        // An expire of 0 ends the countdown at once, which brings up the time-out dialog; its
        // confirm closes the quote.
        val act = quotation(expire = 0)
        waitUntil("the time-out tip") { texts(act.window.decorView).contains("报价锁单已超时，请去抢单大厅重新抢单，下次记得及时报价哦") }
        assertEquals("已结束", act.requireViewById<TextView>(R.id.tv_countdown).text.toString())
        act.window.decorView.withText("确认").performClick()
        assertTrue(act.isFinishing)
    }

    /** QuotationAct as TaskFragment opens it after a unit-price grab (type 1, the order id, the goods). */
    private fun quotation(expire: Int): Activity {
        val goods = mutableListOf(QuotationGoodsBean("61", "废纸", pricingType = "1"), QuotationGoodsBean("62", "旧冰箱", pricingType = "0"))
        val intent = Intent(app, QuotationAct::class.java)
            .putExtra("id", "5001").putExtra("type", "1")
            .putExtra("bean", QuotationBean(expire, "10", null, "5", goods))
        return Robolectric.buildActivity(QuotationAct::class.java, intent).setup().get()
    }

    /** Logs in as 张师傅 from the login screen, and returns the main screen it opens and its first tab. */
    private fun openTasks(): Pair<MainActivity, TaskFragment> {
        val main = logIn() as MainActivity
        var tasks: TaskFragment? = null
        // tasks is set inside the condition, so it is non-null whenever the condition held.
        waitUntil("the task tab") { main.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().firstOrNull()?.also { tasks = it }?.isResumed == true }
        return main to tasks!!
    }

    /** The tab paused and resumed, as when the app comes back to the front. */
    private fun backOnTab(main: MainActivity, tasks: TaskFragment) = main.supportFragmentManager.run {
        // Capping the max lifecycle at STARTED pauses the fragment, and raising it to RESUMED
        // resumes it; commitNow applies each step at once while the activity itself stays resumed.
        beginTransaction().setMaxLifecycle(tasks, Lifecycle.State.STARTED).commitNow()
        beginTransaction().setMaxLifecycle(tasks, Lifecycle.State.RESUMED).commitNow()
        shadowOf(Looper.getMainLooper()).idle() // as an activity resuming does: the reload it posts starts now
    }

    private fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Empty when the adapter has no models yet, so the waits can compare before the first load.
     */
    private fun ids(tasks: TaskFragment) = tasks.binding.recycler.models.orEmpty().map { (it as OrderBean).id }

    private fun started(from: Activity): Intent {
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so each call gives the
        // next start.
        waitUntil("the next screen") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Unlike StartTest's version, empty texts are kept and hints are ignored.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view whose text is [text], the topmost first (popups and dialogs sit in the activity's content). */
    private fun View.withText(text: String): View {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            // The last child is searched first because it draws on top, so a dialog or popup match
            // wins over one underneath.
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(this) ?: throw AssertionError("no view shows \"$text\" in ${texts(this)}")
    }
}
