/*
 * Refresh listener whose every call starts loadSendOrder in a network scope, reusing the same
 * listBean holder, RecyclerView and StateLayout each time.
 */
package com.dorrivik.sysxrecycler.common

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.drake.statelayout.StateLayout
import com.elvora.bean.DataListBean
import kotlin.jvm.internal.Ref

/** onRefresh：刷新订单 */
internal class SendOrderRefreshHandler(
	private val listBean: Ref.ObjectRef<ArrayList<DataListBean>>,
	private val recycler: RecyclerView,
	private val state: StateLayout?
) : (PageRefreshLayout) -> Unit {
	override fun invoke(refreshLayout: PageRefreshLayout) {
		// The scope is started from refreshLayout, not from the caller, so the load is tied to
		// that view.
		refreshLayout.scopeNetLife {
			loadSendOrder(listBean, refreshLayout, recycler, state)
		}
	}
}
