/*
 * Asks the server to pay an order, then opens the pay screen with the returned data or shows the
 * result note as a toast.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import com.hjq.toast.Toaster
import com.elvora.api.orderPay
import com.elvora.bean.OrderBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.OrderPayAct
import kotlinx.coroutines.CoroutineScope

/**
 * 订单支付
 */
suspend fun OrderListFragment.payOrder(
    scope: CoroutineScope,
    item:OrderBean?) {
    // A null item or null id sends an empty id.
    val response = scope.orderPay(item?.id?:"")
    if (response.result == "0") {
        start(OrderPayAct::class.java) {
            putExtra("bean", response.data)
        }
    }else{
        Toaster.show(response.resultNote)
    }

}
