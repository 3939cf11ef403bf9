/*
 * Loads one page of orders for the fragment's filters, keeps it in listBean and adds it to the
 * paging layout, with OrderAddDataCallback deciding whether more pages exist.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import com.drake.brv.PageRefreshLayout
import com.elvora.api.getOrderList
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新
 */
suspend fun OrderListFragment.refreshOrderList(
    scope: CoroutineScope,
    refresh: PageRefreshLayout
) {
    val bean = scope.getOrderList(
        refresh.index.toString(),
        orderStatus,
        doingStatus,
        orderBy.ifEmpty { null } ?: "",
        sortBy,
    )
    // A null dataList becomes an empty list.
    listBean = bean.dataList.orEmpty().toMutableList()
    refresh.addData(listBean, hasMore = OrderAddDataCallback(this, bean, refresh))
    binding.refresh.finishRefresh()
}
