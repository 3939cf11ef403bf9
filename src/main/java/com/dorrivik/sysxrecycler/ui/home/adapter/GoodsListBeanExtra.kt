/*
 * Puts the row's model into an Intent under the key "bean". The model must be Serializable, or the
 * cast throws.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent
import com.drake.brv.BindingAdapter.BindingViewHolder
import java.io.Serializable

internal class GoodsListBeanExtra(private val holder: BindingViewHolder) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("bean", holder.getModel<Any>() as Serializable)
    }
}
