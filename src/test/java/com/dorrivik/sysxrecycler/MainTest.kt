/*
 * Checks the main screen after a password login. Each test resets the IM manager, logs in through
 * the base class and waits for the four tabs, then checks badges, notices, the red envelope, the
 * mine tab and chat against BackendServer and MainRoutes data. Recyclers are measured and laid out
 * by hand, so their rows exist as child views before they are clicked. Screens the app starts are
 * built from the intents it records.
 */
package com.dorrivik.sysxrecycler

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.MainRoutes
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.LiXinTUIC2CChatActivity
import com.dorrivik.sysxrecycler.ui.home.MainActivity
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletEnterpriseAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletPersonAct
import com.dorrivik.sysxrecycler.ui.home.msg.fragment.MsgFragment
import com.dorrivik.sysxrecycler.ui.home.order.activity.OrderDetailAct
import com.dorrivik.sysxrecycler.ui.login.LoginActivity
import com.elvora.base.R as BaseR
import com.elvora.extension.token
import com.elvora.utils.RatingBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen and messages: tabs and badges, red envelope, notices, chat with an order card. */
@RunWith(RobolectricTestRunner::class)
class MainTest : AppTest() {
    @Before
    fun resetIm() {
        // Runs before each test, so the checks on loginUser and on sentMessages, such as single(),
        // start from a reset IM state.
        V2TIMManager.reset()
    }

    /**
     * Unlike tap in the base class, this clicks at once without advancing the clock.
     */
    private fun click(act: Activity, id: Int) = act.findViewById<View>(id)!!.performClick()

    /** The messages tab's system notices (CustomRecyclerAct type 3), loaded. */
    private fun notices(main: MainActivity): CustomRecyclerAct {
        click(main, R.id.tab_message)
        // Idles the looper so the tab switch finishes before the notices row is clicked.
        shadowOf(main.mainLooper).idle()
        click(main, R.id.cvMessage1)
        val list = setUp(shadowOf(app).nextStartedActivity, CustomRecyclerAct::class.java).get()
        // The wait ends once all four notices are in the adapter.
        waitUntil("the notices") { list.findViewById<RecyclerView>(R.id.recycler)!!.adapter?.itemCount == 4 }
        // Measuring and laying out in a 1080 by 4000 box makes the recycler bind its rows as child
        // views, which clickNotice searches.
        list.findViewById<RecyclerView>(R.id.recycler)!!.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return list
    }

