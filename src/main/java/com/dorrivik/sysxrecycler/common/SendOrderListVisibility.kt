/*
 * Serves as the isEmpty hook that loadSendOrder passes to addData, switching the RecyclerView
 * between gone (with the empty page shown) and visible after data lands.
 */
package com.dorrivik.sysxrecycler.common

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.getBindingAdapter
import com.drake.statelayout.StateLayout
import com.elvora.extension.gone
import com.elvora.extension.visible

/** 列表刷新后控制可见性与空态；命中空列表时隐藏列表，否则显示 RecyclerView */
internal class SendOrderListVisibility(
	private val recycler: RecyclerView,
	private val state: StateLayout?
) : (BindingAdapter) -> Boolean {
	override fun invoke(adapter: BindingAdapter): Boolean {
		// A null models list does not equal 0, so it takes the visible branch.
		if (recycler.getBindingAdapter().models?.size == 0) {
			state?.showEmpty()
			recycler.gone()
		} else {
			recycler.visible()
		}
		// Always reports non-empty, so the empty page comes only from the showEmpty call above.
		return false
	}
}
