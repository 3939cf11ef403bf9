/*
 * Extension on NewGoodsAct2 that submits its orderId and goodsList via addPlateOrderInfo; on
 * result "0" it broadcasts a refresh event and shows a success dialog, otherwise it toasts the
 * returned note.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import com.drake.channel.sendEvent
import com.elvora.api.addPlateOrderInfo
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish
import kotlinx.coroutines.CoroutineScope

suspend fun NewGoodsAct2.submitPlateOrder(
    scope:CoroutineScope,
){
        val bean = addPlateOrderInfo(
            scope,
            orderId,
            goodsList
        )
        // Any result other than the exact string "0" is treated as failure.
        if (bean.result == "0") {
            sendEvent("cs", "tag_refresh_hswp_list")
            saveSuccessDialogFinish(this, this, "添加成功")
        } else {
           // String interpolation means a null resultNote would be shown as the text "null".
           toast("${bean.resultNote}")
        }
}
