/*
 * Lets the user pick a recharge amount, either from a server-supplied list or as a custom value,
 * and a payment channel, then creates a charge order and hands payment off to WeChat or Alipay.
 * iniView fills the two selection lists and starts loading the amounts, and the confirm button set
 * up in onClick reads the choices kept in moneyType and payType. That button saves the order,
 * calls the payment API, and keeps the returned order number and attach value in fields. onResume
 * later uses those fields to query the order state after a short delay, whether it runs when the
 * user comes back from the payment app or is called by the WeChat event. Once the order is
 * reported paid, orderSn is cleared and a balance refresh event is sent.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.elvora.api.findChargeList
import com.elvora.api.orderPay
import com.elvora.api.orderState
import com.elvora.api.saveChargeOrder
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.saveSuccessDialog
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActRechargeBinding
import com.dorrivik.sysxrecycler.ext.user_id
import com.dorrivik.sysxrecycler.ui.home.adapter.paywayList
import com.dorrivik.sysxrecycler.ui.home.adapter.rechargeList

/**
 * Selection state lives in the string fields below, except for the chosen listed amount, which is
 * read back from the recycler's checked model when confirm is tapped.
 */
class RechargeAct : BaseActivity<ActRechargeBinding>() {
    /**
     * 0.微信支付  1.支付宝支付
     */
    var payType = ""
    /**
     * Set to "1" when a listed amount is checked and "2" when the trailing custom-amount row is
     * checked; it stays empty until a row is tapped, and the confirm button rejects that case.
     */
    var moneyType = ""
    /**
     * A non-empty orderSn makes every onResume query the order state. It is cleared once the order
     * is paid, so later returns to this screen query only an unpaid order.
     */
    var orderSn = ""
    /**
     * Returned by saveChargeOrder along with orderSn, and passed unchanged to both orderPay and
     * orderState.
     */
    var attach = ""
    /**
     * Holds the server amounts plus one trailing empty DataListBean that stands for the custom
     * amount; it is bound as the recycler's models before the network call fills it.
     */
    private lateinit var listBean: ArrayList<DataListBean>
    /**
     * Holds two fixed payment rows whose titleString values are matched literally in the click
     * handler, so a changed title would leave payType unset.
     */
    private lateinit var paywayList: ArrayList<DataListBean>

    override fun getViewBinding(): ActRechargeBinding {
        return ActRechargeBinding.inflate(layoutInflater)
    }

    /**
     * Besides building the lists, this starts the amount request and registers the event receiver,
     * which drake channel binds to this activity's lifecycle.
     */
    override fun iniView() {
        // Both lists must exist before the binding below, because the adapters are given these
        // references.
        listBean = ArrayList()
        paywayList = ArrayList()
        paywayList.add(DataListBean(icon2 = R.drawable.icon_pay_wx, titleString = "微信支付"))
        paywayList.add(DataListBean(icon2 = R.drawable.icon_pay_zfb, titleString = "支付宝支付"))

        binding.apply {
            // 充值金额列表
            rechargeList(recycler).apply {
                // 选择金额列表
                onClick(R.id.rl) {
                    // Marks the tapped row as checked; the confirm path later calls single() on
                    // the checked models, which throws unless exactly one row is checked.
                    setChecked(modelPosition, true)
                    // 最后一项为自定义金额
                    moneyType = if (modelPosition == this@apply.models!!.size - 1) {
                        // 自定义充值
                        llZdyje.visible()
                        "2"
                    } else {
                        // 列表
                        llZdyje.gone()
                        "1"
                    }
                }
                // Assigned while still empty; getRechargeListData adds the rows later and calls
                // notifyDataSetChanged on this adapter.
                models = listBean
            }
            // 充值方式列表
            paywayList(rcvPay).apply {
                // 选择支付方式列表
                onClick(R.id.rl) {
                    setChecked(modelPosition, true)
                    // Maps the tapped row's title to payType, where the WeChat row gives "0" and
                    // the Alipay row gives "1"; any other title leaves payType as it was.
                    when (getModel<DataListBean>().titleString) {
                        "微信支付" -> {
                            payType = "0"
                        }

                        "支付宝支付" -> {
                            payType = "1"
                        }

                    }
                }

                models = paywayList
            }

        }
        getRechargeListData()
        // When this event delivers "4", onResume is called directly, so the order state query runs
        // without waiting for the activity to resume; other values are ignored.
        receiveEvent<String>("tag_refresh_wx_pay_successful") {
            when (it) {
                "4" -> {
                    // 查询充值状态
                    onResume()
                }

            }
        }
    }

