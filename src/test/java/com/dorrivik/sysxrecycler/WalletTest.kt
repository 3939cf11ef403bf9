/*
 * Logs in as one of three users, opens the wallet from the mine tab, and checks the wallet screen
 * each user type gets. It then covers top-up, withdrawal and the monthly finance list, comparing
 * what the screens show with the balances BackendServer holds. walletOf is the entry point of
 * every test; follow and row reach started screens and list rows, while withdraw and clickText
 * drive the input, buttons and dialogs. Payment checks repeat on the main looper, so those tests
 * advance it in 500 ms steps with idleFor.
 */
package com.dorrivik.sysxrecycler

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.dorrivik.sysxrecycler.ui.home.mine.activity.FinanceAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.RechargeAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletEnterpriseAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletPersonAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WithdrawalAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WithdrawalResultAct
import com.dorrivik.sysxrecycler.ext.is_bank
import com.dorrivik.sysxrecycler.ext.wx_id
import com.dorrivik.sysxrecycler.utils.LoginManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet: the wallet of the user type, top-up, withdrawal, income and expense by month. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {
    @Test
    fun personalWalletShowsTheBalances() {
        val wallet = walletOf("13800000001") as WalletPersonAct
        waitUntil("the balances") { text(wallet, R.id.tv_balance) == "128.50" }
        assertEquals("86.00", text(wallet, R.id.tv_income))
        assertEquals("25.00", text(wallet, R.id.tv_envelope))
    }

    @Test
    fun walletFollowsTheUserType() {
        // A user with both wallets gets WalletAct, whose two pager pages each hold a tv_balance,
        // so the company figure is found among the pager's shown views.
        val both = walletOf("13800000002") as WalletAct
        val pager = both.requireViewById<ViewPager>(R.id.viewPager)
        assertEquals(listOf("个人钱包", "企业钱包"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        waitUntil("the personal balance") { text(both, R.id.tv_balance) == "56.00" }
        pager.currentItem = 1
        waitUntil("the company balance") { views(pager).any { it is TextView && it.id == R.id.tv_balance && it.isShown && it.text == "300.00" } }
        views(pager).first { it.id == R.id.tv_withdrawal && it.isShown }.performClick()
        // Withdrawing from the company page shows the company balance, 300.00, not the personal
        // 56.00.
        assertEquals("300.00", text(follow(both, WithdrawalAct::class.java), R.id.tvBalance))

        LoginManager.logout(both) // before the next user logs in: else the login screen goes straight on as this one
        // Drops intents still queued from the first user, so walletOf reads the new user's wallet
        // start.
        shadowOf(app).clearNextStartedActivities()
        val company = walletOf("13800000003") as WalletEnterpriseAct
        waitUntil("the company balance") { text(company, R.id.tv_balance) == "2000.00" }
    }

    @Test
    fun topUpIsCreditedOnlyOnceWeChatHasPaid() {
        val act = weChatTopUpOf100()
        waitUntil("the WeChat order") { BackendServer.payments.values.any { it.uid == "1001" && it.payType == "0" } }
        // single fails unless the clicks created exactly one payment for uid 1001.
        val payment = BackendServer.payments.values.single { it.uid == "1001" }
        assertEquals("100.00", payment.amount)
        // Until markPaid the balance stays 128.50; afterwards it must be 128.50 + 100.00 = 228.50.
        assertEquals("128.50", balance("13800000001"))

        BackendServer.markPaid(payment.orderSn)
        // the screen checks the order every 2 s until it is paid
        waitUntil("the top-up") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); act.isFinishing }
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast())
        assertEquals("228.50", balance("13800000001"))
    }

    /** The first user's wallet: a top-up of the second amount (100) by WeChat, confirmed. */
    private fun weChatTopUpOf100(): RechargeAct {
        val wallet = walletOf("13800000001")
        wallet.requireViewById<View>(R.id.tv_recharge).performClick()
        val act = follow(wallet, RechargeAct::class.java)
        val amounts = act.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("the amounts") { amounts.adapter?.itemCount == 4 }
        // Positions are zero-based, so 1 picks the second amount; payment row 0 must be the one
        // the server records as payType 0.
        row(amounts, 1).requireViewById<View>(R.id.rl).performClick()
        row(act.requireViewById(R.id.rcvPay), 0).requireViewById<View>(R.id.rl).performClick()
        act.requireViewById<View>(R.id.btnConfirm).performClick()
        return act
    }

    @Test
    fun anUnpaidTopUpCheckEndsWhenTheUserLeavesIt() {
        val act = weChatTopUpOf100()
        val check = { ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing && views(d.window!!.decorView).any { (it as? TextView)?.text == "正在查询支付状态，请稍后" } } }
        waitUntil("the payment check") { check() != null }
        // After backing out, the not-detected toast shows that the check gave up rather than going
        // on.
        check()!!.onBackPressed() // not paid: the user backs out of the check
        waitUntil("the check given up") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); ShadowToast.getTextOfLatestToast()?.startsWith("暂未检测到支付完成状态") == true }
    }

    @Test
    fun bankWithdrawalShowsTheFeeAndItsResult() {
        val wallet = walletOf("13800000003")
        waitUntil("the balance") { text(wallet, R.id.tv_balance) == "2000.00" }
        wallet.requireViewById<View>(R.id.tv_withdrawal).performClick()
        val act = follow(wallet, WithdrawalAct::class.java)
        waitUntil("the user's payout card") { act.is_bank == "1" }
        withdraw(act, "100")
        // The fee is 0.60 on 100 here and 0.30 on 50 below; the company balance falls by the
        // amount alone, from 2000.00 to 1900.00.
        waitUntil("the fee") { shown(act, "服务费 ￥0.60") }
        // Confirm is clicked twice; each time clickText takes the topmost shown match, so a
        // confirm that appears after the first click is the one clicked next.
        clickText(act, "确认")
        clickText(act, "确认")
        waitUntil("the result screen") { shadowOf(act).peekNextStartedActivity() != null }
        val result = follow(act, WithdrawalResultAct::class.java)
        waitUntil("the result") { text(result, R.id.tv_status) == "等待到账" }
        assertEquals("- 100.00", text(result, R.id.tv_money))
        assertEquals("0.60元", text(result, R.id.tv_fee))
        assertEquals("1900.00", BackendServer.user("13800000003")!!.get("qyBalance").asString)
    }

    @Test
    fun pendingWeChatWithdrawalIsCancelled() {
        val wallet = walletOf("13800000001")
        waitUntil("the balance") { text(wallet, R.id.tv_balance) == "128.50" }
        wallet.requireViewById<View>(R.id.ll_balance).performClick()
        val act = follow(wallet, WithdrawalAct::class.java)
        waitUntil("the user's WeChat") { act.wx_id.isNotEmpty() }
        // amounts the app refuses
        withdraw(act, "0")
        assertEquals("请输入有效的提现金额", ShadowToast.getTextOfLatestToast())
        // 128.51 is one cent above the 128.50 balance.
        withdraw(act, "128.51")
        assertEquals("输入金额超过可提现额度", ShadowToast.getTextOfLatestToast())

        withdraw(act, "50")
        waitUntil("the fee") { shown(act, "服务费 ￥0.30") }
        clickOn(act, R.id.ll_wx)
        clickText(act, "确认")
        clickText(act, "确认")
        // WeChat is not installed: the transfer waits for its confirmation
        waitUntil("the withdrawal") { ShadowToast.getTextOfLatestToast() == "请先升级微信版本" }
        // The 50 is taken out while the transfer waits, 128.50 − 50 = 78.50, and cancelling the
        // pending order restores 128.50.
        assertEquals("78.50", balance("13800000001"))

        // A fresh WithdrawalAct from a copy of the same intent finds the pending WeChat withdrawal
        // when it loads.
        val again = Robolectric.buildActivity(WithdrawalAct::class.java, Intent(act.intent)).setup().get()
        waitUntil("the pending order") { shown(again, "您有一笔待确认微信提现记录，是否继续提现？") }
        clickText(again, "取消订单")
        waitUntil("the cancelling") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        assertEquals("128.50", balance("13800000001"))
    }

    @Test
    fun financeShowsIncomeAndExpenseByMonth() {
        val wallet = walletOf("13800000001")
        wallet.requireViewById<View>(R.id.cv_expenses).performClick()
        val act = follow(wallet, FinanceAct::class.java)
        // The current month has no records, so both totals are 0.00 and the list is hidden; June
        // 2025 holds a single top-up of 100.00.
        waitUntil("this month") { text(act, R.id.tv_income) == "收入：0.00元" }
        assertEquals("支出：0.00元", text(act, R.id.tv_expenses))
        val list = act.requireViewById<RecyclerView>(R.id.recycler)
        waitUntil("this month's empty list") { list.visibility == View.GONE }

        act.requireViewById<View>(R.id.tvDate).performClick()
        pickDate(2025, 6)
        waitUntil("June 2025") { text(act, R.id.tv_income) == "收入：100.00元" }
        waitUntil("the top-up") { list.adapter?.itemCount == 1 }
        val item = row(list, 0)
        assertEquals("余额充值", (item.requireViewById<TextView>(R.id.tv_title)).text.toString())
        assertEquals("+￥100.00", (item.requireViewById<TextView>(R.id.tv_money)).text.toString())
    }

    // ---- helpers ----

    /** Logs in, then opens the wallet row of the mine tab (MainActivity's 4th tab). */
    private fun walletOf(phone: String): Activity {
        val main = main(phone)
        main.requireViewById<View>(R.id.tab_mine).performClick()
        // fragments[3] relies on the mine tab's fragment being fourth in the manager's list.
        main.supportFragmentManager.fragments[3].requireView().requireViewById<View>(R.id.llWallet).performClick()
        return open(shadowOf(app).nextStartedActivity)
    }

    /** Enters [amount] and taps withdraw, past the button's 500 ms guard against double taps. */
    private fun withdraw(act: Activity, amount: String) {
        act.requireViewById<TextView>(R.id.etMoney).text = amount
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        act.requireViewById<View>(R.id.tv_withdraw).performClick()
    }

    /**
     * The personal balance as the server record's string, such as 128.50.
     */
    private fun balance(phone: String) = BackendServer.user(phone)!!.get("balance").asString

    private fun row(list: RecyclerView, position: Int): View {
        // Measuring and laying the list out at 1000 by 3000 px binds its rows without a screen; a
        // position outside that area has no holder, and the `!!` then fails.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The shown views of the activity's windows (popups are views of the decor here). */
    private fun windowViews(act: Activity): List<View> = views(act.window.decorView)

    private fun shown(act: Activity, text: String) = windowViews(act).any { it is TextView && it.isShown && it.text.toString() == text }

    private fun clickText(act: Activity, text: String) {
        // last picks the topmost shown match, since later views in the tree draw above earlier
        // ones.
        windowViews(act).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }.performClick()
        waitUntil("after $text") { true }
    }

    private fun clickOn(act: Activity, id: Int) {
        // Picks the topmost shown view with the id, as clickText does, but with no wait after the
        // click.
        windowViews(act).last { it.id == id && it.isShown }.performClick()
    }
}
