/*
 * Intent-configuring function that sets the extra "type" to "4".
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent

object FunctionExtraType4: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("type", "4")
    }
}
