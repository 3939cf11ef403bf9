/*
 * Handles the call button on an order row. If the call-phone permission is already granted, it
 * dials the customer's number at once. Otherwise it shows a confirmation dialog, and that dialog's
 * confirm action hands the holder and the permission array to TaskListCallPermissionLambda.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.elvora.bean.DataListBean
import com.elvora.extension.openDial
import com.dorrivik.sysxrecycler.utils.commonDialog
import kotlin.jvm.internal.Lambda

internal object TaskListCallClickLambda : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
  override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
    val perms = arrayOf<IPermission>(PermissionLists.getCallPhonePermission())
    // The holder's context is cast to Activity for dialing, so the list must be hosted directly in
    // an Activity context.
    if (XXPermissions.isGrantedPermissions(holder.context, perms)) {
      (holder.context as Activity).openDial(holder.getModel<DataListBean>().uphone.toString())
    } else {
      holder.context.commonDialog("拨号权限管理", "为了不影响您拨打电话，需要您先授予拨号权限",
        cancel = "取消", sure = "去授权", onSure = TaskListCallPermissionLambda(holder, perms)
      )
    }
  }
}
