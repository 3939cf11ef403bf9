/*
 * Opens the dialer with the number filled in, through an ACTION_DIAL tel: intent. NEW_TASK lets a
 * non-activity Context start it.
 */
package com.dorrivik.sysxrecycler.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object CallPhoneUtils {
    /**
     * 跳转到拨号界面，号码已填好（不直接拨出）
     */
    fun goToDialInterface(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