    private fun clickNotice(list: CustomRecyclerAct, title: String) {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)!!
        // Only rows that are laid-out children are searched, so the title must be among them.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)!!.text == title }
        row.findViewById<View>(R.id.rl)!!.performClick()
    }

    @Test
    fun mainScreenBuildsTheTabsWithTheirBadges() {
        val main = main()
        assertEquals("0", app.getSharedPreferences("config", 0).getString("user_type", null))
        assertTrue(main.supportFragmentManager.fragments[2] is MsgFragment)
        // server counts: 6 waiting orders, 2 in service, 3 unread notices
        waitUntil("the badges") { text(main, R.id.tab_message_count) == "3" }
        assertEquals("6", text(main, R.id.tab_home_count))
        assertEquals("2", text(main, R.id.tab_order_count))
        waitUntil("the heartbeat") { MainRoutes.heartbeats.containsKey("1001") }
        // the IM unread count shows on the chats row of the messages tab
        waitUntil("the IM login") { V2TIMManager.getInstance().loginUser == "1001" }
        V2TIMManager.getConversationManager().setTotalUnreadMessageCount(5)
        waitUntil("the chat badge") { text(main, R.id.tvCount2) == "5" }
    }

    @Test
    fun tabsAreBuiltWhenTheUserInfoFails() {
        // getHsyUserInfo now throws on the server; main() fails the test unless the four fragments
        // still appear.
        BackendServer.post("getHsyUserInfo") { error("server down") }
        main() // waits for the four tabs
    }

    @Test
    fun redEnvelopeOpensTheWalletOfTheUserType() {
        val main = main("13800000003")
        // This account gets an 18.00 red envelope popup; confirming it opens WalletEnterpriseAct
        // and removes the popup.
        waitUntil("the red envelope") { main.findViewById<TextView>(R.id.tv_amount)?.text == "18.00" }
        click(main, R.id.tv_confirm)
        assertEquals(WalletEnterpriseAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(main.findViewById<View>(R.id.tv_amount))
    }

    @Test
    fun noticeOpensItsOrderAndIsRead() {
        val main = main()
        val list = notices(main)
        // The notice titled 订单已完成 carries order 5101, which becomes the id extra of
        // OrderDetailAct, and the list finishes itself.
        clickNotice(list, "订单已完成")
        waitUntil("the order detail") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailAct::class.java.name, intent.component!!.className)
        assertEquals("5101", intent.getStringExtra("id"))
        assertTrue(list.isFinishing)
        // reading it lowers the message badge
        waitUntil("the badge after reading") { text(main, R.id.tab_message_count) == "2" }
    }

    @Test
    fun noticeWithoutTargetIsOnlyMarkedRead() {
        val list = notices(main())
        clickNotice(list, "系统维护")
        // Notice 7004 has no target: its isRead turns "1" on the server, no screen starts and the
        // list stays open.
        waitUntil("the notice read") { MainRoutes.notices.first { it.get("id").asString == "7004" }.get("isRead").asString == "1" }
        shadowOf(list.mainLooper).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(list.isFinishing)
    }

    @Test
    fun chatSendsAnOrderCard() {
        val main = main()
        click(main, R.id.tab_message)
        waitUntil("the IM login") { V2TIMManager.getInstance().loginUser == "1001" }
        click(main, R.id.cvMessage2)
        val intent: Intent = shadowOf(app).nextStartedActivity
        // Builds one chat activity with the intent and destroys it, before the one used below.
        Robolectric.buildActivity(LiXinTUIC2CChatActivity::class.java, intent).setup().destroy()
        val chat = Robolectric.buildActivity(LiXinTUIC2CChatActivity::class.java, intent).setup().get() as FragmentActivity
        // ChatView is found by searching the tree under empty_view.
        val chatView = findChatView(chat.findViewById<View>(R.id.empty_view)!!)!!
        (0 until chatView.inputLayout.childCount).map { chatView.inputLayout.getChildAt(it) }
            .first { it is TextView && it.text == "发送订单" }.performClick()
        waitUntil("the order picker") {
            // Waits until the latest dialog's recycler holds two orders.
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 2
        }
        val dialog = ShadowDialog.getLatestDialog()
        // Only one shown dialog may hold an order recycler, even though a first chat activity was
        // built and destroyed above.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<RecyclerView>(R.id.recycler) != null })
        val recycler = dialog.findViewById<RecyclerView>(R.id.recycler)!!.apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        // Selects the first order and confirms, which must send one custom IM message.
        recycler.getChildAt(0).findViewById<View>(R.id.rl)!!.performClick()
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitUntil("the order card") { V2TIMManager.getInstance().sentMessages.isNotEmpty() }
        val sent = V2TIMManager.getInstance().sentMessages.single()
        // The card goes to kf1001, and its custom data must contain the order's number.
        assertEquals("kf1001", sent.userID)
        assertTrue(String(sent.customElem.data).contains("HS202612100101"))
        // Each row of the message list is cast to TextView; one of them must start with [订单].
        waitUntil("the card in the chat") { (0 until chatView.messageList.childCount).any { (chatView.messageList.getChildAt(it) as TextView).text.startsWith("[订单]") } }
    }

    @Test
    fun mineTabShowsTheUserAndOpensTheWallet() {
        val main = main()
        click(main, R.id.tab_mine)
        val mine = main.supportFragmentManager.fragments[3].requireView()
        // For this personal account the tab shows money 128.50, the name, a 3-star rating and 12
        // menu items.
        waitUntil("the user") { mine.findViewById<TextView>(R.id.tvMoney)!!.text == "128.50" }
        assertEquals("张师傅", mine.findViewById<TextView>(R.id.tvName)!!.text)
        assertEquals(3f, mine.findViewById<RatingBar>(R.id.ratingBar)!!.getStar())
        assertEquals(12, mine.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
        mine.findViewById<View>(R.id.llWallet)!!.performClick()
        assertEquals(WalletPersonAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun mineTabOfACompanyShowsTheCompany() {
        val main = main("13800000003")
        click(main, R.id.tab_mine)
        val mine = main.supportFragmentManager.fragments[3].requireView()
        waitUntil("the company") { mine.findViewById<TextView>(R.id.tvName)!!.text == "绿源再生资源有限公司" }
        assertNull(mine.findViewById<View>(R.id.ratingBar))
        // A company account shows the company name, no rating bar and 9 menu items instead of 12.
        assertEquals(9, mine.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
    }

    @Test
    fun expiredTokenLogsOut() {
        val main = main()
        // Dropping every server token leaves the app's token unknown to the server. The next
        // request, from opening the orders tab, sends the app back to LoginActivity and clears the
        // token.
        BackendServer.tokens.clear()
        click(main, R.id.tab_order)
        waitUntil("the login screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
        }
        assertEquals("", app.token)
    }

    @Test
    fun kickedOfflineShowsItsDialogAndLogsOut() {
        main()
        waitUntil("the IM login") { V2TIMManager.getInstance().loginUser == "1001" }
        V2TIMManager.getInstance().fireKickedOffline()
        // After the kick-off the app shows a dialog with 账号已在其他设备登录, and its sure button logs out
        // to LoginActivity and clears the token.
        waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(BaseR.id.content)?.text == "账号已在其他设备登录" }
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.sure)!!.performClick()
        waitUntil("the login screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
        }
        assertEquals("", app.token)
    }

    /**
     * Depth-first search that returns the first ChatView in the tree, or null.
     */
    private fun findChatView(v: View): ChatView? = when (v) {
        is ChatView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findChatView(v.getChildAt(it)) }
        else -> null
    }
}
