/*
 * Configures help-list dividers to use the line drawable in vertical orientation.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

object HelpListDivider: Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_line_bfc66)
        divider.orientation = DividerOrientation.VERTICAL
        // With both ends turned off, lines appear only between items, so a single-item list shows
        // no divider.
        divider.startVisible = false
        divider.endVisible = false

    }
}
