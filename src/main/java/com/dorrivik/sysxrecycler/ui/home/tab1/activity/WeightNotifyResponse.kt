/*
 * Handles BLE scale notifications. Each payload is converted to a number, rounded to two decimals
 * and written as text into the last entry of weightList, and then the total is recomputed over all
 * rows.
 */
package com.dorrivik.sysxrecycler.ui.home.tab1.activity

import com.drake.brv.utils.bindingAdapter
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.elvora.extension.round
import com.dorrivik.sysxrecycler.databinding.ActNewGoodsBinding
import com.dorrivik.sysxrecycler.ui.home.home.activity.NewGoodsAct
import com.dorrivik.sysxrecycler.utils.AsciiConverter
import java.util.UUID

/**
 * Receives scale readings and writes them into the last weight row, then recomputes the total.
 */
internal class WeightNotifyResponse(
    private val act: NewGoodsAct,
    private val binding: ActNewGoodsBinding
) : BleNotifyResponse {

    override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
        val weight = AsciiConverter.bytesToDouble(value)
        act.newWeight = weight.round(2)
        // If the rounded reading matches the last row's text, the method returns before the redraw
        // and total. weightList must not be empty, or the last-index lookup fails.
        if (act.weightList[act.weightList.size - 1].weight == act.newWeight.toString()) {
            return
        }
        act.weightList[act.weightList.size - 1].weight = act.newWeight.toString()
        binding.recycler.bindingAdapter.notifyItemChanged(act.weightList.size - 1)
        act.totalWeight = 0.0
        act.weightList.forEach {
            // Rows with null or empty weight are skipped; for example, "1.5", "" and "2.25" sum to
            // 3.75kg.
            if (!it.weight.isNullOrEmpty()) {
                act.totalWeight += it.weight!!.toDouble()
            }
        }
        binding.tvTotalWeight.text = "${act.totalWeight.round(2)}kg"
    }

    override fun onResponse(code: Int) {
    }
}
