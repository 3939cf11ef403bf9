// Stand-in for the app's backend server, orders-to-take area: the waiting orders (seed "taskOrders", with their
// positions), grabbing and quoting them, the recycler's reported position and the data-centre figures; written
// from the app's calls (waitList, findTaskOrderList, isQyOrder, saveQuote, saveQuoteSheet, getQuoteSheet,
// updateWz, findHsyData, findDataOrderList).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Order states, as the app's task rows read them: "0" waiting, "1" grabbed and waiting for its unit prices,
 * "2" quoted (customer confirming), "3" in service, "4" closed, "6" done. An order belongs to the recycler in
 * `hsyId`; a unit-price grab holds it until `lockUntil` (ms), after which it is offered again. `date` is the
 * day the order became the recycler's (seeded as `ago` days before today).
 */
object TaskRoutes {
    const val PAGE_SIZE = 5
    /** Seconds a unit-price grab holds the order (QuotationBean.expire). */
    const val QUOTE_SECONDS = 300

    /** All orders of this area, fresh from the seed on every start. */
    val orders = mutableListOf<JsonObject>()

    fun register(s: BackendServer) {
        orders.clear()
        s.seedArray("taskOrders").forEach { e ->
            val o = e.asJsonObject
            o.addProperty("date", day(-(o.remove("ago")?.asInt ?: 0)))
            orders.add(o)
        }

        // {pageNo}: the orders waiting to be taken, as OrderBean, nearest to the reported position first.
        s.post("hsOrder/waitList") { c ->
            val user = c.user
            s.page(c, waiting(user), PAGE_SIZE) { orderBean(it) }
        }

        // {pageNo, type, orderBy, sortBy}: type "0" the waiting orders (task hall), else the recycler's orders in
        // that state; as DataListBean rows with the order's lat/lng for the distance.
        s.post("findTaskOrderList") { c ->
            val user = c.user
            val type = c.str("type").ifEmpty { "0" }
            val list = if (type == "0") waiting(user) else mine(user).filter { it.str("state") == type }
            s.page(c, list, PAGE_SIZE) { row(it) }
        }

        // {id}: data true when the order is inside the enterprise's recycling scope.
        s.post("hsOrder/isQyOrder") { c ->
            c.user
            val o = order(c.str("id")) ?: return@post s.fail("订单不存在")
            s.ok("data" to (o.str("qy") != "false"))
        }

        // {orderId, quoteType, amount}: grabs the order, or quotes the recycler's own again. "0" negotiable and "2" a
        // total price quote it at once; "1" holds it for QUOTE_SECONDS and answers the goods to price (QuotationBean).
        s.post("hsOrder/saveQuote") { c ->
            val user = c.user
            val o = order(c.str("orderId")) ?: return@post s.fail("订单不存在")
            if (o !in waiting(user) && o.str("hsyId") != user.str("id")) return@post s.fail("订单已被抢")
            val quoteType = c.str("quoteType")
            if (quoteType !in setOf("0", "1", "2")) return@post s.fail("请选择报价方式")
            if (quoteType == "2" && (c.str("amount").toBigDecimalOrNull()?.signum() ?: 0) <= 0) return@post s.fail("请输入您要报的总价")
            o.addProperty("hsyId", user.str("id"))
            o.addProperty("date", day(0))
            o.addProperty("quoteType", quoteType)
            o.addProperty("quoteAmount", c.str("amount"))
            if (quoteType == "1") {
                o.addProperty("state", "1")
                o.addProperty("lockUntil", System.currentTimeMillis() + QUOTE_SECONDS * 1000L)
                s.ok("data" to quotation(o, QUOTE_SECONDS))
            } else {
                o.addProperty("state", "2")
                s.ok()
            }
        }

        // {orderId, quoteGoods: [{itemId, price}]}: the unit prices of a held order; every item needs one.
        s.post("hsOrder/saveQuoteSheet") { c ->
            val user = c.user
            val o = order(c.str("orderId"))?.takeIf { it.str("hsyId") == user.str("id") && it.str("state") == "1" }
                ?: return@post s.fail("订单不存在")
            if (expired(o)) return@post s.fail("报价锁单已超时，请去抢单大厅重新抢单")
            val prices = c.body.getAsJsonArray("quoteGoods")?.associate { it.asJsonObject.str("itemId") to it.asJsonObject.str("price") }.orEmpty()
            val goods = o.getAsJsonArray("goods")
            if (goods.any { (prices[it.asJsonObject.str("itemId")]?.toBigDecimalOrNull()?.signum() ?: -1) < 0 }) return@post s.fail("请先输入单价")
            goods.forEach { it.asJsonObject.addProperty("price", prices[it.asJsonObject.str("itemId")]) }
            o.addProperty("state", "2")
            o.remove("lockUntil")
            s.ok()
        }

        // {id}: the quote sheet of one of the recycler's orders.
        s.post("hsOrder/getQuoteSheet") { c ->
            val user = c.user
            val o = order(c.str("id"))?.takeIf { it.str("hsyId") == user.str("id") } ?: return@post s.fail("订单不存在")
            s.ok("data" to quotation(o, null))
        }

        // {lng, lat}: the recycler's position.
        s.post("updateWz") { c ->
            val user = c.user
            user.addProperty("lng", c.str("lng"))
            user.addProperty("lat", c.str("lat"))
            s.ok()
        }

        // {amonth, astarDate, aendDate, tcmonth, tcstarDate, tcendDate}: the recycler's orders today (t*), in the
        // first period (a*: all, in service, done) and the done orders with their amount in the second (tc*).
        s.post("findHsyData") { c ->
            val mine = mine(c.user)
            val today = mine.filter { it.str("date") == day(0) }
            val a = inPeriod(mine, c.str("amonth"), c.str("astarDate"), c.str("aendDate"))
            val tc = inPeriod(mine, c.str("tcmonth"), c.str("tcstarDate"), c.str("tcendDate")).filter { it.str("state") == "6" }
            s.ok(
                "torder" to today.size.toString(),
                "tdfwOrder" to today.count { inService(it) }.toString(),
                "twcOrder" to today.count { it.str("state") == "6" }.toString(),
                "aorder" to a.size.toString(),
                "adfwOrder" to a.count { inService(it) }.toString(),
                "awcOrder" to a.count { it.str("state") == "6" }.toString(),
                "tcOrder" to tc.size.toString(),
                "tcAmount" to tc.fold(BigDecimal.ZERO) { sum, o -> sum + (o.str("dealAmount").toBigDecimalOrNull() ?: BigDecimal.ZERO) }.setScale(2).toPlainString(),
            )
        }

        // {pageNo, type, month, starDate, endDate}: the orders behind a figure: "2" today's, "0" the period's,
        // "1" the period's done orders.
        s.post("findDataOrderList") { c ->
            val mine = mine(c.user)
            val list = when (c.str("type")) {
                "2" -> mine.filter { it.str("date") == day(0) }
                "1" -> inPeriod(mine, c.str("month"), c.str("starDate"), c.str("endDate")).filter { it.str("state") == "6" }
                else -> inPeriod(mine, c.str("month"), c.str("starDate"), c.str("endDate"))
            }
            s.page(c, list, PAGE_SIZE) { row(it) }
        }
    }

