/*
 * Builds an Intent with a fixed "type" of "2" and the id of the row model bound to the given view
 * holder.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean

class PlateOrderExtras(private val holder: BindingAdapter.BindingViewHolder) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.apply {
            putExtra("type", "2")
            putExtra("id", holder.getModel<DataListBean>().id)
        }
    }

}
