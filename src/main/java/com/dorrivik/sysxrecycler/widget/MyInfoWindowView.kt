/*
 * Builds a map info window by inflating view_info_window into this layout and setting its tv text
 * to one of two fixed messages, chosen by intersects.
 */
package com.dorrivik.sysxrecycler.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivik.sysxrecycler.R

/**
 * 地图上的信息窗口：当前位置是否在意向回收区域内，点击查看上门规则
 */
class MyInfoWindowView(context: Context, intersects: Boolean) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_info_window, this, true)
        requireViewById<TextView>(R.id.tv).text =
            if (intersects) "您在回收区域内，点击查看上门规则" else "您不在回收区域内，点击查看上门规则"
    }
}
