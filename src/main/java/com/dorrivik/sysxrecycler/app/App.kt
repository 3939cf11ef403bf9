package com.dorrivik.sysxrecycler.app

import com.dorrivik.sysxrecycler.MyApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat open SDK entry: requests go out through [api], and WeChat's answers come back to
 * wxapi.WXEntryActivity.
 */
object App {
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(MyApp.instants, WX_APP_ID, true).also { it.registerApp(WX_APP_ID) }
    }
}
