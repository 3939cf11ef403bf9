/*
 * Intent-configuring function that sets the extra "type" to "6".
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent

object FunctionExtraType6: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("type", "6")
    }
}
