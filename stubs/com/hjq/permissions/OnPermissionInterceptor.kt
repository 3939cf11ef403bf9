// Stand-in for com.hjq.permissions (not served by any registry here): written from this project's callers.
// The app's own PermissionInterceptor implements this (the defaults let an empty class work).
package com.hjq.permissions

import android.app.Activity
import com.hjq.permissions.permission.base.IPermission

interface OnPermissionInterceptor {
    /** Before the system is asked; call [dispatch] to go on. The default goes on at once. */
    fun onRequestPermissionStart(activity: Activity, permissions: List<IPermission>, dispatch: () -> Unit) {
        dispatch()
    }

    /** With the outcome (activity is null when the request had none); the default hands it to the callback. */
    fun onRequestPermissionEnd(
        activity: Activity?,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>,
        callback: OnPermissionCallback?,
    ) {
        callback?.onResult(grantedList, deniedList)
    }
}
