/*
 * Opens PriceViewAct from the order-list fragment with the order's id and pricing type as extras;
 * both are null if the bean is null.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.View
import com.elvora.bean.OrderBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.home.activity.PriceViewAct

class PriceViewClick(private val fragment: OrderListFragment, private val bean: OrderBean?) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.start(PriceViewAct::class.java) {
            putExtra("id", bean?.id)
            putExtra("pricingType", bean?.pricingType)
        }
    }

}
