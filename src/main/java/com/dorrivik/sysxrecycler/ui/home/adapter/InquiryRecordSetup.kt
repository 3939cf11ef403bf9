/*
 * Configures the inquiry record adapter for single selection. It gives every DataListBean the same
 * row layout, fills rows with InquiryRecordBind and routes clicks on the rlGoods view to
 * InquiryRecordClick.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal object InquiryRecordSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.singleMode = true
        when {
            // An interface type is registered in interfacePool and a class in typePool; both
            // branches map to item_inquiry_record.
            Modifier.isInterface(DataListBean::class.java.modifiers) -> {
                setup.interfacePool[typeOf<DataListBean>()] =
                    InquiryRecordTypeOne(R.layout.item_inquiry_record)
            }
            else -> {
                setup.typePool[typeOf<DataListBean>()] =
                    InquiryRecordTypeTwo(R.layout.item_inquiry_record)
            }
        }

        setup.onBind(InquiryRecordBind)
        setup.onClick(R.id.rlGoods,InquiryRecordClick)
    }
}
