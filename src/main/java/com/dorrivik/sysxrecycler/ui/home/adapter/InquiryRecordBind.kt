/*
 * Fills an inquiry record row from the holder's DataListBean model. Its createDate, hscate and
 * name go into three text views, with no formatting.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.databinding.ItemInquiryRecordBinding

internal object InquiryRecordBind : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        val data = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemInquiryRecordBinding>()
        binding.tvXjsj.text = data.createDate
        binding.tvXjfl.text = data.hscate
        binding.tvXjwp.text = data.name
    }
}