    /**
     * 充值列表
     */
    private fun getRechargeListData() {
        // Shows a loading dialog while the amount list request runs.
        scopeDialog {
            val findChargeList = findChargeList()
            // Only a result of "0" fills the list; any other result, or a null response, leaves it
            // empty and without the custom-amount row.
            if (findChargeList?.result == "0") {
                // 添加充值列表
                if (findChargeList.dataList != null && findChargeList.dataList!!.isNotEmpty()) {
                    listBean.addAll(findChargeList.dataList!!)
                }
                // 添加自定义填写额度
                listBean.add(DataListBean())
                // On success the custom row is appended even when dataList is null or empty. For
                // example, three server amounts give four rows, and tapping position 3 sets
                // moneyType to "2".
                binding.recycler.bindingAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun onClick() {
        binding.apply {
            btnConfirm.onClick {
                when {
                    // The checks run in order: first that an amount was chosen, then that a custom
                    // amount has non-empty text; any non-empty custom text is sent as typed.
                    moneyType.isEmpty() -> {
                        toast("请选择充值金额")
                    }

                    moneyType == "2" && etMoney.text().isEmpty() -> {
                        //  自定义金额需要填写充值金额值
                        toast("请输入自定义充值金额")
                    }

                    else -> {
                        // The two branches differ only in what saveChargeOrder receives. A listed
                        // amount sends the checked row's id as userId together with its price,
                        // while a custom amount sends only the entered text as price.
                        if (moneyType == "1") {
                            // 列表
                            scopeDialog {
                                // 保存充值信息
                                val saveChargeOrder = saveChargeOrder(
                                    userId = binding.recycler.bindingAdapter.getCheckedModels<DataListBean>().single()
                                        .let { it.id.toString() },
                                    price = binding.recycler.bindingAdapter.getCheckedModels<DataListBean>().single()
                                        .let { it.price.toString() },
                                )
                                // The response is force-unwrapped; a result of "0" leads on to
                                // payment, and anything else shows resultNote.
                                when (saveChargeOrder!!.result) {
                                    "0" -> {
                                        // 支付
                                        orderSn = saveChargeOrder.orderSn
                                        attach = saveChargeOrder.attach
                                        // orderSn and attach are stored before orderPay runs, so
                                        // the next onResume queries this order whatever the
                                        // payment step does.
                                        val orderPay = orderPay(orderSn, payType, attach, user_id)
                                        when (orderPay.result) {
                                            "0" -> {
                                                // payType selects the channel; if no payment row was
                                                // tapped it is still empty and neither branch runs.
                                                when (payType) {
                                                    "0" -> {
                                                        // 微信支付
                                                        if (orderPay.body == null) return@scopeDialog
                                                        // Builds the WeChat pay request from the fields
                                                        // returned in orderPay.body; packageValue is the
                                                        // fixed value the WeChat SDK expects for app
                                                        // payment.
                                                        val api = WXAPIFactory.createWXAPI(
                                                            this@RechargeAct, null
                                                        )
                                                        var req = PayReq()
                                                        req.appId = orderPay.body!!.appid
                                                        req.partnerId = orderPay.body!!.partnerid
                                                        req.prepayId = orderPay.body!!.prepayid
                                                        req.packageValue = "Sign=WXPay"
                                                        req.nonceStr = orderPay.body!!.noncestr
                                                        req.timeStamp = orderPay.body!!.timestamp
                                                        req.sign = orderPay.body!!.sign
                                                        // 扩展数据
                                                        req.extData = "RechargeAct"
                                                        // extData travels with the request and is returned
                                                        // in the WeChat pay response, so the response
                                                        // handler can tell that the payment came from this
                                                        // screen.
                                                        api.sendReq(req)


                                                    }

                                                    "1" -> {
                                                        // 支付宝
                                                        if (orderPay != null) {
                                                            // Opens the Alipay app through an alipays URI
                                                            // carrying the returned qr_code; if body or qr_code
                                                            // is null, nothing is launched and no message is
                                                            // shown.
                                                            orderPay.body?.qr_code?.let {
                                                                val s =
                                                                    "alipays://platformapi/startapp?saId=10000007&qrcode=$it"
                                                                val intent = Intent()
                                                                intent.action = Intent.ACTION_VIEW
                                                                intent.data = Uri.parse(s)
                                                                startActivity(intent)
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            else -> {
                                                // Shown when orderPay's result is not "0"; orderSn
                                                // stays set, so the next onResume still queries the
                                                // order.
                                                toast(orderPay.resultNote.toString())
                                            }
                                        }
                                    }

                                    else -> {
                                        // Shown when saveChargeOrder fails; orderSn keeps whatever
                                        // value it had before.
                                        toast(saveChargeOrder.resultNote.toString())
                                    }
                                }

                            }

                        } else {
                            // 自定义金额
                            scopeDialog {
                                // 保存充值信息
                                val saveChargeOrder = saveChargeOrder(
                                    price = binding.etMoney.text(),
                                )
                                // From here on this mirrors the listed-amount branch: store
                                // orderSn and attach, call orderPay, then launch WeChat or Alipay
                                // according to payType.
                                when (saveChargeOrder!!.result) {
                                    "0" -> {
                                        // 支付
                                        orderSn = saveChargeOrder.orderSn
                                        attach = saveChargeOrder.attach
                                        val orderPay = orderPay(orderSn, payType, attach, user_id)
                                        when (orderPay.result) {
                                            "0" -> {
                                                when (payType) {
                                                    "0" -> {
                                                        // 微信支付
                                                        if (orderPay.body == null) return@scopeDialog
                                                        val api = WXAPIFactory.createWXAPI(
                                                            this@RechargeAct, null
                                                        )

                                                        var req = PayReq()
                                                        req.appId = orderPay.body!!.appid
                                                        req.partnerId = orderPay.body!!.partnerid
                                                        req.prepayId = orderPay.body!!.prepayid
                                                        req.packageValue = "Sign=WXPay"
                                                        req.nonceStr = orderPay.body!!.noncestr
                                                        req.timeStamp = orderPay.body!!.timestamp
                                                        req.sign = orderPay.body!!.sign
                                                        // 扩展数据
                                                        req.extData = "RechargeAct"
                                                        api.sendReq(req)


                                                    }

                                                    "1" -> {
                                                        // 支付宝
                                                        if (orderPay != null) {
                                                            orderPay.body?.qr_code?.let {
                                                                val s =
                                                                    "alipays://platformapi/startapp?saId=10000007&qrcode=$it"
                                                                val intent = Intent()
                                                                intent.action = Intent.ACTION_VIEW
                                                                intent.data = Uri.parse(s)
                                                                startActivity(intent)
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            else -> {
                                                toast(orderPay.resultNote.toString())
                                            }
                                        }
                                    }

                                    else -> {
                                        toast(saveChargeOrder.resultNote.toString())
                                    }
                                }

                            }
                        }
                    }
                }

            }
        }


    }

    override fun onResume() {
        super.onResume()
        /**
         * 查询支付结果
         */
        when {
            // The query runs only while an order number is held; on the first resume after
            // creation orderSn is still empty and nothing happens.
            orderSn.isNotEmpty() -> {
                // The bubble cannot be cancelled, so it stays up until the query ends; it is
                // dismissed in each branch and again in finally, which also covers a failed or
                // cancelled request.
                val bubble = BubbleDialog(this)
                bubble.setCancelable(false)
                bubble.show()
                // onResume runs on the main thread, so myLooper returns the main looper here; the
                // query starts 1000 ms after the bubble appears.
                Handler(Looper.myLooper()!!).postDelayed({
                    scopeNetLife {
                        val orderState = orderState(orderSn, attach)
                        // Paid means a result of "0" with code "1". For example, a result of "0"
                        // with code "2", or any non-zero result, shows 支付失败 and leaves orderSn
                        // set, so the next resume queries the same order again.
                        when (orderState.result) {
                            // 为0表示成功
                            "0" -> {
                                when (orderState.code) {
                                    "1" -> {
                                        orderSn = ""
                                        bubble.dismiss()
                                        // Posts "cs" under tag_refresh_balance for whatever screen
                                        // shows the balance; this activity does not receive it
                                        // itself.
                                        sendEvent("cs", "tag_refresh_balance")
                                        saveSuccessDialog("充值成功")
                                    }

                                    else -> {
                                        bubble.dismiss()
                                        saveSuccessDialog("支付失败")
                                    }
                                }

                            }

                            else -> {
                                // 隐藏加载框
                                bubble.dismiss()
                                saveSuccessDialog("支付失败")
                            }
                        }
                    }.finally { bubble.dismiss() }

                }, 1000)
            }

        }
    }

    /**
     * The screen title, 充值.
     */
    override fun title(): String {
        return "充值"
    }

    override fun startPadding(): Boolean {
        return true
    }

}
