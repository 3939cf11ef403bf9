/*
 * Dismisses the layer it was built with when invoked.
 */
package com.dorrivik.sysxrecycler.common

import per.goweii.anylayer.Layer

class PaymentAbandonListener(private val layer: Layer) : () -> Unit {
    override fun invoke() {
        layer.dismiss()
    }
}
