package com.dorrivik.sysxrecycler.ui.home.tab1.activity

import com.drake.channel.sendEvent
import com.elvora.api.addPlateOrderInfo
import com.elvora.extension.saveSuccessDialogFinish
import com.elvora.extension.toast
import kotlinx.coroutines.CoroutineScope

class AddPlateOrderAction(private val act: NewGoodsAct) {

    suspend fun run(scope: CoroutineScope) {
        val bean = scope.addPlateOrderInfo(act.orderId, act.goodsList)

        // Only result "0" counts as success; anything else toasts the returned note.
        if (bean.result == "0") {
            // Listeners on this tag refresh only after a successful add.
            sendEvent("cs", "tag_refresh_hswp_list")
            act.saveSuccessDialogFinish(act, "添加成功")
        } else {
            act.toast(bean.resultNote.toString())
        }
    }
}
