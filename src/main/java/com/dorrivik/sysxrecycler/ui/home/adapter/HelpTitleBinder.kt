/*
 * Binds one help row by reading its DataListBean model and writing the title into tvTitle.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.databinding.ItemHelpTitleBinding

object HelpTitleBinder: Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        val item = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemHelpTitleBinding>()
        binding.tvTitle.text = item.title
    }

}
