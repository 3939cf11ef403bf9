package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.hjq.toast.Toaster
import com.elvora.api.orderPay
import com.elvora.bean.OrderBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.OrderPayAct
import kotlinx.coroutines.CoroutineScope

/**
 * Requests payment for the order, using an empty id when bean is null. A result of "0" opens
 * OrderPayAct with the returned data under "bean"; any other result shows resultNote as a toast.
 */
suspend fun OrderDetailAct.showPayOrder(scope: CoroutineScope, bean: OrderBean?) {
    val orderId = bean?.id ?: ""
    val payOrder = scope.orderPay(orderId)
    if (payOrder.result == "0") {
        start(OrderPayAct::class.java) {
            putExtra("bean", payOrder.data)
        }
    } else {
        Toaster.show(payOrder.resultNote)
    }
}
