/*
 * Logs out of the IM SDK, then calls the server logout API in a network scope whether the IM
 * logout succeeded or failed, and clears local login through LoginManager only when the API result
 * is "0".
 */
package com.dorrivik.sysxrecycler.ui.home

import com.drake.net.utils.scopeNet
import com.elvora.api.logout
import com.dorrivik.sysxrecycler.utils.LoginManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

fun MainActivity.imLogout() {
    V2TIMManager.getInstance().logout(object : V2TIMCallback {
        override fun onSuccess() {
            scopeNet {
                val bean = logout()
                if (bean.result == "0")
                    LoginManager.logout(this@imLogout)

            }
        }

        override fun onError(code: Int, desc: String) {
            scopeNet {
                val bean = logout()
                if (bean.result == "0")
                    LoginManager.logout(this@imLogout)

            }
        }

    })
}
