/*
 * Styles a DefaultDecoration with the horizontal divider drawable and vertical orientation, also
 * drawn at the list's start and end.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.dorrivik.sysxrecycler.R

/**
 * 通知列表分割线
 */
val NoticeDivider = fun DefaultDecoration.() {
    setDrawable(R.drawable.divider_horizontal)
    orientation = DividerOrientation.VERTICAL
    startVisible = true
    endVisible = true
}
