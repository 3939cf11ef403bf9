/*
 * Configures a DefaultDecoration with the horizontal divider drawable, vertical orientation, and
 * dividers shown at both the start and the end.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

private object DividerDecorationConfig : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.run {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }
    }
}
