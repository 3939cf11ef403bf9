/*
 * Fetches orders with findLiaoHsOrderList, stores them in the shared listBean holder, then adds
 * them to the refresh layout with SendOrderListVisibility handling visibility and the empty page.
 */
package com.dorrivik.sysxrecycler.common

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import com.elvora.api.findLiaoHsOrderList
import com.elvora.bean.DataListBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** 加载订单列表；空态由 SendOrderListVisibility 在 isEmpty 回调中处理 */
internal suspend fun CoroutineScope.loadSendOrder(
	listBean: Ref.ObjectRef<ArrayList<DataListBean>>,
	refreshLayout: PageRefreshLayout,
	recycler: RecyclerView,
	state: StateLayout?
) {
	val bean = findLiaoHsOrderList()
	val list = bean.dataList
	// A null or empty dataList becomes a new empty ArrayList, so listBean.element is never null
	// afterwards.
	listBean.element = if (list.isNullOrEmpty()) {
		arrayListOf()
	} else {
		list
	}
	refreshLayout.addData(listBean.element, isEmpty = SendOrderListVisibility(recycler, state))
}
