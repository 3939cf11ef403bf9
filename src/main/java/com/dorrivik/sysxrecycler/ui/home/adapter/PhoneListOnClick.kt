/*
 * Handles a tap on a phone-list item by checking the call-phone permission through XXPermissions.
 * If it is already granted, the item's String model is dialed from the holder's context cast to an
 * Activity. Otherwise a confirm dialog is shown, and its confirm button runs CallPermissionAction.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.elvora.extension.openDial
import com.dorrivik.sysxrecycler.utils.commonDialog

internal object PhoneListOnClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The same one-element permission array is used for the granted check and is handed on to
        // the dialog's confirm action.
        val permissions = arrayOf<IPermission>(PermissionLists.getCallPhonePermission())
        if (XXPermissions.isGrantedPermissions(holder.context, permissions)) {
            (holder.context as Activity).openDial(holder.getModel<String>())
        } else {
            // Ask the user to grant the call permission before dialing
            holder.context.commonDialog(
                "拨号权限管理",
                "为了不影响您拨打电话，需要您先授予拨号权限",
                "取消",
                "去授权",
                onSure = CallPermissionAction(holder, permissions)
            )
        }
    }
}
