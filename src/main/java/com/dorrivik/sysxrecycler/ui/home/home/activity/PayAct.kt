/*
 * Runs the checkout screen for one order, in one of two modes chosen by the "type" intent extra.
 * Mode "1" reads the amount and order fields from a serialized bean in the intent, and mode "2"
 * fetches them from the server by order id. The user picks a method from a three-row list, which
 * sets payType, and the confirm button then charges the balance directly or hands off to the
 * WeChat or Alipay app. After a hand-off, payFlag makes onResume, or the WeChat event, query the
 * order state once and show the outcome.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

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
import com.elvora.api.isQyOrder
import com.elvora.api.orderPay
import com.elvora.api.orderState
import com.elvora.api.payPlateOrder
import com.elvora.base.BaseActivity
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.payConfirmDialog
import com.dorrivik.sysxrecycler.databinding.ActPayBinding
import com.dorrivik.sysxrecycler.ext.getUser_id
import com.dorrivik.sysxrecycler.ui.home.adapter.paywayList
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayAct : BaseActivity<ActPayBinding>() {


    /**
     * 加盟支付:1   平台支付:2
     */
    private var mType: String = ""

    /**
     * Payment method code sent to orderPay: "0" WeChat, "1" Alipay, "2" balance. It is empty until
     * a list row is clicked, and it is set only from the row titles in iniView.
     */
    private var payType: String = ""

    /**
     * 平台支付:订单id
     */
    private var orderId: String = ""

    /**
     * 订单号
     */
    private var orderSn: String = ""

    /**
     * 备注
     */
    private var attach: String = ""

    /**
     * 加盟支付参数
     */
    private var payInfo: String = ""

    /**
     * Backs the payment method list. The row titles are matched as exact strings in the click
     * handler, so a changed title leaves payType unset.
     */
    private lateinit var listBean: ArrayList<DataListBean>
    private var dataBean: BaseBean<DataListBean>? = null
    /**
     * Holds the order body from either mode. It is written here but not read again in this class.
     */
    private var resultBean: DataListBean? = null
    /**
     * Set to true after a successful orderPay for a non-balance method. onResume clears it before
     * querying, so each hand-off triggers at most one state check.
     */
    private var payFlag = false


    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "支付"
    }

    override fun getViewBinding(): ActPayBinding {
        return ActPayBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        binding.apply {
            //加盟支付
            mType = getIntentString("type")
            // Mode "1" takes everything from the intent. orderSn, attach and payInfo fall back to
            // empty strings when the bean or its fields are null, so onResume's orderSn check then
            // skips the status query.
            if (mType == "1") {
                dataBean =
                    getIntentSerializable("bean") as BaseBean<DataListBean>?
                tvMoney.text = dataBean?.amount
                resultBean = dataBean?.body
                orderSn = dataBean?.orderSn.orEmpty()
                attach = dataBean?.attach.orEmpty()
                payInfo = dataBean?.payInfo.orEmpty()
                tvType.gone()
            }
            //平台支付
            else if (mType == "2") {
                // Mode "2" gets orderSn and attach only later, once getOrderDetail's request
                // succeeds. Until then orderSn is empty and a payment would be sent with an empty
                // order number.
                orderId = getIntentString("id")
                getOrderDetail()
            }

            listBean = ArrayList()
            listBean.add(
                DataListBean(
                    imgResource = R.drawable.icon_pay_wx,
                    titleString = "微信支付"
                )
            )
            listBean.add(
                DataListBean(
                    imgResource = R.drawable.icon_pay_zfb,
                    titleString = "支付宝支付"
                )
            )
            listBean.add(
                DataListBean(
                    imgResource = R.drawable.icon_pay_wallet,
                    titleString = "余额支付"
                )
            )
            // Attaches the row click handler before assigning models. A tap marks the tapped row
            // as checked, which btnConfirm tests through checkedCount, and maps its title to
            // payType.
            recycler.paywayList().apply {
                onClick(R.id.rl) {
                    setChecked(modelPosition, true)
                    val item = getModel<DataListBean>()
                    when (item.titleString) {
                        "微信支付" -> {
                            payType = "0"
                        }
                        "支付宝支付" -> {
                            payType = "1"
                        }
                        "余额支付" -> {
                            payType = "2"
                        }
                    }
                }
                models = listBean
            }
        }

        // 微信支付回调后查询支付结果
        receiveEvent<String>("tag_refresh_wx_pay_successful") {
            // Only the payload "3" counts. It calls onResume directly, which queries the order
            // state only if orderSn is set and payFlag is still true.
            if (it == "3") {
                onResume()
            }
        }
    }

    /**
     * 平台支付:获取订单详情
     */
    private fun getOrderDetail() {
        binding.apply {
            scopeNetLife {
                // data is read as a Boolean. When it is false, the order details are loaded only
                // if the user confirms the notice dialog. When it is true, they are loaded at
                // once.
                isQyOrder(orderId).let {
                    if (!(it.data as Boolean)) {
                        this@PayAct.commonDialog(
                            title = "温馨提示",
                            content = "该单不属于企业回收范围，请自行支付",
                            sure = "确定",
                            onSure = {
                                scopeNetLife {
                                    // Runs in a new lifecycle scope because it starts from the
                                    // dialog callback, after the outer request has finished. It
                                    // applies the same field updates as the direct branch below.
                                    payPlateOrder(orderId).let {
                                        if ("0" == it.result) {
                                            resultBean = it.body
                                            tvMoney.text = it.amount
                                            tvType.gone()
                                            orderSn = it.orderSn
                                            attach = it.attach
                                        }
                                    }
                                }
                            })
                    } else {
                        // The order counts as loaded only when result is "0". Any other result
                        // leaves the amount text, orderSn and attach untouched.
                        payPlateOrder(orderId).let {
                            if ("0" == it.result) {
                                resultBean = it.body
                                tvMoney.text = it.amount
                                tvType.gone()
                                orderSn = it.orderSn
                                attach = it.attach
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onClick() {
        binding.apply {
            btnConfirm.onClick {
                // The guard relies on the adapter's checked count, not on payType.
                if (recycler.bindingAdapter.checkedCount == 0) {
                    toast("请选择支付方式")
                } else {
                    // Balance payment needs a confirm dialog and completes in-app. payFlag is
                    // never set, so onResume does no later query for it. On result "0" it sends
                    // the list and balance refresh events and shows the success dialog.
                    if (payType == "2") {
                        //余额支付
                        payConfirmDialog(tvMoney.text.toString()) {
                            scopeDialog {
                                orderPay(orderSn, payType, attach, getUser_id()).let {
                                    if ("0" == it.result) {
                                        sendEvent("cs", "tag_refresh_list_frag")
                                        sendEvent("cs", "tag_refresh_balance")
                                        this@PayAct.saveSuccessDialogFinish(
                                            context = this@PayAct,
                                            content = "支付成功"
                                        )
                                    } else {
                                        toast(it.resultNote.toString())
                                    }
                                }
                            }
                        }
                    } else {
                        // The mode "1" and mode "2" branches make the same orderPay call and
                        // hand-off. They differ only in where orderSn and attach came from. Any
                        // other mode value does nothing on confirm.
                        if (mType == "1") {
                            scopeDialog {
                                orderPay(orderSn, payType, attach, getUser_id()).let {
                                    if ("0" == it.result) {
                                        payFlag = true
                                        when (payType) {
                                            "0" -> {
                                                // payFlag is already true here, so even without a
                                                // body, returning to the screen still triggers a
                                                // state query.
                                                if (null == it.body) return@scopeDialog
                                                val iwxapi =
                                                    WXAPIFactory.createWXAPI(
                                                        this@PayAct,
                                                        null
                                                    )

                                                // Builds the WeChat SDK pay request from the
                                                // server's body fields. packageValue is the fixed
                                                // "Sign=WXPay" string, and extData "PayAct" travels
                                                // with the request.
                                                val req = PayReq()
                                                req.appId = it.body!!.appid
                                                req.partnerId = it.body!!.partnerid
                                                req.prepayId = it.body!!.prepayid
                                                req.packageValue = "Sign=WXPay"
                                                req.nonceStr = it.body!!.noncestr
                                                req.timeStamp = it.body!!.timestamp
                                                req.sign = it.body!!.sign
                                                req.extData = "PayAct"
                                                iwxapi.sendReq(req)
                                            }
                                            "1" -> {
                                                // 用付款码链接调起支付宝客户端
                                                it?.body?.qr_code?.let { url ->
                                                    val value =
                                                        "alipays://platformapi/startapp?saId=10000007&qrcode=$url"
                                                    // Opens the alipays URI with ACTION_VIEW, passing
                                                    // the server's qr_code as the qrcode parameter. If
                                                    // qr_code or body is null, nothing is launched.
                                                    val intent: Intent = Intent()
                                                    intent.action = Intent.ACTION_VIEW
                                                    intent.data = Uri.parse(value)
                                                    startActivity(intent)
                                                }
                                            }
                                        }
                                    } else {
                                        toast(it.resultNote.toString())
                                    }
                                }
                            }
                        } else if (mType == "2") {
                            scopeDialog {
                                orderPay(orderSn, payType, attach, getUser_id()).let {
                                    if ("0" == it.result) {
                                        payFlag = true
                                        when (payType) {
                                            "0" -> {
                                                if (null == it.body) return@scopeDialog
                                                val iwxapi =
                                                    WXAPIFactory.createWXAPI(
                                                        this@PayAct,
                                                        null
                                                    )

                                                val req = PayReq()
                                                req.appId = it.body!!.appid
                                                req.partnerId = it.body!!.partnerid
                                                req.prepayId = it.body!!.prepayid
                                                req.packageValue = "Sign=WXPay"
                                                req.nonceStr = it.body!!.noncestr
                                                req.timeStamp = it.body!!.timestamp
                                                req.sign = it.body!!.sign
                                                req.extData = "PayAct"
                                                iwxapi.sendReq(req)
                                            }
                                            "1" -> {
                                                // 用付款码链接调起支付宝客户端
                                                it?.body?.qr_code?.let { url ->
                                                    val value =
                                                        "alipays://platformapi/startapp?saId=10000007&qrcode=$url"
                                                    val intent: Intent = Intent()
                                                    intent.action = Intent.ACTION_VIEW
                                                    intent.data = Uri.parse(value)
                                                    startActivity(intent)
                                                }
                                            }
                                        }
                                    } else {
                                        toast(it.resultNote.toString())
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
        // An empty orderSn or an unset payFlag means no hand-off is pending, so a normal resume
        // does nothing here.
        if (orderSn.isNotEmpty() && payFlag) {
            payFlag = false
            val loadingDialog =
                BubbleDialog(this@PayAct)
            // The bubble dialog cannot be cancelled. It stays up for the one-second delay plus the
            // request.
            loadingDialog.setCancelable(false)
            loadingDialog.show()
            // Waits 1000 ms on the current thread's looper before querying, to give the external
            // payment a moment to settle. myLooper is asserted non-null.
            Handler(Looper.myLooper()!!).postDelayed({
                scopeNetLife {
                    orderState(orderSn, attach).let {
                        // Payment counts as done only when result is "0" and code is "1". Any
                        // other combination shows the failure dialog and keeps the screen open.
                        if (it.result == "0" && it.code == "1") {
                            loadingDialog.dismiss()
                            sendEvent("cs", "tag_refresh_list_frag")
                            sendEvent("cs", "tag_refresh_balance")
                            this@PayAct.saveSuccessDialogFinish(
                                context = this@PayAct,
                                content = "支付成功"
                            )
                        } else {
                            loadingDialog.dismiss()
                            this@PayAct.saveSuccessDialog(content = "支付失败")
                        }
                    }
                }.finally { loadingDialog.dismiss() }
            }, 1000)
        }
    }


}
