/*
 * Handles a car type pick: it shows the title, stores the id on the activity, and resets the goods
 * choice made under the previous type.
 */
package com.dorrivik.sysxrecycler.ui.home.tab1.activity

import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.dorrivik.sysxrecycler.databinding.ActNewGoodsBinding
import com.dorrivik.sysxrecycler.ui.home.home.activity.NewGoodsAct

internal class CarTypeSelected2(
    private val binding: ActNewGoodsBinding,
    private val act: NewGoodsAct
) : (DataListBean) -> Unit {

    override fun invoke(item: DataListBean) {
        binding.btnCarType.text = item.title
        act.cateId = item.id.toString()
        binding.btnCategory.text = "请选择"
        act.goodsId = ""
        act.goodsType = ""
        // All three input rows stay hidden until a new goods item is chosen.
        binding.llNumber.gone()
        binding.llWeight.gone()
        binding.llWeightWay.gone()
    }
}
