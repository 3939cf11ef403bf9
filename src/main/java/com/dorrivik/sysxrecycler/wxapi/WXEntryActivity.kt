package com.dorrivik.sysxrecycler.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import cn.jpush.android.api.JPushInterface
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.elvora.api.saveHsyWxid
import com.elvora.api.wxLoginHsy
import com.elvora.bean.WxUserBean
import com.elvora.extension.start
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.app.App
import com.dorrivik.sysxrecycler.ui.home.MainActivity
import com.dorrivik.sysxrecycler.ui.login.BindPhoneAct
import com.dorrivik.sysxrecycler.utils.LoginManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's answers to App.api requests: log in (SendAuth state "login") or bind (state "bind",
 * AccountSafeAct), a payment (PayResp, extData names the paying screen) and a merchant-transfer
 * withdrawal (WXOpenBusinessView, WithdrawalAct).
 */
class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {

    /** The value each paying screen waits for on "tag_refresh_wx_pay_successful", by PayReq.extData. */
    private val payEvents = mapOf("InsuranceBuyAct" to "1", "JoinRenewalAct" to "2", "PayAct" to "3", "RechargeAct" to "4")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        App.api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        when (resp) {
            is SendAuth.Resp -> if (resp.state == "bind") bindWx(resp) else wxLogin(resp)
            is PayResp -> {
                payEvents[resp.extData]?.let { sendEvent(it, "tag_refresh_wx_pay_successful") }
                finish()
            }
            is WXOpenBusinessView.Resp -> {
                sendEvent(resp.businessType ?: "", "WX_WITHDRAWAL_SUCCESS")
                finish()
            }
            else -> finish()
        }
    }

    private fun bindWx(resp: SendAuth.Resp) {
        scopeNetLife {
            val bean = saveHsyWxid(resp.openId ?: "", resp.openId ?: "")
            if (bean.result == "0") {
                sendEvent(true, "EVENT_BIND_WX_SUCCESS")
            } else {
                toast(bean.resultNote)
            }
            finish()
        }
    }

    private fun wxLogin(resp: SendAuth.Resp) {
        scopeNetLife {
            val openId = resp.openId ?: ""
            val bean = wxLoginHsy(openId, "", "", JPushInterface.getRegistrationID(this@WXEntryActivity), openId)
            when {
                bean.result == "0" -> {
                    LoginManager.login(this@WXEntryActivity, bean)
                    start(MainActivity::class.java)
                }
                // no phone bound to this WeChat account yet
                bean.isBind == "0" -> start(BindPhoneAct::class.java) {
                    putExtra("wxInfo", WxUserBean(bean.wxid, "", 0, "", "", "", resp.country ?: "", bean.openid ?: ""))
                }
                else -> toast(bean.resultNote)
            }
            finish()
        }
    }
}
