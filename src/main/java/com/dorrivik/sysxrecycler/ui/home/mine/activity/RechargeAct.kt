/*
 * Lets the user pick a recharge amount (a server preset or a typed custom amount) and a payment
 * method, creates a charge order, hands payment to WeChat or Alipay, then polls the order state.
 * iniView builds both lists, loads the presets and subscribes to an event that restarts polling.
 * onClick checks the choices before submitRechargeOrder runs. The order number and attach value
 * saved from the order response are state that checkPayResult needs, so polling works only after
 * an order exists. On confirmed payment it broadcasts a balance-refresh event and closes the
 * screen.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import android.content.Intent
import android.net.Uri
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.hjq.toast.Toaster
import com.elvora.api.findChargeList
import com.elvora.api.orderPay
import com.elvora.api.orderState
import com.elvora.api.saveChargeOrder
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActRechargeBinding
import com.dorrivik.sysxrecycler.ext.user_id
import com.dorrivik.sysxrecycler.ui.home.adapter.paywayList
import com.dorrivik.sysxrecycler.ui.home.adapter.rechargeList
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RechargeAct : BaseActivity<ActRechargeBinding>() {
    private var listBean = ArrayList<DataListBean>()
    private var paywayList = ArrayList<DataListBean>()

    /**
     * Empty means nothing is chosen yet, and the confirm button refuses to continue in that case.
     */
    var moneyType = "" // 1:固定充值，2:自定义充值
    var payType = "" // 0:微信，1:支付宝

    /**
     * Both fields are set only after saveChargeOrder succeeds, and they are read by every status
     * poll.
     */
    private var orderSn = ""
    private var attach = ""
    private val checkInterval = 2000L
    override fun title() = "充值"
    override fun startPadding() = true

    override fun getViewBinding(): ActRechargeBinding = ActRechargeBinding.inflate(layoutInflater)

    override fun iniView() {
        paywayList.add(DataListBean(imgResource = R.drawable.icon_pay_wx, titleString = "微信支付"))
        paywayList.add(DataListBean(imgResource = R.drawable.icon_pay_zfb, titleString = "支付宝支付"))

        binding.recycler.rechargeList().apply {
            onClick(R.id.rl) {
                setChecked(modelPosition, true)
                // The last row is always the blank custom entry appended in getRechargeListData.
                // For example, with three server presets the list size is 4, so tapping position 3
                // selects a custom amount and shows the input field.
                if (modelPosition == models!!.size - 1) {
                    moneyType = "2"
                    binding.llZdyje.visible()
                } else {
                    moneyType = "1"
                    binding.llZdyje.gone()
                }
            }

            models = listBean
        }

        binding.rcvPay.paywayList().apply {
            onClick(R.id.rl) {
                setChecked(modelPosition, true)
                // The pay type is derived from the row title, so these strings must match the
                // titles added at the top of iniView.
                payType = when (getModel<DataListBean>().titleString) {
                    "微信支付" -> "0"
                    "支付宝支付" -> "1"
                    else -> ""
                }
            }
            models = paywayList
        }

        getRechargeListData()

        // 监听支付成功刷新事件
        receiveEvent<String>("tag_refresh_wx_pay_successful") {
            // Only this payload restarts polling; any other string sent on this tag is ignored.
            if (it == "4") {
                checkPayResult()
            }
        }
    }

    private fun getRechargeListData() {
        scopeDialog {
            val findChargeList = findChargeList() // 获取充值列表
            // A result of "0" is treated as success. On failure nothing is added, not even the
            // custom entry, so the amount list stays empty.
            if (findChargeList.result == "0") {
                val dataList = findChargeList.dataList
                if (!dataList.isNullOrEmpty()) {
                    listBean.addAll(dataList)
                }
                // 添加自定义充值
                listBean.add(DataListBean())
                // listBean is the same list object given to the adapter as models, so a refresh is
                // enough to show the new rows.
                binding.recycler.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick() {
        binding.btnConfirm.onClick {
            if (moneyType.isEmpty()) {
                return@onClick toast("请选择充值金额")
            }
            if (moneyType == "2") {
                if (binding.etMoney.text().isEmpty()) {
                    return@onClick toast("请输入自定义充值金额")
                }
            }
            if (payType.isEmpty()) {
                return@onClick toast("请选择支付方式")
            }
            submitRechargeOrder() // 提交充值订单
        }
    }

    private fun submitRechargeOrder() {
        scopeDialog {
            // 保存充值订单
            val saveChargeOrder = if (moneyType == "1") {
                // single() needs exactly one checked preset, which holds because moneyType becomes
                // "1" only through a tap that also checks that row.
                val bean = binding.recycler.bindingAdapter.getCheckedModels<DataListBean>().single()
                saveChargeOrder(bean.id.toString(), bean.price.toString())
            } else {
                // For a custom amount no preset id is sent, only the typed value.
                saveChargeOrder("", binding.etMoney.text())
            }

            if (saveChargeOrder.result != "0") {
                return@scopeDialog toast(saveChargeOrder.resultNote ?: "创建订单失败")
            }

            // These are kept so that later calls to checkPayResult, including ones triggered by
            // the refresh event, can query the same order.
            orderSn = saveChargeOrder.orderSn
            attach = saveChargeOrder.attach

            // 发起支付
            val payBean = orderPay(saveChargeOrder.orderSn, payType, saveChargeOrder.attach, user_id)
            if (payBean.result == "0") {
                handlePayJump(payBean.body)
            } else {
                toast(payBean.resultNote ?: "支付接口调用失败")
            }
        }
    }

    private fun handlePayJump(payBody: DataListBean?) {
        // The pay type is checked as non-empty before submit, and only "0" or "1" is ever
        // assigned, so one of the two branches runs.
        when (payType) {
            // 微信支付
            "0" -> {
                if (payBody != null) {
                    val iwxapi = WXAPIFactory.createWXAPI(this, null)
                    val payReq = PayReq().apply {
                        appId = payBody.appid
                        partnerId = payBody.partnerid
                        prepayId = payBody.prepayid
                        packageValue = "Sign=WXPay"
                        nonceStr = payBody.noncestr
                        timeStamp = payBody.timestamp
                        sign = payBody.sign
                        extData = "RechargeAct"
                    }
                    iwxapi.sendReq(payReq)
                    // 立即校验支付状态
                    checkPayResult()
                } else {
                    toast("微信支付参数异常")
                }
            }
            // 支付宝支付
            "1" -> {
                val qrCode = payBody?.qr_code
                if (qrCode != null) {
                    // The QR code string is appended to an Alipay scheme URI and opened with
                    // ACTION_VIEW, so the Alipay app handles the payment.
                    val payUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + qrCode
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)))
                    // 立即校验支付状态
                    checkPayResult()
                } else {
                    toast("支付宝支付参数异常")
                }
            }
        }
    }

    /**
     * 显示气泡弹窗并循环校验支付状态，直到支付成功、弹窗被取消或页面销毁
     */
    private fun checkPayResult() {
        // This catches a refresh event that arrives before any order was created in this screen.
        if (orderSn.isEmpty() || attach.isEmpty()) {
            toast("订单信息异常，无法校验支付状态")
            return
        }

        val bubbleDialog = BubbleDialog(this, "正在查询支付状态，请稍后")
        // The user can dismiss the dialog; the loop below keeps polling only while it is
        // showing.
        bubbleDialog.setCancelable(true) // 允许手动取消，取消后停止校验
        bubbleDialog.show()

        // scopeNetLife ties the loop to the activity lifecycle, so isActive turns false once the
        // screen is destroyed.
        scopeNetLife {
            var isPayed = false
            var i = 0
            // 循环校验支付状态
            while (isActive && bubbleDialog.isShowing) {
                try {
                    // 查询订单状态
                    val stateBean = orderState(orderSn, attach)
                    System.out.println("【支付状态校验】第${i + 1}次 | result:${stateBean.result} | code:${stateBean.code}")

                    // 支付成功判断
                    if (stateBean.result == "0" && stateBean.code == "1") {
                        isPayed = true
                        break // 支付成功，立即退出循环
                    }
                } catch (e: Exception) {
                    // A failed query is logged and counted like an unpaid check, so polling goes
                    // on.
                    e.printStackTrace()
                    System.out.println("【支付状态校验】第${i + 1}次异常：${e.message}")
                }

                i++
                // 支付未成功，等待后继续校验
                delay(checkInterval)
            }

            // This dismissal covers normal exit; the finally block also dismisses the dialog if
            // the coroutine is cancelled.
            bubbleDialog.dismiss()

            if (isPayed) {
                Toaster.show("充值成功")
                // 发送事件刷新余额
                sendEvent("cs", "tag_refresh_balance")
                finish()
            } else {
                // Reached when the user dismisses the dialog before success is seen.
                Toaster.show("暂未检测到支付完成状态，如已支付成功请稍等片刻，或返回后手动刷新余额")
            }
        }.finally { bubbleDialog.dismiss() }
    }
}
