/*
 * Sends the activity's orderId and goodsList to the server; on success it broadcasts a refresh
 * event and shows a success dialog that finishes the activity, otherwise it toasts the returned
 * note.
 */
package com.dorrivik.sysxrecycler.ui.home.tab1.activity

import com.drake.channel.sendEvent
import com.dorrivik.sysxrecycler.ui.home.home.activity.NewGoodsAct
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish
import com.elvora.api.addPlateOrderInfo
import com.elvora.extension.toast
import kotlinx.coroutines.CoroutineScope

internal class AddPlateOrderAction(private val act: NewGoodsAct) {

    suspend fun run(scope: CoroutineScope) {
        val bean = scope.addPlateOrderInfo(
            act.orderId,
            act.goodsList
        )
        // Any result other than the string "0", null included, is treated as failure.
        if (bean.result == "0") {
            sendEvent("cs", "tag_refresh_hswp_list")
            act.saveSuccessDialogFinish(act, "添加成功")
        } else {
            act.toast(bean.resultNote.toString())
        }
    }
}
