// Stand-in for the app's backend server, plate-order area (the older flow in the task list): the goods
// catalogue by category (seed "plateCategories"), the plate orders (seed "plateOrders", joined to the task
// orders) with each order's goods cart, valuing an order and confirming it with a price; written from the
// app's calls (getWasteCateList, getWasteList, getSecondCateList, getSecondList, findHsyOrderInfoById,
// addPlateOrderInfo, editPlateOrderInfo, hsyConfirmPlateOrder, gujiaPlateOrder).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Plate orders are task orders (TaskRoutes.orders) that hold a goods cart in "plateGoods": rows of
 * {id, itemId, cateId, cateName, name, type ("0" by count, "1" by weight), price, butiePrice, qty, weight}.
 * orderType "0" takes waste goods, "1" second-hand goods. States: "1" to value, "2" valued (customer
 * confirming), "3" in service (the cart), "5" confirmed with a price, waiting for the customer.
 */
object PlateRoutes {

    fun register(s: BackendServer) {
        val today = TaskRoutes.day(0)
        s.seedArray("plateOrders").forEach { e ->
            TaskRoutes.orders.add(e.asJsonObject.apply { addProperty("date", today) })
        }
        val categories = s.seedArray("plateCategories").map { it.asJsonObject }

        fun cates(orderType: String) = s.ok("dataList" to JsonArray().apply {
            categories.filter { it.str("orderType") == orderType }
                .forEach { add(JsonObject().put("id" to it.str("id"), "title" to it.str("title"))) }
        })

        fun items(orderType: String, cateId: String) = s.ok("dataList" to (categories
            .firstOrNull { it.str("orderType") == orderType && it.str("id") == cateId }
            ?.getAsJsonArray("items")?.deepCopy() ?: JsonArray()))

        fun order(c: Call, state: String): JsonObject? {
            val user = c.user
            return TaskRoutes.orders.firstOrNull {
                it.str("id") == c.str("id") && it.str("hsyId") == user.str("id") && it.has("plateGoods") && it.str("state") == state
            }
        }

        s.post("getWasteCateList") { c -> c.user; cates("0") }
        s.post("getSecondCateList") { c -> c.user; cates("1") }
        // {cateid}: the category's goods, each {id, title, type, price, butiePrice}.
        s.post("getWasteList") { c -> c.user; items("0", c.str("cateid")) }
        s.post("getSecondList") { c -> c.user; items("1", c.str("cateid")) }

        // {id}: the cart of an order in service, by category, and the information fee (percent).
        s.post("findHsyOrderInfoById") { c ->
            val o = order(c, "3") ?: return@post s.fail("订单不存在")
            s.ok("iteamList" to groups(o), "xxFee" to o.str("infoRate").ifEmpty { "0" })
        }

        // {id, items: "[{id, count, weight}]"}: adds goods of the catalogue to the cart, one row each.
        s.post("addPlateOrderInfo") { c ->
            val o = order(c, "3") ?: return@post s.fail("订单不存在")
            val all = categories.filter { it.str("orderType") == o.str("orderType") }
            val rows = JsonArray()
            for (e in JsonParser.parseString(c.str("items").ifEmpty { "[]" }).asJsonArray) {
                val dto = e.asJsonObject
                val cate = all.firstOrNull { cate -> cate.getAsJsonArray("items").any { it.asJsonObject.str("id") == dto.str("id") } }
                    ?: return@post s.fail("请选择回收项目")
                val item = cate.getAsJsonArray("items").map { it.asJsonObject }.first { it.str("id") == dto.str("id") }
                val amount = if (item.str("type") == "0") dto.str("count") else dto.str("weight")
                if ((amount.toBigDecimalOrNull()?.signum() ?: 0) <= 0) return@post s.fail(if (item.str("type") == "0") "请输入件数" else "请输入重量")
                rows.add(JsonObject().put(
                    "id" to s.nextId(), "itemId" to item.str("id"), "cateId" to cate.str("id"), "cateName" to cate.str("title"),
                    "name" to item.str("title"), "type" to item.str("type"), "price" to item.str("price"),
                    "butiePrice" to item.str("butiePrice").ifEmpty { null },
                    "qty" to if (item.str("type") == "0") amount else "", "weight" to if (item.str("type") == "1") amount else "",
                ))
            }
            o.getAsJsonArray("plateGoods").addAll(rows)
            s.ok()
        }

        // {id, amount, items: "[{id, qty, weight, delFlag}]"}: the price of the order and its goods as
        // reviewed; delFlag "2" takes a row out of the cart.
        s.post("editPlateOrderInfo") { c ->
            val o = order(c, "3") ?: return@post s.fail("订单不存在")
            if ((c.str("amount").toBigDecimalOrNull()?.signum() ?: 0) <= 0) return@post s.fail("请输入正确的价格")
            val goods = o.getAsJsonArray("plateGoods")
            for (e in JsonParser.parseString(c.str("items").ifEmpty { "[]" }).asJsonArray) {
                val dto = e.asJsonObject
                val row = goods.map { it.asJsonObject }.firstOrNull { it.str("id") == dto.str("id") } ?: continue
                if (dto.str("delFlag") == "2") goods.remove(row)
                else row.put("qty" to dto.str("qty"), "weight" to dto.str("weight"))
            }
            o.addProperty("dealAmount", c.str("amount"))
            s.ok()
        }

        // {id}: the recycler confirms the order at its price; it waits for the customer ("5").
        s.post("hsyConfirmPlateOrder") { c ->
            val o = order(c, "3") ?: return@post s.fail("订单不存在")
            if (o.str("dealAmount").isEmpty()) return@post s.fail("请先填写价格")
            o.addProperty("state", "5")
            s.ok()
        }

        // {id, yugu, yuguAmount}: values an order: yugu "0" with an estimated amount, "1" price to be
        // agreed on the spot; the customer then confirms ("2").
        s.post("gujiaPlateOrder") { c ->
            val o = order(c, "1") ?: return@post s.fail("订单不存在")
            when (c.str("yugu")) {
                "0" -> {
                    if ((c.str("yuguAmount").toBigDecimalOrNull()?.signum() ?: 0) <= 0) return@post s.fail("请输入预估金额")
                    o.addProperty("dealAmount", c.str("yuguAmount"))
                }
                "1" -> o.addProperty("dealAmount", "")
                else -> return@post s.fail("请选择估价方式")
            }
            o.addProperty("state", "2")
            o.remove("lockUntil")
            s.ok()
        }
    }

    /** The cart by category, as the app reads it: {id, cateName, isButie, dataArry: rows}. */
    fun groups(o: JsonObject): JsonArray {
        val out = JsonArray()
        o.getAsJsonArray("plateGoods")?.map { it.asJsonObject }?.groupBy { it.str("cateId") }?.forEach { (cateId, rows) ->
            out.add(JsonObject().put(
                "id" to cateId, "cateName" to rows[0].str("cateName"),
                "isButie" to if (rows.any { it.str("butiePrice").isNotEmpty() }) "1" else "0",
                "dataArry" to JsonArray().apply { rows.forEach { add(it.deepCopy().put("title" to it.str("name"))) } },
            ))
        }
        return out
    }

    /** The fields a plate order adds to its task row (none for other orders). */
    fun rowFields(o: JsonObject): Array<Pair<String, Any?>> = if (!o.has("plateGoods")) emptyArray() else arrayOf(
        "iteamList" to groups(o), "otnList" to o.get("otnList"), "orderType" to o.str("orderType"),
        "orderInfo" to o.get("orderInfo"), "imgs" to o.get("imgs"),
    )
}
