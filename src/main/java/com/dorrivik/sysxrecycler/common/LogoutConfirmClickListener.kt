/*
 * Dismisses the layer, then sends the bean to the callback. The holder is read at click time, so a
 * bean stored after construction is the one sent.
 */
package com.dorrivik.sysxrecycler.common

import android.view.View
import com.elvora.bean.DataListBean
import kotlin.jvm.internal.Ref
import per.goweii.anylayer.Layer

class LogoutConfirmClickListener(
    private val layer: Layer,
    private val callback: (DataListBean) -> Unit,
    private val bean: Ref.ObjectRef<DataListBean>
) : (View) -> Unit {
    override fun invoke(it: View) {
        layer.dismiss()
        callback(bean.element)
    }
}
