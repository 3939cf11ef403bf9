// Stand-in for com.hjq.permissions (not served by any registry here): written from this project's callers.
package com.hjq.permissions.permission.base

import android.content.Context

/** One permission the app can ask for, as PermissionLists hands them out. */
interface IPermission {
    /** The android.permission name (or a stand-in name for a settings-only permission). */
    fun getPermissionName(): String

    fun isGrantedPermission(context: Context): Boolean
}
