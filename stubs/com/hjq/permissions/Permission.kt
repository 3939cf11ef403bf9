// Stand-in for com.hjq.permissions (not served by any registry here): written from this project's callers.
package com.hjq.permissions

import android.Manifest

/** Permission names for the String form XXPermissions.startPermissionActivity(Context, List<String>). */
object Permission {
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val CALL_PHONE = Manifest.permission.CALL_PHONE
}
