/*
 * Configures the goods list decoration: it draws the white horizontal divider drawable with
 * vertical orientation and shows a divider before the first item and after the last.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

object GoodsListDivider: (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDrawable(R.drawable.divider_horizontal_white)
        decoration.orientation = DividerOrientation.VERTICAL
        decoration.startVisible = true
        decoration.endVisible = true
    }
}
