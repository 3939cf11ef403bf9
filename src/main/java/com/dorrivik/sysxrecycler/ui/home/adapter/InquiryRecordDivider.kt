/*
 * Sets the inquiry list divider to the horizontal divider drawable with vertical orientation, and
 * also draws it before the first item and after the last.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

internal object InquiryRecordDivider : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_horizontal)
        divider.orientation = DividerOrientation.VERTICAL
        divider.startVisible = true
        divider.endVisible = true
    }
}
