/*
 * Click handler that opens OrderDetailAct from the order-list fragment, passing the order's id, or
 * null for a null bean.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.View
import com.elvora.bean.OrderBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.order.activity.OrderDetailAct

class OrderDetailClick(private val fragment: OrderListFragment, private val bean: OrderBean?) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.start(OrderDetailAct::class.java) {
            putExtra("id", bean?.id)
        }
    }
}
