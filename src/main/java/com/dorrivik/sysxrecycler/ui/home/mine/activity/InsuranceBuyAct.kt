/*
 * Lets the user pick an insurance service item and a payment method, creates an order on the
 * server, and hands payment to the WeChat SDK or the Alipay app. iniView loads the items, builds
 * both lists and subscribes to the event channel. onClick checks the choices, then calls
 * saveJiaBxOrder and orderPay, keeping orderSn and attach in fields. onResume reads those fields
 * once to query orderState, posts tag_refresh_insurance and shows the outcome. It runs when the
 * user returns from the payment app or when the WeChat success event arrives.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.elvora.api.getHsyBaoxian
import com.elvora.api.orderPay
import com.elvora.api.orderState
import com.elvora.api.saveJiaBxOrder
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.getIntentString
import com.elvora.extension.onClick
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActInsuranceBuyBinding
import com.dorrivik.sysxrecycler.ext.getUser_id
import com.dorrivik.sysxrecycler.ui.home.adapter.insuranceList
import com.dorrivik.sysxrecycler.ui.home.adapter.paywayList
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class InsuranceBuyAct : BaseActivity<ActInsuranceBuyBinding>() {
    /**
     * Backs the insurance adapter. getInsuranceData adds to this same instance, so the adapter
     * sees the new rows after it is notified.
     */
    private lateinit var listBean: ArrayList<DataListBean>
    private lateinit var paywayList: ArrayList<DataListBean>
    /**
     * Holds "0" for WeChat or "1" for Alipay. It stays empty until a pay row is tapped, and
     * onClick will not continue while it is empty.
     */
    var payType = ""
    var text = ""
    /**
     * Set from the saveJiaBxOrder response. While it is non-empty, an order is waiting for a
     * status check in onResume.
     */
    var orderSn = ""
    var attach = ""

    override fun getViewBinding(): ActInsuranceBuyBinding =
        ActInsuranceBuyBinding.inflate(
            layoutInflater
        )

    override fun iniView() {
        // This intent extra labels the button and is later compared with 立即购买 or 立即续费 to choose
        // the success message.
        text = getIntentString("text")
        listBean = ArrayList()
        paywayList = ArrayList()
        paywayList.add(DataListBean(R.drawable.icon_pay_wx, titleString = "微信支付"))
        paywayList.add(DataListBean(R.drawable.icon_pay_zfb, titleString = "支付宝支付"))
        binding.btnConfirm.text = text
        val adapterInsurance = binding.recycler.insuranceList()
        adapterInsurance.models = listBean

        val adapterPayway = binding.rcvPay.paywayList()
        adapterPayway.onClick(R.id.rl) { holder, position ->
            adapterPayway.setChecked(holder.modelPosition, true)
            val model = holder.getModel<DataListBean>()
            when (model.titleString) {
                "微信支付" ->{
                    payType = "0"
                }

                "支付宝支付" -> {
                    payType = "1"
                }
            }
        }
        adapterPayway.models = paywayList

        getInsuranceData()

        //微信支付成功
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            val tags = arrayOf("tag_refresh_wx_pay_successful")
            // Every broadcast event passes through here. Only a String payload "1" under the
            // WeChat success tag triggers the status check, by calling onResume directly.
            broadcastChannel.openSubscription().consumeEach { event ->
                if (event.event is String && (tags.isEmpty() or (event.tag in tags)) &&
                    event.event == "1"
                ) {
                    onResume()
                }
            }
        }
    }

    /**保险服务项目列表 getHsyBaoxian*/
    private fun getInsuranceData() {
        scopeDialog {
            val data = getHsyBaoxian()
            if (data.result == "0") {
                // A null or empty dataList leaves the list untouched, but the adapter is still
                // notified.
                data.dataList?.takeIf { it.isNotEmpty() }
                    ?.let { listBean.addAll(it) }
                binding.recycler.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick() {
        binding.btnConfirm.onClick {
            if (binding.recycler.bindingAdapter.checkedCount == 0) {
                toast("请选择保险服务类型")
                return@onClick
            }
            if (payType.isEmpty()) {
                toast("请选择支付方式")
                return@onClick
            }

            /**保险专用创建订单 saveJiaBxOrder*/
            scopeDialog {
                // single() throws unless exactly one model is checked; the checkedCount test above
                // only rules out zero.
                val checkedId = binding.recycler.bindingAdapter.getCheckedModels<DataListBean>().single().id
                val data = saveJiaBxOrder(checkedId.toString())
                // On failure the server note is shown and orderSn stays empty, so a later onResume
                // does nothing.
                if (data.result != "0") {
                    toast(data.resultNote.toString())
                    return@scopeDialog
                } else {
                    // Kept in fields because onResume, not this coroutine, checks whether payment
                    // went through.
                    orderSn = data.orderSn
                    attach = data.attach
                }

                /**支付*/
                val user_id = getUser_id()
                val dataPay = orderPay(orderSn, payType, attach, user_id)
                if (dataPay.result == "0") {
                    when (payType) {
                        "0" -> {
                            // If body is missing, the coroutine ends without any message.
                            val body = dataPay.body ?: return@scopeDialog
                            // 微信官方api支付
                            val wxApi = WXAPIFactory.createWXAPI(this@InsuranceBuyAct, null)
                            val request = com.tencent.mm.opensdk.modelpay.PayReq()
                            request.appId = body.appid
                            request.partnerId = body.partnerid
                            request.prepayId = body.prepayid
                            // Fixed package value that WeChat pay requests carry alongside the
                            // server-signed fields.
                            request.packageValue = "Sign=WXPay"
                            request.nonceStr = body.noncestr
                            request.timeStamp = body.timestamp
                            request.sign = body.sign
                            request.extData = "InsuranceBuyAct"
                            wxApi.sendReq(request)
                        }

                        "1" -> {
                            val body = dataPay.body?.qr_code
                            if (body != null) {
                                // Opens the Alipay app through its URL scheme and passes qr_code
                                // from the pay response as the qrcode parameter. When qr_code is
                                // null, nothing is launched.
                                val msg = "alipays://platformapi/startapp?saId=10000007&qrcode=${body}"
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(msg)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    toast(dataPay.resultNote.toString())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // orderSn is only set once an order has been created, so this check runs on the first resume
        // after that. The one-second delay gives the server time to record the payment before
        // orderState is queried.
        if (orderSn.isNotEmpty()) {
            // Copies the value to a local and clears the field before the delay, so another resume
            // or success event won't query the same order twice.
            val orderSn = orderSn
            this.orderSn = ""
            val dialog = BubbleDialog(this)
            dialog.setCancelable(false)
            dialog.show()
            // onResume runs on the main thread, so myLooper() returns the main looper there.
            Handler(Looper.myLooper()!!).postDelayed({
                scopeNetLife {
                    val data = orderState(
                        orderSn, attach
                    )
                    // Only result "0" together with code "1" counts as paid; anything else shows
                    // the failure dialog. If text is neither label, no success dialog appears.
                    if (data.result == "0" && data.code == "1") {
                        dialog.dismiss()
                        sendEvent("cs", "tag_refresh_insurance")
                        when (text) {
                            "立即购买" -> {
                                saveSuccessDialogFinish(this@InsuranceBuyAct, "购买成功")
                            }

                            "立即续费" -> {
                                saveSuccessDialogFinish(this@InsuranceBuyAct, "续费成功")
                            }
                        }
                    } else {
                        dialog.dismiss()
                        saveSuccessDialog("支付失败")
                    }
                }.finally { dialog.dismiss() }
            }, 1000)
        }
    }

    override fun startPadding(): Boolean = true
    override fun title(): String = "购买保险"
}
