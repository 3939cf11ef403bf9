/*
 * Styles a list's dividers with the horizontal divider drawable between vertically stacked items,
 * and also draws them before the first item and after the last.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

object TaskListDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_horizontal)
        divider.orientation = DividerOrientation.VERTICAL
        divider.startVisible = true
        divider.endVisible = true
    }
}
