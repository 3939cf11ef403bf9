package com.dorrivik.sysxrecycler.app

import com.dorrivik.sysxrecycler.MyApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat open SDK entry: requests go out through [api], and WeChat's answers come back to
 * wxapi.WXEntryActivity (payments to wxapi.WXPayEntryActivity).
 */
object App {
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

    /** WeChat's OAuth service; the system property app.wx_api_url points the app at another. */
    val wxApiUrl: String get() = System.getProperty("app.wx_api_url") ?: "https://api.weixin.qq.com"

    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(MyApp.instants, WX_APP_ID, true).also { it.registerApp(WX_APP_ID) }
    }
}
