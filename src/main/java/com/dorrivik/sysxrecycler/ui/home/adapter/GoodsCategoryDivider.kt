/*
 * Configures dividers for the category list to use the white horizontal drawable, laid out in
 * vertical orientation.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

object GoodsCategoryDivider: Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_horizontal_white)
        divider.orientation = DividerOrientation.VERTICAL
        // Turning on both start and end adds a divider before the first item and after the last,
        // as well as between items.
        divider.startVisible = true
        divider.endVisible = true
    }

}
