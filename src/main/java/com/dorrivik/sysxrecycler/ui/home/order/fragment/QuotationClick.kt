/*
 * Opens QuotationAct from the order-list fragment with the order's id and a fixed "type" extra of
 * "2", whatever the order's own state.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.View
import com.elvora.bean.OrderBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct

class QuotationClick(private val fragment: OrderListFragment, private val bean: OrderBean?) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.start(QuotationAct::class.java) {
            putExtra("id", bean?.id)
            putExtra("type", "2")
        }
    }
}
