/*
 * Sells a yearly renewal and takes payment for it. On creation the screen loads the user's
 * profile, stores each field through the setUser_* helpers and shows the yearly price next to a
 * struck-through old price. The user ticks the agreement box and picks a payment method, which
 * sets payType. The confirm button then creates an order, fetches payment parameters and hands off
 * to the WeChat SDK or to an Alipay URI. orderSn and attach are set during confirm and read by
 * onResume, which checks the order's state whenever orderSn is non-empty.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.elvora.activity.WebActivity
import com.elvora.api.getHsyUserInfo
import com.elvora.api.orderPay
import com.elvora.api.orderState
import com.elvora.api.saveJiaXuOrder
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.addDeleteLine
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActJoinRenewalBinding
import com.dorrivik.sysxrecycler.ext.getUser_id
import com.dorrivik.sysxrecycler.ext.setKefu_id
import com.dorrivik.sysxrecycler.ext.setUser_auth
import com.dorrivik.sysxrecycler.ext.setUser_icon
import com.dorrivik.sysxrecycler.ext.setUser_id
import com.dorrivik.sysxrecycler.ext.setUser_name
import com.dorrivik.sysxrecycler.ext.setUser_phone
import com.dorrivik.sysxrecycler.ext.setUser_role
import com.dorrivik.sysxrecycler.ext.setUser_type
import com.dorrivik.sysxrecycler.ui.home.adapter.paywayList
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class JoinRenewalAct : BaseActivity<ActJoinRenewalBinding>() {

    // "0" = WeChat Pay, "1" = Alipay
    private var payType = ""
    /**
     * Set just before the payment request; until the order is found paid, every onResume
     * queries this order's state.
     */
    private var orderSn = ""
    /**
     * Returned together with orderSn by saveJiaXuOrder and passed on unchanged to both orderPay
     * and orderState.
     */
    private var attach = ""
    /**
     * Built in iniView with WeChat at index 0 and Alipay at index 1, but the click handler picks
     * payType by title text, not by index.
     */
    private lateinit var paywayList: ArrayList<DataListBean>

    override fun getViewBinding(): ActJoinRenewalBinding =
        ActJoinRenewalBinding.inflate(layoutInflater)

    override fun iniView() {
        paywayList = arrayListOf()
        // Runs asynchronously inside scopeDialog, so the payment list below is built before the
        // profile arrives.
        getUserDetail()
        paywayList.add(
            0, DataListBean(
                imgResource = R.drawable.icon_pay_wx,
                titleString = "微信支付"
            )
        )
        paywayList.add(
            1, DataListBean(
                imgResource = R.drawable.icon_pay_zfb,
                titleString = "支付宝支付"
            )
        )

        binding.rcvPay.paywayList().apply {
            // Tapping the WeChat row sets "0" and tapping the Alipay row sets "1". A row whose
            // title matches neither string leaves payType unchanged, and confirm then refuses
            // while it is still empty.
            onClick(R.id.rl) {
                setChecked(modelPosition, true)
                if (getModel<DataListBean>().titleString == "微信支付") {
                    payType = "0"
                } else if (getModel<DataListBean>().titleString == "支付宝支付") {
                    payType = "1"
                }
            }
            models = paywayList
        }

        // A value of "2" re-runs the order check in onResume, which does nothing once orderSn has
        // been cleared.
        receiveEvent<String>("tag_refresh_wx_pay_successful") {
            if (it == "2") {
                onResume()
            }
        }
    }

    private fun getUserDetail() {
        scopeDialog {
            val hsyUserInfo = getHsyUserInfo()
            // Only result "0" stores the profile and fills in the prices. Any other result leaves
            // both price views with their layout text.
            if (hsyUserInfo.result == "0") {
                setUser_role(this@JoinRenewalAct, hsyUserInfo.role)
                setUser_type(this@JoinRenewalAct, hsyUserInfo.type)
                setUser_id(this@JoinRenewalAct, hsyUserInfo.id)
                setUser_icon(this@JoinRenewalAct, hsyUserInfo.icon)
                setUser_phone(this@JoinRenewalAct, hsyUserInfo.phone)
                setUser_name(this@JoinRenewalAct, hsyUserInfo.nickname)
                setKefu_id(this@JoinRenewalAct, hsyUserInfo.kfid)
                setUser_auth(this@JoinRenewalAct, hsyUserInfo.isAuth)
                binding.run {
                    // For example, xuAmount "365" displays as "￥365/年".
                    tvPrice.text = "￥${hsyUserInfo.xuAmount}/年"
                    tvOldPrice.text = "￥${hsyUserInfo.xuAmount2}/年"
                    tvOldPrice.addDeleteLine()
                }
            }
        }
    }

    // After returning from the payment app, query the state of the pending order
    override fun onResume() {
        super.onResume()
        // An empty orderSn means no order is pending, so ordinary resumes skip the query.
        if (orderSn.isNotEmpty()) {
            val dialog = BubbleDialog(this)
            dialog.apply {
                // Not cancelable, so the loading dialog stays up until the query below dismisses
                // it.
                setCancelable(false)
                show()
                // The order-state query starts one second after the dialog is shown, on the looper
                // of the thread running onResume.
                Handler(Looper.myLooper()!!).postDelayed({
                    this@JoinRenewalAct.scopeNetLife {
                        orderState(orderSn, attach).let {
                            // The order counts as paid only when result is "0" and code is "1".
                            // Clearing orderSn stops later resumes from querying again. Any other
                            // outcome shows the failure dialog but keeps orderSn, so the next
                            // resume queries the same order again.
                            if (it.result == "0" && it.code == "1") {
                                orderSn = ""
                                dismiss()//关闭loading
                                sendEvent("cs", "tag_refresh_balance")
                                this@JoinRenewalAct.saveSuccessDialog("续费成功")
                            } else {
                                dismiss()
                                this@JoinRenewalAct.saveSuccessDialog("支付失败")
                            }
                        }
                    }.finally {
                        // Also dismisses the dialog when the request throws, so the loading dialog
                        // does not stay on screen.
                        dismiss()
                    }
                }, 1000)
            }
        }
    }

    override fun onClick() {
        binding.btnBack.onClick { finish() }
        binding.tvXy.onClick {
            start(WebActivity::class.java) {
                putExtra("title", "加盟协议")
                putExtra("url", "https://agreement.example/display/agreement?id=18")
            }
        }
        binding.btnConfirm.onClick {
            // The selected state of imgCheck acts as the agreement checkbox and is toggled by the
            // handler at the end of onClick.
            if (!binding.imgCheck.isSelected) {
                toast("请先阅读并同意《加盟协议》")
                return@onClick
            }
            if (payType.isEmpty()) {
                toast("请选择支付方式")
                return@onClick
            }
            scopeDialog {
                val body = saveJiaXuOrder()
                if (body.result == "0") {
                    // orderSn is stored before orderPay is called. If the payment call fails or
                    // the user leaves the payment app, onResume still queries this order.
                    orderSn = body.orderSn
                    attach = body.attach
                    val json = orderPay(orderSn, payType, body.attach, getUser_id(this@JoinRenewalAct))
                    if (json.result == "0") {
                        if (payType == "0") {
                            // With a null body nothing is launched, but orderSn stays set.
                            if (json.body == null)
                                return@scopeDialog
                            val payReq = PayReq()
                            val iwxapi = WXAPIFactory.createWXAPI(this@JoinRenewalAct, null)
                            with(payReq) {
                                appId = json.body!!.appid
                                partnerId = json.body!!.partnerid
                                prepayId = json.body!!.prepayid
                                packageValue = "Sign=WXPay"
                                nonceStr = json.body!!.noncestr
                                timeStamp = json.body!!.timestamp
                                sign = json.body!!.sign
                                extData = "JoinRenewalAct"
                            }
                            iwxapi.sendReq(payReq)
                        } else if (payType == "1") {
                            // If qr_code is null, no intent is started.
                            json.body?.qr_code?.let { qrCode ->
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                // The code is inserted into the URI as it is, without encoding.
                                intent.data = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=$qrCode")
                                startActivity(intent)
                            }
                        }
                    } else {
                        toast(json.resultNote.toString())
                    }
                } else {
                    toast(body.resultNote.toString())
                }
            }
        }
        binding.imgCheck.onClick { binding.imgCheck.isSelected = !binding.imgCheck.isSelected }
    }

    override fun startPadding(): Boolean = false

    override fun topBarHide(): Boolean = true
}
