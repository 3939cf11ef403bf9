/*
 * Configures a list divider from the divider_line drawable in vertical orientation, with
 * startVisible and endVisible both false, so no line is drawn at the list edges.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

object OrderDetailActSetScrapSecondHandDivider :
    Function1<DefaultDecoration, Unit> {

    override fun invoke(divider: DefaultDecoration) {
        divider.run {
            setDrawable(R.drawable.divider_line)
            orientation = DividerOrientation.VERTICAL
            startVisible = false
            endVisible = false
        }
    }
}
