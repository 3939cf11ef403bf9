// Stand-in for the app's backend server, payment area: asks to pay an open payment by WeChat, Alipay or
// balance, its state and its cancelling; written from the app's calls. WeChat and Alipay payments stay unpaid
// until a test calls BackendServer.markPaid.
package backend

import com.google.gson.JsonObject

object PayRoutes {
    fun register(s: BackendServer) {
        // {uid, orderSn, payType, attach} (orderPay and orderPayNew): payType "0" WeChat, "1" Alipay answer the
        // provider's request in "body"; "2" pays from the user's balance at once (an order's payment from the company
        // balance, PricingRoutes) and answers code "1".
        s.post("orderPay") { c ->
            val payment = open(s, c) ?: return@post s.fail("订单不存在或已关闭")
            val payType = c.str("payType")
            payment.payType = payType
            when (payType) {
                "0", "1" -> s.ok("orderSn" to payment.orderSn, "attach" to payment.attach, "body" to providerRequest(s, payment))
                "2" -> {
                    val user = c.user
                    PricingRoutes.balanceRefusal(payment, user)?.let { return@post s.fail(it) }
                    // An order's payment is settled from the company balance.
                    val field = if (PricingRoutes.isOrder(payment)) "qyBalance" else "balance"
                    val balance = amountOf(user.str(field))
                    val amount = amountOf(payment.amount)
                    if (balance < amount) return@post s.fail("余额不足")
                    user.addProperty(field, money(balance - amount))
                    s.markPaid(payment.orderSn)
                    s.ok("code" to "1", "orderSn" to payment.orderSn, "resultNote" to "支付成功")
                }
                else -> s.fail("请选择支付方式")
            }
        }

        // {orderSn, attach, payType}: as orderPay by WeChat or Alipay, with the provider's request in data.body.
        s.post("hsy/registerOrderPay") { c ->
            val payment = open(s, c) ?: return@post s.fail("订单不存在或已关闭")
            if (c.str("payType") !in setOf("0", "1")) return@post s.fail("请选择支付方式")
            payment.payType = c.str("payType")
            s.ok("data" to JsonObject().put("body" to providerRequest(s, payment)))
        }

        // {orderSn, attach}: code "1" paid, "0" not (yet).
        s.post("orderState") { c ->
            val payment = s.payments[c.str("orderSn")] ?: return@post s.fail("订单不存在")
            s.ok("code" to if (payment.paid) "1" else "0", "orderSn" to payment.orderSn, "attach" to payment.attach)
        }

        // {orderSn, attach}: closes a payment that is still unpaid (a paid one stays paid).
        s.post("hsy/cancelRegister") { c ->
            val payment = s.payments[c.str("orderSn")] ?: return@post s.fail("订单不存在")
            if (!payment.paid) payment.cancelled = true
            s.ok()
        }
    }

    /** The open (unpaid, not cancelled) payment named by the call's orderSn. */
    private fun open(s: BackendServer, c: Call): Payment? =
        s.payments[c.str("orderSn")]?.takeIf { !it.paid && !it.cancelled }

    /** What the app hands to the WeChat SDK (appid ... sign) or to Alipay (qr_code) for this payment. */
    private fun providerRequest(s: BackendServer, payment: Payment): JsonObject = JsonObject().put(
        "appid" to "wx-stand-in",
        "partnerid" to "stand-in",
        "prepayid" to "prepay" + payment.orderSn,
        "noncestr" to s.md5(payment.orderSn).take(16),
        "timestamp" to (System.currentTimeMillis() / 1000).toString(),
        "sign" to s.md5(payment.orderSn + payment.amount).uppercase(),
        "qr_code" to "https://qr.alipay.stand-in/" + payment.orderSn,
    )
}
