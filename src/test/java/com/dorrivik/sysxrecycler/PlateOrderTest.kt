/*
 * Tests plate orders as a company recycler. Before each test, the Bluetooth client is reset and
 * the login is stored through real API calls. rowClick opens the data-centre order list and
 * returns the intent a row's button starts, and each test builds the target screen from that
 * intent. Effects are checked on TaskRoutes' orders, read as deep copies while holding the
 * BackendServer monitor. The scale test registers a scale under the device's stored address and
 * pushes text readings through it. Every test runs on an 800 dp tall screen, set by the class's
 * qualifier.
 */
package com.dorrivik.sysxrecycler

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.TaskRoutes
import com.dorrivik.sysxrecycler.ext.device_mac
import com.dorrivik.sysxrecycler.ext.setIm_token
import com.dorrivik.sysxrecycler.ext.setUser_id
import com.dorrivik.sysxrecycler.ext.setUser_type
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.GoodsListAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.HswpAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.NewGoodsAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.ValuationAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.YjhxGoodsListAct
import com.dorrivik.sysxrecycler.widget.SingleSelectDialogFra2
import com.drake.brv.utils.bindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.api.getHsyUserInfo
import com.elvora.api.userLogin
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.inuker.bluetooth.library.BluetoothClient
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Plate orders in the task list: the goods cart, adding goods by scale weight, valuing an order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class PlateOrderTest : AppTest() {
    /**
     * One address serves both as the device's stored scale and as the client's registered scale,
     * so feed reaches the screen that connected to it.
     */
    private val scale = "AA:BB:CC:DD:EE:01"

    @Before
    fun resetScaleAndSignIn() {
        // Clears registered scales and connections left by earlier tests.
        BluetoothClient.reset()
        // the company recycler 李师傅 (user type "1"), whose plate orders are 5401 (in service) and 5402 (to value)
        signIn("13800000002")
    }

    @Test
    fun cartIsConfirmedWithAPrice() {
        val cart = setUp(rowClick("HS202612160401", R.id.rlGoods), HswpAct::class.java).get()
        waitUntil("the cart") { groups(cart).size == 2 }
        // the rule: only selected goods count; info fee 10% of the goods, subsidy per unit
        groups(cart)[1].requireViewById<View>(R.id.imgShopSelectAll).performClick() // 旧冰箱 2 x 50, subsidy 5
        // Only the fridge group counts so far: 2 x 50 = 100.0.
        waitUntil("the totals") { text(cart, R.id.tvMoney1) == "100.0" }
        // Fee is 10% of 100 = 10.0, total is 100 + 10 = 110.0, subsidy is 2 x 5 = 10.0.
        assertEquals(listOf("10.0", "110.0", "10.0"), listOf(text(cart, R.id.tvMoney2), text(cart, R.id.tvMoney3), text(cart, R.id.tvMoney4)))
        cart.requireViewById<View>(R.id.btnConfirm).performClick() // a confirm given up: its lines are not sent later
        waitFor("the price dialog") { latestDialogView() }.requireViewById<View>(R.id.cancel).performClick()
        groups(cart)[0].requireViewById<View>(R.id.imgShopSelectAll).performClick() // 纸箱 10 kg x 1.20, subsidy 0.10
        // Adding the boxes gives 10 x 1.20 = 12, so 100 + 12 = 112.0.
        waitUntil("the totals") { text(cart, R.id.tvMoney1) == "112.0" }
        // Fee is 11.2, total is 112 + 11.2 = 123.2, subsidy is 10 + 10 x 0.10 = 11.0.
        assertEquals(listOf("11.2", "123.2", "11.0"), listOf(text(cart, R.id.tvMoney2), text(cart, R.id.tvMoney3), text(cart, R.id.tvMoney4)))

        tap(cart, R.id.btnConfirm)
        val dialog = waitFor("the price dialog") { latestDialogView() }
        views(dialog).filterIsInstance<EditText>().first().setText("120")
        dialog.requireViewById<View>(R.id.sure).performClick()
        waitUntil("the confirmed order") { order("5401").get("state").asString == "5" }
        // dealAmount is the price typed into the dialog, not the computed 123.2 total.
        assertEquals("120", order("5401").get("dealAmount").asString)
        // Two lines, one per selected goods; the abandoned confirm added none.
        assertEquals(2, goods("5401").size)
        closes(cart)
    }

    @Test
    fun goodsAreAddedByScaleWeight() {
        app.device_mac = scale
        BluetoothClient.addScale(scale)
        val cart = setUp(rowClick("HS202612160401", R.id.rlGoods), HswpAct::class.java).get()
        cart.requireViewById<View>(R.id.btnAddGoods).performClick()
        val act = follow(cart, NewGoodsAct::class.java)
        // Both the scale link and the category list must be ready before picking.
        waitUntil("the scale link") { BluetoothClient.isConnected(scale) && act.cateStringList.isNotEmpty() }

        // a company recycler must weigh on the scale
        act.requireViewById<View>(R.id.btnSdsr).performClick()
        assertEquals("企业回收员只能用电子秤称重", ShadowToast.getTextOfLatestToast())

        pick(act, R.id.btnCarType, "废纸类")
        waitUntil("the goods of the category") { act.secondStringCateList.contains("纸箱") }
        pick(act, R.id.btnCategory, "纸箱")

        // the rule: the total is the sum of the weight rows; a reading fills the last row, a steady one is not counted twice
        feed("ST,GS,+  2.50kg")
        // A reading of 2.50 kg shows as 2.5kg.
        waitUntil("the first reading") { text(act, R.id.tvTotalWeight) == "2.5kg" }
        // imgAdd adds a second weight row for the next reading to fill.
        item(act.binding.recycler, 0).requireViewById<View>(R.id.imgAdd).performClick()
        feed("ST,GS,+  1.25kg")
        feed("ST,GS,+  1.25kg")
        // The repeated 1.25 reading fills the new row once: 2.5 + 1.25 = 3.75.
        waitUntil("the second reading") { text(act, R.id.tvTotalWeight) == "3.75kg" }
        assertEquals(listOf("2.5", "1.25"), act.weightList.map { it.weight })

        act.requireViewById<View>(R.id.btnConfirm).performClick()
        // The server records a line with the picked goods' item id and the summed weight.
        waitUntil("the goods in the cart") { goods("5401").any { it.get("itemId").asString == "711" && it.get("weight").asString == "3.75" } }
        closes(act)
        // After the refresh, the cart's first group holds two goods.
        waitUntil("the cart refreshes") { groups(cart).getOrNull(0)?.let { (it.requireViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0) == 2 } == true }
    }

    @Test
    fun orderIsValued() {
        val goods = setUp(rowClick("HS202612160402", R.id.rlGoods), GoodsListAct::class.java).get()
        // Order 5402 is still to be valued, so the button shows.
        assertTrue(goods.requireViewById<View>(R.id.btnGuJia).isShown)
        goods.requireViewById<View>(R.id.btnGuJia).performClick()
        val dialog = waitFor("the valuation dialog") { latestDialogView() }
        dialog.requireViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("请输入预估金额", ShadowToast.getTextOfLatestToast())
        dialog.requireViewById<EditText>(R.id.et1).setText("80")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap within 500 ms is ignored
        dialog.requireViewById<View>(R.id.btnConfirm).performClick()
        waitUntil("the valued order") { order("5402").get("state").asString == "2" }
        assertEquals("80", order("5402").get("dealAmount").asString)
        closes(goods)
    }

    @Test
    fun quickRecycleGoodsAndInquiryDetailShow() {
        val yjhx = setUp(rowClick("HS202612160402", R.id.rlYjhx), YjhxGoodsListAct::class.java).get()
        val shown = texts(yjhx)
        assertTrue(shown.containsAll(listOf("品牌", "华为", "旧手机换新机", "以旧换新")))

        // the inquiry record row opens the detail with type "2" (InquiryRecordClick)
        val detail = Robolectric.buildActivity(ValuationAct::class.java, Intent(app, ValuationAct::class.java).putExtra("type", "2")).setup().get()
        assertEquals("询价详情", text(detail, com.elvora.base.R.id.title))
        // With type "2", the valuation button is hidden.
        assertFalse(detail.requireViewById<View>(R.id.btnGuJia).isShown)
    }

    // ---- helpers ----

    /** Stores the login as LoginActivity does from a real userLogin call, and the user type as MainActivity does. */
    private fun signIn(phone: String) = runBlocking {
        // Calls the real login API; a result of "0" is required before anything is stored.
        val bean = userLogin(phone, "1", password = "123456")
        assertEquals("0", bean.result)
        app.setLogin(true)
        app.setToken(bean.appToken)
        app.setIm_token(bean.token)
        app.setUser_id(bean.uid)
        // The user type is fetched with a second API call.
        app.setUser_type(getHsyUserInfo().type)
    }

    /** The data-centre order list (CustomRecyclerAct type 1, as DataCenterAct's "more" opens it): taps [id] in the row of [orderSn]. */
    private fun rowClick(orderSn: String, id: Int): Intent {
        val intent = Intent(app, CustomRecyclerAct::class.java).putExtra("type", "1").putExtra("orderType", "0")
        val list = Robolectric.buildActivity(CustomRecyclerAct::class.java, intent).setup().get()
        val recycler = list.requireViewById<RecyclerView>(R.id.recycler)
        // Rows are matched in the adapter's models, so rows not yet laid out still count.
        waitUntil("the row $orderSn") { recycler.bindingAdapter.models.orEmpty().any { (it as DataListBean).orderSn == orderSn } }
        // indexOfFirst cannot return -1 here, because the wait above found the row.
        val row = item(recycler, recycler.bindingAdapter.models!!.indexOfFirst { (it as DataListBean).orderSn == orderSn })
        row.requireViewById<View>(id).performClick()
        // The intent the row's button started, read off the list screen's shadow.
        return shadowOf(list).nextStartedActivity
    }

    /** The success toast shows for a second, then the screen closes. */
    private fun closes(act: Activity) = waitUntil("the screen closes") {
        // Each check advances the main looper 200 ms, so the delayed close can come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        act.isFinishing
    }

    private fun groups(cart: HswpAct): List<View> {
        val recycler = cart.requireViewById<RecyclerView>(R.id.recycler)
        // Every group is scrolled into view in turn; a missing adapter yields an empty list.
        return (0 until (recycler.adapter?.itemCount ?: 0)).map { item(recycler, it) }
    }

    /** The row at [position], scrolled into view. */
    private fun item(recycler: RecyclerView, position: Int): View {
        recycler.scrollToPosition(position)
        // scrollToPosition takes effect on a later layout, so the holder is awaited rather than
        // read at once.
        waitUntil("row $position laid out") { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens a SingleSelectDialogFra2 with the button and taps [choice]. */
    private fun pick(act: FragmentActivity, button: Int, choice: String) {
        act.requireViewById<View>(button).performClick()
        waitUntil("the choice dialog") { act.supportFragmentManager.findFragmentByTag("SingleSelectDialogFra2") != null }
        val dialog = act.supportFragmentManager.findFragmentByTag("SingleSelectDialogFra2") as SingleSelectDialogFra2
        val list = dialog.requireView().requireViewById<ListView>(R.id.wheelView)
        // first throws if the choice is not among the dialog's items.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it) == choice }
        // performItemClick calls the list's listener directly with a fresh view from the adapter,
        // so no laid-out row is needed.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        waitUntil("the choice") { act.requireViewById<TextView>(button).text == choice }
    }

    private fun feed(reading: String) {
        // The reading is pushed as bytes, and feed must report 1 for it.
        assertEquals(1, BluetoothClient.feed(scale, reading.toByteArray()))
        waitUntil("the reading") { true }
    }

    private fun latestDialogView(): View? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /**
     * deepCopy gives a snapshot that can be asserted outside the lock.
     */
    private fun order(id: String) = synchronized(BackendServer) { TaskRoutes.orders.first { it.get("id").asString == id }.deepCopy() }

    private fun goods(id: String) = order(id).getAsJsonArray("plateGoods").map { it.asJsonObject }

    private fun <T : Any> waitFor(what: String, find: () -> T?): T {
        var found: T? = null
        waitUntil(what) { find().also { found = it } != null }
        // found holds the last non-null result once the wait passes.
        return found!!
    }
}
