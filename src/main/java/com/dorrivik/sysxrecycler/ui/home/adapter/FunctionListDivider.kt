/*
 * Styles a list decoration with vertical-orientation dividers drawn from divider_bfc6cc, leaving
 * start and end dividers at the decoration's defaults.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

class FunctionListDivider : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) = p1.run {
        setDrawable(R.drawable.divider_bfc6cc)
        orientation = DividerOrientation.VERTICAL
    }
}
