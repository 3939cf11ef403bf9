/*
 * Configures a BRV DefaultDecoration to draw the white horizontal divider drawable in VERTICAL
 * orientation.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

val OtherDividerSetup: DefaultDecoration.() -> Unit = {
    setDrawable(R.drawable.divider_horizontal_white)
    orientation = DividerOrientation.VERTICAL

    // 显示头尾两端的Divider
    startVisible = true
    endVisible = true
}
