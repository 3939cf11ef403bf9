/*
 * Click handler that runs onSure first and only then dismisses the layer, so an onSure that throws
 * leaves the layer open.
 */
package com.dorrivik.sysxrecycler.common

import android.view.View

import per.goweii.anylayer.Layer

internal class PayConfirmDialogOnClick(
    private val onSure: () -> Unit,
    private val layer: Layer
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        onSure()
        layer.dismiss()
    }

}
