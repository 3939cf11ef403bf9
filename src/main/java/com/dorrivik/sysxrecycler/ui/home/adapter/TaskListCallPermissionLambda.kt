/*
 * Requests the call-phone permission once the user confirms the explanation dialog, and dials the
 * row's customer if the request succeeds. It keeps the holder so it can read the model and context
 * when the result arrives.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.bean.DataListBean
import com.elvora.extension.openDial
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import kotlin.jvm.internal.Lambda

internal class TaskListCallPermissionLambda(private val holder: BindingAdapter.BindingViewHolder, private val perms: Array<IPermission>) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // Any denied permission in the result shows a failure toast instead of dialing. The
    // interceptor and description objects shape how the request is presented.
    XXPermissions.with(holder.context).permissions(perms).interceptor(PermissionInterceptor()).description(PermissionDescription()).request { grantedList, deniedList -> if (deniedList.isNotEmpty()) {
      Toaster.show("获取拨号权限失败")
    }else{
      (holder.context as Activity).openDial(holder.getModel<DataListBean>().uphone.toString())
    }
    }
  }
}
