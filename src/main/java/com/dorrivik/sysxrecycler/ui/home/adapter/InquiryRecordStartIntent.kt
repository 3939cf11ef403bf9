/*
 * Puts the string extra "type" with the value "2" on the outgoing intent.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent

internal object InquiryRecordStartIntent : Function1<Intent,Unit>{
    override fun invoke(intent: Intent) {
        intent.putExtra("type","2")
    }
}
