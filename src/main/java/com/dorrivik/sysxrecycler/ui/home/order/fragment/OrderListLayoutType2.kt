/*
 * Layout selector that returns the same layout for every model and position.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

class OrderListLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(data: Any, posi: Int): Int {
        return layout
    }

}