    /** The orders of this area and of OrderRoutes ("myOrders"). */
    internal fun allOrders() = orders + OrderRoutes.orders

    private fun order(id: String) = allOrders().firstOrNull { it.str("id") == id }

    /** Not the recycler's, or held by a unit-price grab that ran out; nearest to the user's position first. */
    private fun waiting(user: JsonObject): List<JsonObject> {
        val list = orders.filter { it.str("hsyId").isEmpty() || expired(it) }
        val lat = user.str("lat").toDoubleOrNull() ?: return list
        val lng = user.str("lng").toDoubleOrNull() ?: return list
        return list.sortedBy { metres(lat, lng, it.str("lat").toDouble(), it.str("lng").toDouble()) }
    }

    /** The recycler's orders (less a unit-price grab that ran out). */
    private fun mine(user: JsonObject) = orders.filter { it.str("hsyId") == user.str("id") && !expired(it) }

    /** Held by a unit-price grab that ran out. */
    internal fun expired(o: JsonObject) = o.str("state") == "1" && (o.get("lockUntil")?.asLong ?: 0) < System.currentTimeMillis()

    private fun inService(o: JsonObject) = o.str("state") !in setOf("4", "6")

    /** Orders whose date is in the month (yyyy-MM) or between the dates (yyyy-MM-dd, either may be empty). */
    private fun inPeriod(list: List<JsonObject>, month: String, start: String, end: String) = list.filter {
        val date = it.str("date")
        date.startsWith(month) && (start.isEmpty() || date >= start) && (end.isEmpty() || date <= end)
    }

    /** The order as OrderBean (waiting list). */
    private fun orderBean(o: JsonObject) = JsonObject().put(
        "id" to o.str("id"), "orderSn" to o.str("orderSn"), "createTime" to o.str("createTime"),
        "orderKind" to o.str("orderKind"), "state" to o.str("state"), "serviceTime" to o.str("serviceTime"),
        "serviceAddress" to o.str("address"), "username" to o.str("username"), "avatar" to o.str("avatar"),
        "remark" to o.str("remark"), "itemCount" to o.getAsJsonArray("goods").size().toString(),
        "operates" to listOf("1"),
    )

    /** The order as DataListBean (task rows). */
    internal fun row(o: JsonObject) = JsonObject().put(
        "id" to o.str("id"), "orderSn" to o.str("orderSn"), "createDate" to o.str("createTime"),
        "state" to if (o.str("hsyId").isEmpty() || expired(o)) "0" else o.str("state"),
        "yuDate" to o.str("serviceTime"), "address" to o.str("address"), "unickname" to o.str("username"),
        "uicon" to o.str("avatar"), "remarks" to o.str("remark"), "lat" to o.str("lat"), "lng" to o.str("lng"),
        "yuguAmount" to o.str("dealAmount"), "doneDate" to o.str("date"),
        "iteamList" to JsonArray().apply { o.getAsJsonArray("goods").forEach { g -> add(JsonObject().put("name" to g.asJsonObject.str("name"))) } },
    ).put(*PlateRoutes.rowFields(o))

    /** QuotationBean: the goods (with their prices once quoted); [expire] seconds when the order is held. */
    private fun quotation(o: JsonObject, expire: Int?) = JsonObject().put(
        "expire" to expire, "infoRate" to o.str("infoRate"), "hsySubsidyRate" to o.str("hsySubsidyRate"),
        "hsOrderGoods" to o.getAsJsonArray("goods").deepCopy(),
    )

    /** The day [offset] days from today (yyyy-MM-dd). */
    internal fun day(offset: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    /** Great-circle distance in metres. */
    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }
}
