// Stand-in for the app's backend server, pricing area: the waste and second-hand categories and their items
// (seed "pricingCategories"), an order's pricing sheet, submitting it, and opening the payment of a priced
// order; written from the app's calls (hsOrder/getWasteCateList, hsOrder/getWasteInfoList,
// hsOrder/getSecondCateList, hsOrder/getSecondInfoList, hsOrder/getPricingSheet, hsOrder/savePricingSheet,
// hsOrder/orderPay). The payment itself goes through PayRoutes: by WeChat or Alipay it stays unpaid until a
// test calls BackendServer.markPaid; from the company balance it is settled there (see [balanceRefusal]).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

object PricingRoutes {
    /** The attach of an order's payment: ORDER_ATTACH + order id. */
    const val ORDER_ATTACH = "hsOrder:"

    fun register(s: BackendServer) {
        val categories = s.seedArray("pricingCategories").map { it.asJsonObject }
        fun item(id: String) = categories.flatMap { c -> c.getAsJsonArray("items").map { it.asJsonObject } }.firstOrNull { it.str("id") == id }

        fun cates(orderType: String) = s.ok("totalPage" to 1, "dataList" to JsonArray().apply {
            categories.filter { it.str("orderType") == orderType }
                .forEach { add(JsonObject().put("id" to it.str("id"), "title" to it.str("title"), "isbt" to it.str("isbt"))) }
        })

        // {orderId, cateId, name}: the category's items whose title holds name.
        fun items(orderType: String, c: Call) = s.ok("totalPage" to 1, "dataList" to JsonArray().apply {
            categories.firstOrNull { it.str("orderType") == orderType && it.str("id") == c.str("cateId") }
                ?.getAsJsonArray("items")?.map { it.asJsonObject }
                ?.filter { it.str("title").contains(c.str("name")) }
                ?.forEach { add(it.deepCopy()) }
        })

        s.post("hsOrder/getWasteCateList") { c -> c.user; cates("0") }
        s.post("hsOrder/getWasteInfoList") { c -> c.user; items("0", c) }
        s.post("hsOrder/getSecondCateList") { c -> c.user; cates("1") }
        s.post("hsOrder/getSecondInfoList") { c -> c.user; items("1", c) }

        // {id}: the sheet of an order (PriceBean): the submitted one, else the order's goods to price.
        s.post("hsOrder/getPricingSheet") { c ->
            val o = mine(c.user, c.str("id")) ?: return@post s.fail("订单不存在")
            val goods = o.getAsJsonArray("pricingGoods") ?: JsonArray().apply {
                o.getAsJsonArray("goods")?.forEach { g ->
                    val line = g.asJsonObject
                    val known = item(line.str("itemId")) ?: JsonObject()
                    add(sheetLine(line.str("itemId"), known, line.str("quantity"), null).put("name" to line.str("name")))
                }
            }
            s.ok("data" to sheet(o, goods))
        }

        // {orderId, pricingGoods: [{itemId | cateInfoId, price, quantity}]}: the sheet of an order in service (or
        // one priced before); the order then waits for payment of the goods and the information fee.
        s.post("hsOrder/savePricingSheet") { c ->
            val o = mine(c.user, c.str("orderId")) ?: return@post s.fail("订单不存在")
            if (o.str("state") !in setOf("3", "5") || o.str("pricingType") == "2") return@post s.fail("当前订单状态不可定价")
            val lines = c.body.getAsJsonArray("pricingGoods")?.map { it.asJsonObject }.orEmpty()
            if (lines.isEmpty()) return@post s.fail("请添加至少一件物品，再提交定价单")
            val goods = JsonArray()
            for (line in lines) {
                val id = line.str("cateInfoId").ifEmpty { line.str("itemId") }
                val known = item(id) ?: return@post s.fail("物品不存在")
                val price = line.str("price").toBigDecimalOrNull()
                val quantity = line.str("quantity").toBigDecimalOrNull()
                if (price == null || price.signum() <= 0 || quantity == null || quantity.signum() <= 0) {
                    return@post s.fail("单价和数量必须大于0")
                }
                goods.add(sheetLine(id, known, line.str("quantity"), line.str("price")))
            }
            o.add("pricingGoods", goods)
            o.add("goods", JsonArray().apply {
                goods.forEach { g ->
                    val line = g.asJsonObject
                    add(JsonObject().put("itemId" to line.str("itemId"), "name" to line.str("name"), "icon" to line.str("icon"),
                        "pricingType" to line.str("pricingType"), "quantity" to line.str("quantity")))
                }
            })
            o.addProperty("pricingType", if (goods.any { it.asJsonObject.str("pricingType") == "1" }) "1" else "0")
            o.addProperty("dealAmount", sheet(o, goods).str("totalPayPrice"))
            o.addProperty("state", "5")
            OrderRoutes.touch(o)
            s.ok()
        }

        // {id}: opens the payment of a priced order (PayBean); paying it completes the order.
        s.post("hsOrder/orderPay") { c ->
            val user = c.user
            val o = mine(user, c.str("id")) ?: return@post s.fail("订单不存在")
            if (o.str("state") != "5") return@post s.fail("当前订单不可支付")
            val payment = s.newPayment(ORDER_ATTACH + o.str("id"), o.str("dealAmount"), user.str("id")) {
                o.addProperty("state", "6")
                OrderRoutes.touch(o)
            }
            s.ok("data" to s.payBean(payment, o.str("id"), "0"))
        }
    }

