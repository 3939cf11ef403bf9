package com.dorrivik.sysxrecycler.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import cn.jpush.android.api.JPushInterface
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.elvora.api.saveHsyWxid
import com.elvora.api.wxLoginHsy
import com.elvora.bean.WxLoginBean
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
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * WeChat's answers to App.api requests: log in (SendAuth state "login") or bind (state "bind",
 * AccountSafeAct), the WeChat user got for the answer's code from WeChat's OAuth service, and a
 * merchant-transfer withdrawal (WXOpenBusinessView, WithdrawalAct). Payments: WXPayEntryActivity.
 */
open class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {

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
            is SendAuth.Resp -> scopeNetLife {
                val user = wxUser(resp.code)
                if (resp.state == "bind") bindWx(user) else wxLogin(user)
                finish()
            }
            is WXOpenBusinessView.Resp -> {
                sendEvent(resp.businessType ?: "", "WX_WITHDRAWAL_SUCCESS")
                finish()
            }
            else -> finish()
        }
    }

    /** WeChat's OAuth service: the answer's [code] -> an access token -> the WeChat user. */
    private suspend fun CoroutineScope.wxUser(code: String?): WxUserBean {
        val token = Get<WxLoginBean>("${App.wxApiUrl}/sns/oauth2/access_token?appid=${App.WX_APP_ID}&secret=${App.WX_APP_SECRET}&code=$code&grant_type=authorization_code").await()
        return Get<WxUserBean>("${App.wxApiUrl}/sns/userinfo?access_token=${token.access_token}&openid=${token.openid}").await()
    }

    // The backend's openid is WeChat's unionid, its wxid WeChat's openid (as BindPhoneAct sends them).
    private suspend fun CoroutineScope.bindWx(user: WxUserBean) {
        val bean = saveHsyWxid(user.unionid, user.openid)
        if (bean.result == "0") {
            sendEvent(true, "EVENT_BIND_WX_SUCCESS")
        } else {
            toast(bean.resultNote)
        }
    }

    private suspend fun CoroutineScope.wxLogin(user: WxUserBean) {
        val bean = wxLoginHsy(user.unionid, user.nickname, user.headimgurl, JPushInterface.getRegistrationID(this@WXEntryActivity), user.openid)
        when {
            bean.result == "0" -> {
                LoginManager.login(this@WXEntryActivity, bean)
                start(MainActivity::class.java)
            }
            // no phone bound to this WeChat account yet
            bean.isBind == "0" -> start(BindPhoneAct::class.java) { putExtra("wxInfo", user) }
            else -> toast(bean.resultNote)
        }
    }
}
