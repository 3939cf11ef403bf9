package com.dorrivik.sysxrecycler.ui.home.home.activity

import com.dorrivik.sysxrecycler.databinding.ActNewGoodsBinding
import com.dorrivik.sysxrecycler.ui.home.tab1.activity.CarTypeSelected1

/**
 * The category picked in NewGoodsAct's category dialog (by its index in cateList): applies it and
 * loads the category's items.
 */
internal class CarTypeItemClick(
    private val binding: ActNewGoodsBinding,
    private val act: NewGoodsAct
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        CarTypeSelected1(binding, act)(act.cateList[position])
        act.getSecondList()
    }
}
