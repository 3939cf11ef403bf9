/*
 * Submits a training order for the holder's row and routes on the response. Result "0" with code
 * "1" shows a success dialog and broadcasts a list-refresh event. Code "0" opens PayAct with the
 * response. Any other result toasts the server's note.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.tooltip.toast
import com.elvora.api.saveTrainOrder
import com.elvora.bean.DataListBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.home.activity.PayAct
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog
import kotlinx.coroutines.CoroutineScope

class CultivateSignUp(private val holder: BindingAdapter.BindingViewHolder) {
    suspend fun signUp(coroutineScope: CoroutineScope) {
        val model = holder.getModel<DataListBean>()
        // A null id is sent as an empty string rather than skipping the request.
        val bean = coroutineScope.saveTrainOrder(model.id ?: "")
        if (bean.result == "0") {
            when(bean.code) {
                "1" -> {
                    // Signed up directly, no payment needed
                    holder.context.saveSuccessDialog("报名成功")
                    sendEvent("cs", "tag_refresh_list_frag")
                }
                "0" -> {
                    // Payment required
                    holder.context.start(PayAct::class.java, CultivatePayIntentInit(bean))
                }
            }
        } else {
            toast("${bean.resultNote}")
        }
    }
}
