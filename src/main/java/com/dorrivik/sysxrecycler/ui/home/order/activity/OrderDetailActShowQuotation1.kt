/*
 * Holds an order, a type string and a quotation, and when invoked puts the order's id, the type
 * and the quotation into the given Intent under the keys "id", "type" and "bean".
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import android.content.Intent
import com.elvora.bean.OrderBean
import com.elvora.bean.QuotationBean

class OrderDetailActShowQuotation1(bean: OrderBean?, type: String, quotationBean: QuotationBean?) :
    Function1<Intent, Unit> {

    private val bean: OrderBean? = bean
    private val type: String = type
    private val quotationBean: QuotationBean? = quotationBean

    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("id", bean?.id)
            // The qualified this picks the class's own type field, since inside intent.run a bare
            // name would be looked up on the Intent first.
            putExtra("type", this@OrderDetailActShowQuotation1.type)
            // id goes in as null when bean is null.
            putExtra("bean", quotationBean)
        }
    }
}
