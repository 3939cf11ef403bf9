/*
 * Shows a payment screen for the order passed in the intent, lets the user pick WeChat, Alipay or
 * balance, and sends the payment request to the server. After a WeChat or Alipay request succeeds,
 * it opens the matching app and starts a coroutine that asks the server for the order state every
 * two seconds. A paid state fires a list-refresh event, shows a success dialog and closes the
 * screen. Balance payment reads its outcome straight from the pay response. payType is the state
 * the option rows write and pay() reads, and onDestroy calls cancelRegister every time.
 */
package com.dorrivik.sysxrecycler.ui.home

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.cancelRegister
import com.elvora.api.isQyOrder
import com.elvora.api.orderPayNew
import com.elvora.api.orderState
import com.elvora.base.BaseActivity
import com.elvora.bean.PayBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActOrderPayBinding
import com.dorrivik.sysxrecycler.ext.getUser_type
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.convertTimeToTimestamp
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish
import com.dorrivik.sysxrecycler.utils.startCountdown
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OrderPayAct : BaseActivity<ActOrderPayBinding>() {
    /**
     * Read in iniView from the "bean" extra; when it is null, every request sends empty strings
     * for orderSn and attach.
     */
    private var bean: PayBean? = null
    /**
     * Starts as WeChat and changes only through the three option rows.
     */
    private var payType = PAY_TYPE_WECHAT
    /**
     * Kept so that a second polling() call replaces the running loop instead of adding another.
     */
    private var pollingJob: Job? = null
    /**
     * Set by orderState and cleared in the request's finally block, so it is false again after a
     * failed request too.
     */
    private var checkingState = false

    override fun getViewBinding(): ActOrderPayBinding =
        ActOrderPayBinding.inflate(layoutInflater)

    override fun iniView() {
        bean = getIntentSerializable<PayBean>("bean")

        binding.tvPrice.text = bean?.amount

        // A countdown starts only when lastToPay is present. Any earlier countdown job is
        // cancelled first so two jobs never write to tvCountdown; without a deadline the countdown
        // row is hidden.
        if (!bean?.lastToPay.isNullOrEmpty()){
            countdownJob?.cancel()
            val time = convertTimeToTimestamp(bean?.lastToPay ?: "")
            countdownJob = binding.tvCountdown.startCountdown(time, "", "", lifecycleScope)
        }else{
            binding.llCountdown.gone()
        }

        // Only user type "1" sees the balance row, and only for that user is the server asked
        // about the order.
        if (getUser_type(this) == "1"){
            binding.llBalancePay.visible()
            // Warn when the order is not covered by the enterprise balance
            scopeNetLife {
                // The response data is cast to Boolean; false brings up a tips dialog whose
                // callback is empty.
                val data = isQyOrder(bean?.orderId ?: "").data as Boolean
                if (!data){
                    XPopup.Builder(this@OrderPayAct)
                        .isViewMode(true)
                        .asCustom(
                            TipsPop(
                                this@OrderPayAct,
                                "温馨提示",
                                "该订单不属于企业回收范围，请自行支付",
                                "确认",
                                "取消",
                                false,
                                {
                                }
                            )
                        ).show()
                }
            }
        }
    }

    override fun onClick() {
        binding.llWechat.onClick {
            payType = PAY_TYPE_WECHAT
            binding.imWechat.setImageResource(R.drawable.ic_check_xy)
            binding.imAlipay.setImageResource(R.drawable.ic_uncheck_xy)
            binding.imBalancePay.setImageResource(R.drawable.ic_uncheck_xy)
        }

        binding.llAlipay.onClick {
            payType = PAY_TYPE_ALIPAY
            binding.imWechat.setImageResource(R.drawable.ic_uncheck_xy)
            binding.imAlipay.setImageResource(R.drawable.ic_check_xy)
            binding.imBalancePay.setImageResource(R.drawable.ic_uncheck_xy)
        }

        binding.llBalancePay.onClick {
            payType = PAY_TYPE_BALANCE
            binding.imWechat.setImageResource(R.drawable.ic_uncheck_xy)
            binding.imAlipay.setImageResource(R.drawable.ic_uncheck_xy)
            binding.imBalancePay.setImageResource(R.drawable.ic_check_xy)
        }

        // The 1000L is passed to the click extension; payment starts only from the confirm
        // callback of this dialog.
        binding.tvPay.onClick(1000L) {
            XPopup.Builder(this@OrderPayAct)
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        this@OrderPayAct,
                        "温馨提示",
                        "是否确认支付？",
                        "确认",
                        "取消",
                        false,
                        {
                            pay()
                        }
                    )
                ).show()
        }
    }

    fun pay() {
        // Checks the countdown view's current text, so pay is refused once it shows this value and
        // no request is sent.
        if (binding.tvCountdown.text == "已结束") {
            Toaster.show("支付超时")
            return
        }
        // A payType outside the three constants matches no branch and does nothing.
        when (payType) {
            PAY_TYPE_WECHAT -> {
                wxPay()
            }

            PAY_TYPE_ALIPAY -> {
                aliPay()
            }

            PAY_TYPE_BALANCE -> {
                balancePay()
            }
        }
    }

    // Checks the order state every two seconds until the screen goes away
    fun polling() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            // The first check comes two seconds after start and then every two seconds; the loop
            // runs in lifecycleScope, so it ends with the activity.
            delay(2000)
            while (isActive) {
                // A tick that finds the previous check still running is skipped, so slow responses
                // do not pile up requests.
                orderState()
                delay(2000)
            }
        }
    }

    private fun wxPay() {
        scopeNetLife {
            val res = orderPayNew(
                bean?.orderSn ?: "",
                PAY_TYPE_WECHAT,
                bean?.attach ?: ""
            )
            // Polling starts before the WeChat request is sent, so the order state is still
            // checked if the user comes back without a callback.
            if (res.result == "0") {
                polling()
                val api = WXAPIFactory.createWXAPI(this@OrderPayAct, null)
                val req = PayReq()
                req.appId = res.body?.appid
                req.partnerId = res.body?.partnerid
                req.prepayId = res.body?.prepayid
                // Fixed package value that the WeChat SDK expects for app payments.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = res.body?.noncestr
                req.timeStamp = res.body?.timestamp
                req.sign = res.body?.sign
                // extData is returned in WeChat's pay response, which lets the receiving callback
                // tell that the payment came from this screen.
                req.extData = "OrderPayAct"
                api.sendReq(req)
            } else {
                Toaster.show(res.resultNote)
            }
        }
    }

    private fun aliPay() {
        scopeNetLife {
            val res = orderPayNew(
                bean?.orderSn ?: "",
                PAY_TYPE_ALIPAY,
                bean?.attach ?: ""
            )
            if (res.result == "0") {
                polling()
                // The server's qr_code is put into an alipays scheme URL, and ACTION_VIEW passes
                // it to the app that handles that scheme.
                val url =
                    "alipays://platformapi/startapp?saId=10000007&qrcode=${res.body?.qr_code}"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } else {
                Toaster.show(res.resultNote)
            }
        }
    }

    private fun balancePay() {
        scopeNetLife {
            val res = orderPayNew(
                bean?.orderSn ?: "",
                PAY_TYPE_BALANCE,
                bean?.attach ?: ""
            )
            // Balance payment must have both result "0" and code "1". It starts no polling because
            // this response already carries the outcome.
            if (res.result == "0" && res.code == "1") {
                // Sends an empty payload under this tag; any subscriber listening for it reloads
                // the order list.
                sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                saveSuccessDialogFinish(this@OrderPayAct, "支付成功")
                finish()
            } else {
                Toaster.show(res.resultNote)
            }
        }
    }

    private fun orderState() {
        // No new check starts while one is still running, so a paid state is acted on once.
        if (checkingState) return
        checkingState = true
        scopeNetLife {
            val res = orderState(
                bean?.orderSn ?: "",
                bean?.attach ?: ""
            )
            // Uses the same success test as balancePay. Any other answer leaves the loop running
            // for the next tick.
            if (res.result == "0" && res.code == "1") {
                sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                saveSuccessDialogFinish(this@OrderPayAct, "支付成功")
                finish()
            }
        }.finally { checkingState = false }
    }

    /**
     * Tells the server to cancel the register for this orderSn and attach; the result is ignored.
     */
    private fun cancelPay() {
        scopeNetLife {
            cancelRegister(
                bean?.orderSn ?: "",
                bean?.attach ?: ""
            )
        }
    }

    companion object {
        /**
         * These values are sent as the pay type to orderPayNew and are also the values payType
         * holds.
         */
        const val PAY_TYPE_WECHAT = "0"
        const val PAY_TYPE_ALIPAY = "1"
        const val PAY_TYPE_BALANCE = "2"
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelPay()
    }

    override fun startPadding() = true

    override fun title() = "支付"
}