    /** True when [payment] is an order's, which PayRoutes settles from the company balance ("qyBalance"). */
    fun isOrder(payment: Payment) = payment.attach.startsWith(ORDER_ATTACH)

    /** Why [user] may not pay the order of [payment] from the company balance, or null when it may. */
    fun balanceRefusal(payment: Payment, user: JsonObject): String? {
        if (!isOrder(payment)) return null
        if (user.str("type") != "1") return "仅企业回收员可用企业余额支付"
        val o = mine(user, payment.attach.removePrefix(ORDER_ATTACH)) ?: return "订单不存在"
        return if (o.str("qy") == "false") "该订单不属于企业回收范围，请自行支付" else null
    }

    private fun mine(user: JsonObject, id: String) =
        TaskRoutes.allOrders().firstOrNull { it.str("id") == id && it.str("hsyId") == user.str("id") }

    /** One GoodsBean of a sheet: the catalogue item [known] (name, icon, reference price, subsidy, unit). */
    private fun sheetLine(id: String, known: JsonObject, quantity: String, price: String?) = JsonObject().put(
        "itemId" to id, "goodsId" to id, "name" to known.str("title"), "icon" to known.str("icon"),
        "referencePrice" to known.str("price"), "hsyReferSubsidy" to known.str("hsyReferSubsidy").ifEmpty { "0" },
        "hsySubsidyRate" to known.str("hsySubsidyRate").ifEmpty { "0" }, "pricingType" to known.str("type"),
        "quantity" to quantity.ifEmpty { null }, "dealPrice" to price,
    )

    /** The PriceBean of [o] with [goods]: totals as the app computes them (rates are percents, taken exactly). */
    private fun sheet(o: JsonObject, goods: JsonArray): JsonObject {
        fun rate(v: String) = amountOf(v).divide(BigDecimal(100))
        var total = BigDecimal.ZERO
        var subsidy = BigDecimal.ZERO
        goods.forEach {
            val line = it.asJsonObject
            val subtotal = amountOf(line.str("dealPrice")) * amountOf(line.str("quantity"))
            total += subtotal
            subsidy += subtotal * rate(line.str("hsySubsidyRate"))
        }
        val info = total * rate(o.str("infoRate"))
        return JsonObject().put(
            "orderId" to o.str("id"), "orderType" to (if (o.str("orderKind") == "1") "1" else "0"),
            "infoPriceRate" to o.str("infoRate"), "totalPrice" to money(total), "infoPrice" to money(info),
            "totalPayPrice" to money(total + info), "hsySubsidyPrice" to money(subsidy), "subsidyPrice" to money(subsidy),
            "pricingGoods" to goods,
        )
    }
}
