// Stand-in for com.hjq.permissions (not served by any registry here): written from this project's callers.
package com.hjq.permissions

import com.hjq.permissions.permission.base.IPermission

/** Gets the outcome of a request: every asked permission is in exactly one of the two lists. */
fun interface OnPermissionCallback {
    fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>)
}
