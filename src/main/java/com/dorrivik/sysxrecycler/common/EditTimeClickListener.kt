/*
 * Checks that a time was picked before it closes the layer and sends the text to the callback.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvora.extension.toast
import per.goweii.anylayer.Layer

class EditTimeClickListener(
    private val context: Context,
    private val tvTime: TextView?,
    private val layer: Layer,
    private val callback: (String) -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The placeholder text means nothing was chosen. A null tvTime skips this check and sends
        // the string "null".
        if (tvTime?.text == "请选择") {
            context.toast("请选择时间")
            return
        }
        // The layer is dismissed before the callback runs.
        layer.dismiss()
        callback(tvTime?.text.toString())
    }
}
