package com.elvora.extension

import android.content.Intent

/**
 * startResult is an Intent receiver lambda whose body does nothing.
 */
val startResult: Intent.() -> Unit = {

}
