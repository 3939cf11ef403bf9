/*
 * Confirm click for an order-picking layer: with no checked row it toasts and stays open;
 * otherwise it passes the checked DataListBean to callback, then dismisses the layer.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.getBindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.toast
import per.goweii.anylayer.Layer

/** 确定：校验勾选、回调所选订单、dismiss */
internal class SendOrderConfirmClick(
	private val recycler: RecyclerView,
	private val context: Context,
	private val callback: (DataListBean) -> Unit,
	private val layer: Layer
) : (View) -> Unit {
	override fun invoke(view: View) {
		if (recycler.getBindingAdapter().checkedCount == 0) {
			context.toast("请选择订单")
			return
		}
		// single() expects exactly one checked model and throws if more than one is checked.
		callback(recycler.getBindingAdapter().getCheckedModels<DataListBean>().single())
		layer.dismiss()
	}
}
