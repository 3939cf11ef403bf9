/*
 * On click, checks that a close reason was entered, then sends it to the callback and dismisses
 * the layer.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import android.widget.EditText
import com.elvora.extension.text
import com.elvora.extension.toast
import per.goweii.anylayer.Layer

class CancelOrderClickListener(
    private val etContent: EditText,
    private val thisCancelOrderDialog: Context,
    private val callback: (String) -> Unit,
    private val layer: Layer
) : (View) -> Unit {
    override fun invoke(it: View) {
        // isEmpty lets whitespace through. An empty field shows a toast and leaves the dialog
        // open.
        if (etContent.text().isEmpty()) {
            thisCancelOrderDialog.toast("请输入关闭原因")
            return
        }
        callback(etContent.text())
        layer.dismiss()
    }
}
