// Stand-in for the app's backend server, wallet area: the balances of a user, the balance log, top-up orders
// (paid by WeChat or Alipay through PayRoutes, so unpaid until a test calls BackendServer.markPaid), withdrawals
// with their fee, pending WeChat withdrawals and their cancelling; written from the app's calls in com.elvora.api
// and ui/home/mine (WalletPersonAct, WalletEnterpriseAct, RechargeAct, WithdrawalAct, FinanceAct).
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

object WalletRoutes {
    /** balanceType -> the user's field holding it: 1 balance, 2 income, 3 red envelopes, 4 company balance. */
    private val FIELDS = mapOf("1" to "balance", "2" to "revenue", "3" to "redEnvelope", "4" to "qyBalance")
    private val NAMES = mapOf("1" to "余额", "2" to "盈收", "3" to "红包", "4" to "企业余额")
    private const val PAGE = 20

    fun register(s: BackendServer) {
        // The balance log of every user: uid, balanceType, businessType ("0" personal, "1" company), isThirdPay
        // ("1" for top-ups and withdrawals), io ("1" in, "0" out), amount, title, orderSn, createDate.
        val log = s.seedArray("balanceLog").map { it.asJsonObject }.toMutableList()
        // orderSn -> withdrawal: uid, balanceType, type ("1" WeChat, "3" bank card), amount, fee, state ("0" waiting,
        // "1" paid out, "2" failed, "3" cancelled), bankCard, createDate, mchId, packageInfo.
        val withdrawals = LinkedHashMap<String, JsonObject>()

        fun entry(user: JsonObject, balanceType: String, io: String, amount: BigDecimal, title: String, orderSn: String) {
            log.add(
                JsonObject().put(
                    "uid" to user.str("id"), "balanceType" to balanceType, "businessType" to if (balanceType == "4") "1" else "0",
                    "isThirdPay" to "1", "io" to io, "amount" to money(amount), "title" to title, "orderSn" to orderSn,
                    "createDate" to s.timeFromNow(0),
                ),
            )
        }

        // The user's WeChat withdrawal of that balance still waiting for its confirmation in WeChat, if any.
        fun pending(uid: String, balanceType: String) = withdrawals.values.firstOrNull {
            it.str("uid") == uid && it.str("balanceType") == balanceType && it.str("type") == "1" && it.str("state") == "0"
        }

        // A user's log entries that match the call's date (yyyy-MM), balanceType, businessType and isThirdPay ("1":
        // top-ups and withdrawals only; otherwise all), newest first.
        fun entries(c: Call): List<JsonObject> {
            val uid = c.user.str("id")
            return log.filter {
                it.str("uid") == uid && it.str("createDate").startsWith(c.str("date")) &&
                    (c.str("balanceType").isEmpty() || it.str("balanceType") == c.str("balanceType")) &&
                    (c.str("businessType").isEmpty() || it.str("businessType") == c.str("businessType")) &&
                    (c.str("isThirdPay") != "1" || it.str("isThirdPay") == "1")
            }.sortedByDescending { it.str("createDate") }
        }

        s.post("hsyBalance/getHsyBalance") { c ->
            val user = c.user
            val expenses = log.filter { it.str("uid") == user.str("id") && it.str("businessType") == "0" && it.str("io") == "0" }
                .fold(BigDecimal.ZERO) { sum, it -> sum + amountOf(it.str("amount")) }
            s.ok(
                "data" to JsonObject().put(
                    "hsyBalance" to money(held(user, "1")), "hsyRevenue" to money(held(user, "2")),
                    "hsyRedEnvelope" to money(held(user, "3")),
                    "hsyRedEnvelopeWithdrawable" to money(amountOf(user.str("redEnvelopeWithdrawable"))),
                    "hsyTotalExpenses" to money(expenses),
                    "redEnvelopeWithdrawableMessage" to s.config.str("redEnvelopeTip"),
                ),
            )
        }

        s.post("hsyBalance/getHsqyBalance") { c -> s.ok("data" to JsonObject().put("hsqyBalance" to money(held(c.user, "4")))) }

        // {amount}: the fee, rate withdrawFeeRate of the amount, rounded half up to the cent.
        s.post("hsyBalance/getWithdrawServiceCharge") { c ->
            val amount = c.str("amount").toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: return@post s.fail("请输入正确的提现金额")
            s.ok("data" to money(fee(s, amount)))
        }

        // {balanceType}: the user's WeChat withdrawal of that balance still waiting for its confirmation in WeChat, if any.
        s.post("hsyBalance/hasProcessWithdrawOrder") { c ->
            s.ok("data" to pending(c.user.str("id"), c.str("balanceType")))
        }

        // {type, balanceType, amount}: takes the amount off that balance at once; a bank card withdrawal waits for
        // the transfer, a WeChat one for the user's confirmation in WeChat (mchId and packageInfo).
        s.post("hsyBalance/hsyWithdraw") { c ->
            val user = c.user
            val balanceType = c.str("balanceType")
            val type = c.str("type")
            val field = FIELDS[balanceType] ?: return@post s.fail("请选择提现账户")
            val amount = c.str("amount").toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: return@post s.fail("请输入正确的提现金额")
            val limit = if (balanceType == "3") amountOf(user.str("redEnvelopeWithdrawable")) else held(user, balanceType)
            if (amount > limit) return@post s.fail("可提现余额不足")
            when (type) {
                "1" -> if (user.str("wxid").isEmpty()) return@post s.fail("请先绑定微信")
                "3" -> if (user.str("isbank") != "1") return@post s.fail("请先添加收款账户")
                else -> return@post s.fail("请选择提现方式")
            }
            if (pending(user.str("id"), balanceType) != null) return@post s.fail("您有一笔待确认微信提现记录")
            user.addProperty(field, money(held(user, balanceType) - amount))
            if (balanceType == "3") user.addProperty("redEnvelopeWithdrawable", money(limit - amount))
            val orderSn = "TX" + System.currentTimeMillis() + s.nextId()
            val order = JsonObject().put(
                "orderSn" to orderSn, "uid" to user.str("id"), "balanceType" to balanceType, "type" to type,
                "amount" to money(amount), "fee" to money(fee(s, amount)), "state" to "0",
                "bankCard" to if (type == "3") user.str("bankCard").ifEmpty { "银行卡" } else null,
                "createDate" to s.timeFromNow(0),
                "mchId" to if (type == "1") s.config.str("mchId") else null,
                "packageInfo" to if (type == "1") "package-$orderSn" else null,
            )
            withdrawals[orderSn] = order
            entry(user, balanceType, "0", amount, NAMES.getValue(balanceType) + "提现", orderSn)
            s.ok("data" to order, "resultNote" to "提交成功")
        }

        // {orderSn}: a WeChat withdrawal still waiting is cancelled and its amount goes back to the balance.
        s.post("hsyBalance/cancelWithdraw") { c ->
            val user = c.user
            val order = withdrawals[c.str("orderSn")]?.takeIf { it.str("uid") == user.str("id") } ?: return@post s.fail("订单不存在")
            if (order.str("type") != "1" || order.str("state") != "0") return@post s.fail("该订单不可取消")
            val balanceType = order.str("balanceType")
            val amount = amountOf(order.str("amount"))
            order.addProperty("state", "3")
            user.addProperty(FIELDS.getValue(balanceType), money(held(user, balanceType) + amount))
            if (balanceType == "3") user.addProperty("redEnvelopeWithdrawable", money(amountOf(user.str("redEnvelopeWithdrawable")) + amount))
            entry(user, balanceType, "1", amount, "提现取消", order.str("orderSn"))
            s.ok("resultNote" to "取消成功")
        }

        // {orderSn}: the user's withdrawal.
        s.post("hsyBalance/getWithdrawOrder") { c ->
            val order = withdrawals[c.str("orderSn")]?.takeIf { it.str("uid") == c.user.str("id") } ?: return@post s.fail("订单不存在")
            s.ok("data" to order)
        }

        // {pageNo, date, balanceType, businessType, isThirdPay}: the matching log entries, PAGE a page.
        s.post("balanceLog/getHsyBalanceLogList") { c ->
            s.page(c, entries(c), PAGE)
        }

        // {date, balanceType, businessType, isThirdPay}: the sums in ("in") and out ("out") of the matching entries.
        s.post("balanceLog/getHsyBalanceLogCount") { c ->
            val all = entries(c)
            fun sum(io: String) = money(all.filter { it.str("io") == io }.fold(BigDecimal.ZERO) { t, it -> t + amountOf(it.str("amount")) })
            s.ok("data" to JsonObject().put("in" to sum("1"), "out" to sum("0")))
        }

        // The top-up amounts offered (id, price).
        s.post("findChargeList") { s.ok("dataList" to s.seedArray("chargeList")) }

        // {id, amount}: a top-up order of the offered amount id, or of amount when id is empty; paid, it raises
        // the company balance of a company user ("2") and the balance of any other.
        s.post("saveChargeOrder") { c ->
            val user = c.user
            val amount = if (c.str("id").isNotEmpty()) {
                s.seedArray("chargeList").map { it.asJsonObject }.firstOrNull { it.str("id") == c.str("id") }?.str("price")?.toBigDecimalOrNull()
                    ?: return@post s.fail("充值金额不存在")
            } else {
                c.str("amount").toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: return@post s.fail("请输入正确的充值金额")
            }
            val balanceType = if (user.str("type") == "2") "4" else "1"
            lateinit var orderSn: String
            orderSn = s.newPayment("recharge", money(amount), user.str("id")) {
                user.addProperty(FIELDS.getValue(balanceType), money(held(user, balanceType) + amount))
                entry(user, balanceType, "1", amount, NAMES.getValue(balanceType) + "充值", orderSn)
            }.orderSn
            s.ok("orderSn" to orderSn, "attach" to "recharge")
        }
    }

    private fun held(user: JsonObject, balanceType: String): BigDecimal = amountOf(user.str(FIELDS.getValue(balanceType)))

    private fun fee(s: BackendServer, amount: BigDecimal): BigDecimal =
        (amount * amountOf(s.config.str("withdrawFeeRate"))).setScale(2, RoundingMode.HALF_UP)
}
