// Stand-in for com.hjq.permissions (not served by any registry here): written from this project's callers.
// The app's own PermissionDescription implements this to explain a request while the system asks.
package com.hjq.permissions

import android.app.Activity
import com.hjq.permissions.permission.base.IPermission

interface OnPermissionDescription {
    /** The system is about to ask for [permissions]: show why. */
    fun onRequestPermissionStart(activity: Activity, permissions: List<IPermission>) {}

    /** The asking is over: take the explanation away. */
    fun onRequestPermissionEnd(activity: Activity, permissions: List<IPermission>) {}
}
