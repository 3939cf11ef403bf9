/*
 * Switches the order list between its empty state and its content after data is added, then tells
 * the paging layout whether more pages remain.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.elvora.bean.BaseBean
import com.elvora.bean.OrderBean
import com.elvora.extension.gone
import com.elvora.extension.visible

class OrderAddDataCallback(
    private val fragment: OrderListFragment,
    private val baseBean: BaseBean<OrderBean>,
    private val refreshLayout: PageRefreshLayout
) :
    (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean {
        val recycler = fragment.binding.recycler
        // If models is null the comparison is false, so the content state is shown rather than the
        // empty state.
        if (recycler.bindingAdapter.models?.size == 0) {
            //当前数据为空
            fragment.binding.state.showEmpty()
            recycler.gone()
        } else {
            fragment.binding.state.showContent()
            recycler.visible()
        }
        // More pages load only while totalPage is above the current page index, e.g. totalPage 3
        // and index 2 gives true, index 3 gives false.
        return baseBean.totalPage > refreshLayout.index
    }
}
