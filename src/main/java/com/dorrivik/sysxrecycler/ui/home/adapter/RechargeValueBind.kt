/*
 * Binds one recharge-amount row and styles it from the adapter's current checkedPosition. The
 * checked state is read during binding, so the list must be redrawn after a selection change for
 * the highlight to move. RechargeValueChecked does this redraw.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.formatNumber
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemRechargeValueBinding

class RechargeValueBind(private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemRechargeValueBinding>()
        // The highlight is chosen from the adapter's checked set on every bind, so a recycled row
        // never keeps the previous row's colours.
        if (setup.checkedPosition.contains(holder.modelPosition)) {
            binding.rl.setBackgroundResource(R.drawable.rect_ea3e23_20dp)
            binding.tv1.setTextColor(Color.parseColor("#FF1C1C"))
            binding.tv2.setTextColor(Color.parseColor("#FF1C1C"))
        } else {
            binding.rl.setBackgroundResource(R.drawable.rect_white_10dp)
            binding.tv1.setTextColor(Color.parseColor("#333333"))
            binding.tv2.setTextColor(Color.parseColor("#333333"))
        }
        // The price is shown through formatNumber; the last row replaces this text below.
        binding.tv1.text = formatNumber(model.price).toString()
        // The last item is the custom amount entry
        if (holder.modelPosition == setup.models!!.size - 1) {
            // Because the last row uses "自定义" instead of a price, whatever price text was set just
            // above is overwritten. With five models, only modelPosition 4 gets this text.
            binding.tv1.text = "自定义"
            // This resets the colour to grey even when the row is checked, so the custom row's tv1
            // never shows the red highlight, although its background still does.
            binding.tv1.setTextColor(Color.parseColor("#333333"))
            binding.tv2.gone()
        } else {
            // Rows are recycled, so tv2 must be shown again here after it was hidden on the custom
            // row.
            binding.tv2.visible()
        }
    }
}
