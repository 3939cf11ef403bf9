package com.dorrivik.sysxrecycler.wxapi

import com.drake.channel.sendEvent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

/** WeChat's answer to a payment (PayResp, extData names the paying screen), where the SDK delivers it. */
class WXPayEntryActivity : WXEntryActivity() {

    /** The value each paying screen waits for on "tag_refresh_wx_pay_successful", by PayReq.extData. */
    private val payEvents = mapOf("InsuranceBuyAct" to "1", "JoinRenewalAct" to "2", "PayAct" to "3", "RechargeAct" to "4")

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            payEvents[resp.extData]?.let { sendEvent(it, "tag_refresh_wx_pay_successful") }
        }
        finish()
    }
}
