/*
 * Click handler that copies the order-number text of one order-list item binding; the clicked view
 * itself is ignored.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.View
import com.dorrivik.sysxrecycler.databinding.ItemOrderNewBinding
import com.dorrivik.sysxrecycler.utils.copyText

class CopyOrderNoClick(private val binding: ItemOrderNewBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.tvOrderNo.copyText()
    }
}
