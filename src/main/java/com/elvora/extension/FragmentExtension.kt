/*
 * Helpers that pass Int and String values through a fragment's arguments Bundle and open
 * activities from a fragment. The add functions create the Bundle on first use and return the
 * fragment so calls chain. The get functions fall back to a default when there is no Bundle or
 * key.
 */
package com.elvora.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** 放入一个Int参数，返回fragment本身：XxxFragment().addIntArgument("type", 1) */
fun <T : Fragment> T.addIntArgument(key: String, value: Int): T {
    (arguments ?: Bundle().also { arguments = it }).putInt(key, value)
    return this
}

/** 读取Int参数；没有时为 defaultValue */
fun Fragment.getIntArgument(key: String, defaultValue: Int = -1): Int = arguments?.getInt(key, defaultValue) ?: defaultValue

/** 放入一个String参数，返回fragment本身 */
fun <T : Fragment> T.addStringArgument(key: String, value: String?): T {
    (arguments ?: Bundle().also { arguments = it }).putString(key, value)
    return this
}

/** 读取String参数；没有时为 "" */
fun Fragment.getStringArgument(key: String): String = arguments?.getString(key) ?: ""

/** 从fragment打开Activity */
fun Fragment.start(cls: Class<out Activity>, init: Intent.() -> Unit = {}) {
    // requireContext throws if the fragment is not attached.
    val i = Intent(requireContext(), cls)
    i.init()
    startActivity(i)
}

/** start<XxxActivity> { putExtra(..) } */
inline fun <reified T : Activity> Fragment.start(noinline init: Intent.() -> Unit = {}) = start(T::class.java, init)
