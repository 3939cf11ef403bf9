/*
 * Requests the given permissions through XXPermissions, using the project's interceptor and
 * description, then opens the dialer with the String model of the holder's row. The holder's
 * context must be an Activity, because the dial step casts it.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.openDial
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor

internal class CallPermissionAction(val holder: BindingViewHolder, private val perms: Array<IPermission>
) : Function0<Unit> {

    override fun invoke() {
        XXPermissions.with(holder.context)
            .permissions(perms)
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request { grantedList, deniedList ->
                if (deniedList.isNotEmpty()) {
                    Toaster.show("获取拨号权限失败")
                    // Any denied permission ends here before dialing, so a partial grant counts as
                    // failure.
                    return@request
                }
                (holder.context as Activity).openDial(holder.getModel<String>())
            }
    }

}
