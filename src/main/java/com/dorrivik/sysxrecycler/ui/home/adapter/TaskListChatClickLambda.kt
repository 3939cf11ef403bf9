/*
 * Opens a chat with the row's customer, passing the model's uid and nickname as strings to
 * ChatUtils.startConversation.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.utils.ChatUtils
import kotlin.jvm.internal.Lambda

internal object TaskListChatClickLambda : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
  override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
    ChatUtils.startConversation(holder.getModel<DataListBean>().uid.toString(),holder.getModel<DataListBean>().unickname.toString())
  }
}
