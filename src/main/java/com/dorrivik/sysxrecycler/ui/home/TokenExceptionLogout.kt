/*
 * Clears login through LoginManager directly, with no coroutine scope or server call.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.dorrivik.sysxrecycler.utils.LoginManager

internal fun MainActivity.tokenExceptionLogout() {
    LoginManager.logout(this)
}
