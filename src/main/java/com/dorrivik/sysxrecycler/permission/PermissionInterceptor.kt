/*
 * Ends every XXPermissions request. The caller's callback first gets the granted and denied lists.
 * Then, if the denied permissions can no longer be asked for in-app, a dialog offers to open the
 * system page where they can be granted.
 */
package com.dorrivik.sysxrecycler.permission

import android.app.Activity
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

/**
 * 权限申请拦截：结果交给回调；被永久拒绝的权限提示去设置页授权
 */
class PermissionInterceptor : OnPermissionInterceptor {

    override fun onRequestPermissionEnd(
        activity: Activity?,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>,
        callback: OnPermissionCallback?,
    ) {
        callback?.onResult(grantedList, deniedList)
        // There is no dialog when there is no activity, when nothing was denied, or when the
        // denied permissions can still be requested again.
        if (activity == null || deniedList.isEmpty() || !XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)) return
        activity.commonDialog(
            title = activity.getString(R.string.common_permission_alert),
            content = activity.getString(R.string.common_permission_fail_hint_2),
            cancel = "取消",
            sure = activity.getString(R.string.common_permission_go_to_authorization),
            onSure = { XXPermissions.startPermissionActivity(activity, deniedList) }
        )
    }
}
