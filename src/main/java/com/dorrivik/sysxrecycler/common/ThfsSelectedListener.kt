/*
 * Shows the chosen item's title in tvThfs and stores the item in the shared holder. Any holder of
 * the same Ref sees the selection.
 */
package com.dorrivik.sysxrecycler.common

import android.widget.TextView
import com.elvora.bean.DataListBean
import kotlin.jvm.internal.Ref

class ThfsSelectedListener(
    private val tvThfs: TextView,
    private val bean: Ref.ObjectRef<DataListBean>
) : (DataListBean) -> Unit {
    override fun invoke(it: DataListBean) {
        tvThfs.text = it.title
        bean.element = it
    }
}
