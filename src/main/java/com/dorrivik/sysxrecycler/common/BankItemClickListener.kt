/*
 * On click, sends the bank's name and id to the callback, then dismisses the layer.
 */
package com.dorrivik.sysxrecycler.common

import android.view.View
import com.elvora.bean.DataListBean
import per.goweii.anylayer.Layer

class BankItemClickListener(
    private val callback: (String, String) -> Unit,
    private val bean: DataListBean,
    private val layer: Layer
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null name or id is sent as an empty string, so the callback never receives null.
        callback(bean.name ?: "", bean.id ?: "")
        layer.dismiss()
    }
}
