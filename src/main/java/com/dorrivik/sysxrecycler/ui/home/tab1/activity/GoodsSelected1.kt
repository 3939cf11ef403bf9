/*
 * Handles a goods pick: it stores the item's id and type on the activity, then uses the type to
 * choose between the count row and the weight rows. For weight goods, the activity's weightType
 * decides which of the two entry panels is shown and which of the two mode buttons is drawn as
 * active.
 */
package com.dorrivik.sysxrecycler.ui.home.tab1.activity

import android.graphics.Color
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActNewGoodsBinding
import com.dorrivik.sysxrecycler.ext.user_role
import com.dorrivik.sysxrecycler.ui.home.home.activity.NewGoodsAct

/**
 * Applies the selected goods item and shows the matching number or weight inputs.
 */
internal class GoodsSelected1(
    private val binding: ActNewGoodsBinding,
    private val act: NewGoodsAct
) : (DataListBean) -> Unit {

    override fun invoke(item: DataListBean) {
        binding.btnCategory.text = item.title
        act.goodsId = item.id.toString()
        act.goodsType = item.type.toString()
        // A type other than "0" or "1" changes no visibility, so rows from an earlier pick stay as
        // they were.
        when (item.type) {
            "0" -> {
                binding.llNumber.visible()
                binding.llWeight.gone()
            }
            "1" -> {
                binding.llNumber.gone()
                binding.llWeight.visible()

                // A weightType other than 1 or 2 leaves llWeightWay and both panels untouched.
                when (act.weightType) {
                    1 -> {
                        binding.llWeightWay.visible()
                        // Nothing in this method makes btnSdsr visible again, so once hidden here
                        // it stays hidden on later picks.
                        if (act.user_role == "1") {
                            binding.btnSdsr.gone()
                        }
                        binding.llDzc.visible()
                        binding.llSdlr.gone()
                        binding.btnDzc.setBackgroundResource(R.drawable.btn_login)
                        binding.btnSdsr.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                        binding.btnSdsr.setTextColor(Color.parseColor("#333333"))
                        binding.btnDzc.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    2 -> {
                        binding.llWeightWay.visible()
                        // btnDzc is hidden while connectFlag is false, and this method never shows
                        // it again, even if the flag later turns true.
                        if (!act.connectFlag) binding.btnDzc.gone()
                        binding.llSdlr.visible()
                        binding.llDzc.gone()
                        binding.btnDzc.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                        binding.btnSdsr.setBackgroundResource(R.drawable.btn_login)
                        binding.btnDzc.setTextColor(Color.parseColor("#333333"))
                        binding.btnSdsr.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
        }
    }
}
