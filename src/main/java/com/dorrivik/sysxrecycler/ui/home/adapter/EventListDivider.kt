/*
 * Styles a list decoration with vertical-orientation dividers drawn from divider_horizontal,
 * including one before the first row and one after the last.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

class EventListDivider : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) = p1.run {
        setDrawable(R.drawable.divider_horizontal)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
        endVisible = true
    }
}
