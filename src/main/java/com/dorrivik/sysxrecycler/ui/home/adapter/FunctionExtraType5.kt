/*
 * Intent-configuring function that sets the extra "type" to "5".
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent

object FunctionExtraType5: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("type", "5")
    }
}
