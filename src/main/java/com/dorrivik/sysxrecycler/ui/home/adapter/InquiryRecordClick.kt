/*
 * On a click, starts ValuationAct from the holder's context, with extras added by
 * InquiryRecordStartIntent; the clicked position is not used.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.home.activity.ValuationAct

internal object InquiryRecordClick: Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        holder.context.start<ValuationAct>(InquiryRecordStartIntent)
    }
}
