/*
 * A click opens a confirmation dialog asking whether to abandon this payment.
 * PaymentAbandonListener is passed as its action and dismisses the payment layer, so the outer
 * layer stays open unless that action runs.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import com.dorrivik.sysxrecycler.utils.commonDialog
import per.goweii.anylayer.Layer

class PaymentConfirmClickListener(
    private val context: Context,
    private val layer: Layer
) : (View) -> Unit {
    override fun invoke(it: View) {
        context.commonDialog(
            "提示",
            "是否放弃本次付款？",
            "放弃",
            "继续付款",
            PaymentAbandonListener(layer)
        )
    }
}
