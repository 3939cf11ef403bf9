// Stand-in for the app's backend server, my-orders area: the recycler's orders by status (the orders-to-take
// area's orders once grabbed, plus seed "myOrders"), their counts and detail, a fixed price, a new appointment
// time, cancelling or closing an order, and the area tree; written from the app's calls (hsOrder/taskList,
// hsOrder/taskStatusCount, hsOrder/getTaskOrderItem, hsOrder/saveFixedPricing, hsOrder/hsyCancelOrder,
// editPlateOrderDate, guanbiPlateOrder, area/tree).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * States as in [TaskRoutes] ("1" grabbed, "2" quoted, "3" in service, "4" closed, "6" done), plus "5": priced,
 * service ended, waiting for payment. The tabs: orderStatus "" all, "0" quoted ("1", "2"), "1" in recycling
 * (doingStatus "0" ongoing: "3", "1" ended: "5"), "2" done ("6"), "3" cancelled ("4").
 */
object OrderRoutes {
    const val PAGE_SIZE = 10

    /** The seed "myOrders", fresh on every start. */
    val orders = mutableListOf<JsonObject>()

    fun register(s: BackendServer) {
        orders.clear()
        s.seedArray("myOrders").forEach { orders.add(it.asJsonObject) }

        // {pageNo, orderStatus, doingStatus, orderBy, orderType}: orderBy "0" update time (default), "1" order
        // time, "2" appointment time, "3" distance; orderType "1" descending (default), "0" ascending.
        s.post("hsOrder/taskList") { c ->
            val user = c.user
            var list = mine(user).filter { inTab(it, c.str("orderStatus"), c.str("doingStatus")) }
            list = when (c.str("orderBy")) {
                "1" -> list.sortedBy { it.str("createTime") }
                "2" -> list.sortedBy { it.str("serviceTime") }
                "3" -> list.sortedBy { distance(user, it) }
                else -> list.sortedBy { updated(it) }
            }
            if (c.str("orderType") != "0") list = list.reversed()
            val pageNo = c.str("pageNo").toIntOrNull()?.coerceAtLeast(1) ?: 1
            val rows = JsonArray().apply { list.drop((pageNo - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach { add(orderBean(it)) } }
            s.ok("dataList" to rows, "totalPage" to maxOf(1, (list.size + PAGE_SIZE - 1) / PAGE_SIZE))
        }

        s.post("hsOrder/taskStatusCount") { c ->
            val mine = mine(c.user)
            s.ok("data" to mapOf(
                "totalCount" to mine.size,
                "quoteCount" to mine.count { inTab(it, "0", "") },
                "doingCount" to mine.count { inTab(it, "1", "") },
                "doneCount" to mine.count { inTab(it, "2", "") },
                "cancelCount" to mine.count { inTab(it, "3", "") },
            ))
        }

        // {id}: the order as OrderBean, with its photos, goods and the buttons its state allows.
        s.post("hsOrder/getTaskOrderItem") { c ->
            val o = mineById(c) ?: return@post s.fail("订单不存在")
            s.ok("data" to orderBean(o))
        }

        // {orderId, amount}: a fixed price for an order in service; it then waits for payment.
        s.post("hsOrder/saveFixedPricing") { c ->
            val o = mineById(c, "orderId") ?: return@post s.fail("订单不存在")
            if (o.str("state") != "3") return@post s.fail("当前订单状态不可定价")
            val amount = c.str("amount").toBigDecimalOrNull()
            if (amount == null || amount.signum() <= 0) return@post s.fail("请输入正确的一口价")
            o.addProperty("pricingType", "2")
            o.addProperty("dealAmount", amount.setScale(2).toPlainString())
            o.addProperty("state", "5")
            touch(o)
            s.ok()
        }

        // {id}: cancels an order that is not yet priced.
        s.post("hsOrder/hsyCancelOrder") { c ->
            val o = mineById(c) ?: return@post s.fail("订单不存在")
            if (o.str("state") !in CANCELLABLE) return@post s.fail("当前订单状态不可取消")
            o.addProperty("state", "4")
            touch(o)
            s.ok()
        }

        // {id, yuDate}: a new appointment time.
        s.post("editPlateOrderDate") { c ->
            val o = mineById(c) ?: return@post s.fail("订单不存在")
            if (o.str("state") !in CANCELLABLE) return@post s.fail("当前订单状态不可修改时间")
            if (c.str("yuDate").isEmpty()) return@post s.fail("请选择修改时间")
            o.addProperty("serviceTime", c.str("yuDate"))
            touch(o)
            s.ok()
        }

        // {id, reason}: closes an order, with the reason.
        s.post("guanbiPlateOrder") { c ->
            val o = mineById(c) ?: return@post s.fail("订单不存在")
            if (o.str("state") !in CANCELLABLE) return@post s.fail("当前订单状态不可关闭")
            if (c.str("reason").isEmpty()) return@post s.fail("请输入取消原因")
            o.addProperty("state", "4")
            o.addProperty("reason", c.str("reason"))
            touch(o)
            s.ok()
        }

        // {level}: the seed's area tree (provinces, their cityList, each city's areaList), which OrderFragment caches.
        s.post("area/tree") { _ -> s.ok("areaTree" to s.seedArray("areaTree")) }
    }

    private val CANCELLABLE = setOf("1", "2", "3")

    internal fun mine(user: JsonObject) =
        TaskRoutes.allOrders().filter { it.str("hsyId") == user.str("id") && !TaskRoutes.expired(it) }

    private fun mineById(c: Call, key: String = "id") = mine(c.user).firstOrNull { it.str("id") == c.str(key) }

    private fun inTab(o: JsonObject, status: String, doing: String) = when (status) {
        "" -> true
        "0" -> o.str("state") in setOf("1", "2")
        "1" -> if (doing.isEmpty()) o.str("state") in setOf("3", "5") else o.str("state") == (if (doing == "1") "5" else "3")
        "2" -> o.str("state") == "6"
        "3" -> o.str("state") == "4"
        else -> false
    }

    private fun updated(o: JsonObject) = o.str("updateTime").ifEmpty { o.str("createTime") }

    /** Sets the order's updateTime to now. */
    internal fun touch(o: JsonObject) = o.addProperty("updateTime", BackendServer.timeFromNow(0))

    private fun distance(user: JsonObject, o: JsonObject): Double {
        val dLat = (user.str("lat").toDoubleOrNull() ?: 0.0) - (o.str("lat").toDoubleOrNull() ?: 0.0)
        val dLng = (user.str("lng").toDoubleOrNull() ?: 0.0) - (o.str("lng").toDoubleOrNull() ?: 0.0)
        return dLat * dLat + dLng * dLng
    }

    private val STATE_DESC = mapOf("1" to "待报单价", "2" to "已报价", "3" to "回收中", "4" to "已取消", "5" to "待支付", "6" to "已完成")

    /** The buttons (OrderBean.operates) of each state. */
    private val OPERATES = mapOf(
        "1" to listOf("4", "2", "3"), "2" to listOf("4", "2", "3"),
        "3" to listOf("6", "7", "5", "2", "3"), "5" to listOf("9", "8", "3"),
    )

    private fun orderBean(o: JsonObject) = JsonObject().put(
        "id" to o.str("id"), "orderSn" to o.str("orderSn"), "createTime" to o.str("createTime"),
        "updateTime" to updated(o), "orderKind" to o.str("orderKind"), "state" to o.str("state"),
        "stateDesc" to STATE_DESC[o.str("state")], "serviceTime" to o.str("serviceTime"),
        "serviceAddress" to o.str("address"), "username" to o.str("username"), "nickname" to o.str("username"),
        "uid" to "u" + o.str("id"), "phone" to o.str("phone"), "avatar" to o.str("avatar"), "remark" to o.str("remark"),
        "quoteType" to o.str("quoteType"), "quoteAmount" to o.str("quoteAmount"), "pricingType" to o.str("pricingType"),
        "dealAmount" to o.str("dealAmount"), "infoRate" to o.str("infoRate"), "hsySubsidyRate" to o.str("hsySubsidyRate"),
        "itemCount" to (o.getAsJsonArray("goods")?.size() ?: 0).toString(),
        "images" to (o.get("images") ?: JsonArray()),
        "hsOrderGoods" to (o.getAsJsonArray("goods") ?: JsonArray()),
        "operates" to OPERATES[o.str("state")].orEmpty(),
    )
}
