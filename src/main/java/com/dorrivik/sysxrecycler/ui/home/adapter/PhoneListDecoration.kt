/*
 * Styles a DefaultDecoration with the white horizontal divider drawable and vertical orientation,
 * and is passed as its configuration block.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

internal object PhoneListDecoration : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {

        divider.apply {

            setDrawable(R.drawable.divider_horizontal_white)
            orientation=DividerOrientation.VERTICAL

        }
    }
}
