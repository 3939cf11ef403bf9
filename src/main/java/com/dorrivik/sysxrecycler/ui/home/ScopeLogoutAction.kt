/*
 * Runs LoginManager's logout for this activity inside a network coroutine scope.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.drake.net.utils.scopeNet
import com.dorrivik.sysxrecycler.utils.LoginManager

fun MainActivity.scopeLogout() {
    scopeNet { LoginManager.logout(this@scopeLogout) }
}
