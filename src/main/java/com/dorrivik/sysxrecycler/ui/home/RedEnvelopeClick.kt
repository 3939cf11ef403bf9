/*
 * Handles a tap on the red envelope popup by dismissing it and opening a wallet screen chosen by
 * user_type.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletEnterpriseAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletPersonAct
import com.dorrivik.sysxrecycler.ui.pop.RedEnvelopePop

internal fun MainActivity.onRedEnvelopeClick(it: RedEnvelopePop) {
    it.dismiss()
    // Values "0", "1" and "2" open WalletPersonAct, WalletAct and WalletEnterpriseAct; any other
    // value only dismisses the popup.
    when (user_type) {
        "0" -> {
            //个人
            start(WalletPersonAct::class.java)
        }
        "1" -> {
            start(WalletAct::class.java)
        }
        "2" -> {
            //企业
            start(WalletEnterpriseAct::class.java)
        }
    }
}
