/*
 * Type resolver that returns the same layout for every model and position.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

/**
 * 返回条目布局
 */
class OrderItemType(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
