/*
 * Attaches the row's model to an Intent as the "bean" extra. A model that is not Serializable
 * makes the cast throw.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent
import com.drake.brv.BindingAdapter.BindingViewHolder
import java.io.Serializable

internal class HswpBeanExtra(private val holder: BindingViewHolder) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("bean", holder.getModel<Any>() as Serializable)
    }
}
