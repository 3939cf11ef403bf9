/*
 * Fills an Intent with an order id, a type string and a quotation; the class is itself an (Intent)
 * -> Unit function.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.content.Intent
import com.elvora.bean.OrderBean
import com.elvora.bean.QuotationBean

class OrderListQuotationStart(
    private val bean: OrderBean?,
    private val type: String,
    private val quotationBean:QuotationBean?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // A null bean stores a null id.
        intent.putExtra("id", bean?.id)
        intent.putExtra("type", type)
        // A null quotationBean is stored as null.
        intent.putExtra("bean", quotationBean)

    }
}
