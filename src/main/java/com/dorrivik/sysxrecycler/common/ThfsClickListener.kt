/*
 * A click opens a text selection dialog bound to tvThfs. ThfsSelectedListener receives the chosen
 * item, so the label and the shared bean holder update together.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvora.bean.DataListBean
import kotlin.jvm.internal.Ref

class ThfsClickListener(
    private val context: Context,
    private val tvThfs: TextView,
    private val bean: Ref.ObjectRef<DataListBean>
) : (View) -> Unit {
    override fun invoke(it: View) {
        context.selectTextDialog(
            1,
            tvThfs,
            callback = ThfsSelectedListener(tvThfs, bean)
        )
    }
}
