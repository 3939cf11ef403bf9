/*
 * Shows a payment screen for a registration order passed in through the intent and lets the user
 * pick WeChat or Alipay. After confirming, the user's choice leads to a server request for payment
 * details, which are handed to that payment app. Once the hand-off succeeds, the screen polls the
 * order state until the server reports it paid, then opens the success screen and closes. A
 * countdown toward the payment deadline blocks new payments once it has ended. Destroying the
 * screen stops the countdown and polling and sends a cancel request for the order.
 */
package com.dorrivik.sysxrecycler.ui.login

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.cancelRegister
import com.elvora.api.orderState
import com.elvora.api.registerOrderPay
import com.elvora.base.BaseActivity
import com.elvora.bean.PayBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActRegisterPayBinding
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.convertTimeToTimestamp
import com.dorrivik.sysxrecycler.utils.startCountdown
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RegisterPayAct : BaseActivity<ActRegisterPayBinding>() {

    private var pollingJob: Job? = null
    /**
     * Keeps status requests from overlapping. orderState sets it, and a finally block clears it,
     * so a failed request does not block later checks.
     */
    private var checkingState = false
    private var bean: PayBean? = null

    /**
     * pay() acts only on "0" or "1", and the default selects WeChat.
     */
    private var payType = "0" //0 微信 1 支付宝
    private var orderSn = ""
    private var attach = ""
    /**
     * Deadline text taken from the bean. When it is empty, no countdown is started and the timeout
     * check in pay() never triggers.
     */
    private var lastToPay = "" //时间

    override fun getViewBinding(): ActRegisterPayBinding {
        return ActRegisterPayBinding.inflate(layoutInflater)
    }

    override fun startPadding(): Boolean = true

    override fun iniView() {
        bean = getIntentSerializable<PayBean>("bean")
        orderSn = bean?.orderSn ?: ""
        attach = bean?.attach ?: ""
        lastToPay = bean?.lastToPay ?: ""

        if (lastToPay.isNotEmpty()) {
            // countdownJob comes from the base class. Cancelling it first keeps two countdowns
            // from writing to the same text view.
            countdownJob?.cancel()
            val seconds = convertTimeToTimestamp(lastToPay)
            countdownJob =
                binding.tvCountdown.startCountdown(seconds, "", "", lifecycleScope)
        }

        binding.llBalancePay.gone()
        binding.tvPrice.text = bean?.amount
    }


    override fun onClick() {
        binding.tvCancel.onClick {
            finish()
        }
        binding.llWechat.onClick {
            payType = "0"
            binding.imWechat.setImageResource(R.drawable.ic_check_xy)
            binding.imAlipay.setImageResource(R.drawable.ic_uncheck_xy)
        }
        binding.llAlipay.onClick {
            payType = "1"
            binding.imWechat.setImageResource(R.drawable.ic_uncheck_xy)
            binding.imAlipay.setImageResource(R.drawable.ic_check_xy)
        }

        // Payment starts only from the confirmation popup's callback, never directly from this
        // click.
        binding.tvPay.onClick(1000L) {
            XPopup.Builder(this@RegisterPayAct)
                .isViewMode(true)
                .asCustom(TipsPop(this@RegisterPayAct, "温馨提示", "是否确认支付？", "确认", "取消", false, {
                    pay()
                }))
                .show()
        }
    }

    fun polling() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            // The first status check waits two seconds after the payment app is opened, then the
            // order is checked every 500 ms, skipping a check while the previous one is still
            // running, until this screen stops the job.
            delay(2000)
            while (isActive) {
                orderState()
                delay(500)
            }
        }
    }

    private fun pay() {
        // Timeout is detected by comparing the countdown view's text, so this string must match
        // whatever the countdown writes when it ends.
        if (binding.tvCountdown.text == "已结束") {
            Toaster.show("支付超时")
            return
        }

        if (payType == "0") {
            wxPay()
        } else if (payType == "1") {
            aliPay()
        }
    }

    private fun wxPay() {
        scopeNetLife {
            val bean = registerOrderPay(
                orderSn, attach, "0"
            )

            // A result of "0" means the server created the payment. Any other result only shows
            // the server's note and starts no polling.
            if (bean.result == "0") {
                val api = WXAPIFactory.createWXAPI(this@RegisterPayAct, null)
                val req = PayReq()
                req.appId = bean.data?.body?.appid
                req.partnerId = bean.data?.body?.partnerid
                req.prepayId = bean.data?.body?.prepayid
                // The WeChat SDK expects this fixed package value for app payments, unlike the
                // other fields, which come from the server.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = bean.data?.body?.noncestr
                req.timeStamp = bean.data?.body?.timestamp
                req.sign = bean.data?.body?.sign
                req.extData = "RegisterPayAct"
                api.sendReq(req)

                // Polling starts right after the request is sent, whatever the user then does in
                // the WeChat app. Payment is confirmed only through the server's order state.
                polling()

            } else {
                Toaster.show(bean.resultNote)
            }
        }
    }

    private fun aliPay() {
        scopeNetLife {
            val bean = registerOrderPay(
                orderSn, attach, "1"
            )

            if (bean.result == "0") {
                // The server's qr_code is inserted unchanged into the Alipay scheme URL. A null
                // value would become the text "null".
                val url = "alipays://platformapi/startapp?saId=10000007&qrcode=${bean.data?.body?.qr_code}"
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val uri = Uri.parse(url)
                intent.data = uri
                startActivity(intent)

                polling()

            } else {
                Toaster.show(bean.resultNote)
            }
        }
    }

    private fun orderState() {
        // Example: if one request takes 1.2 s, the two polling ticks that fall within it return
        // here, and the next check runs once it finishes.
        if (checkingState) return
        checkingState = true
        scopeNetLife {
            try {
                val bean = orderState(orderSn, attach)
                if (bean.result == "0") {
                    // Only code "1" counts as paid. Any other code leaves polling running for the
                    // next tick.
                    if (bean.code == "1") {
                        start(this@RegisterPayAct, RegisterSuccessAct::class.java)
                        // Polling is stopped before finishing so no further status checks run
                        // during teardown.
                        pollingJob?.cancel()
                        finish()
                    }
                }
            } finally {
                checkingState = false
            }
        }
    }

    private fun cancelPay() {
        scopeNetLife {
            // The cancel response is not inspected.
            cancelRegister(orderSn, attach)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        pollingJob?.cancel()
        cancelPay()
    }

    override fun title(): String {
        return "支付方式"
    }
}
