/*
 * Returns the fixed layout id for any model and position, ignoring both arguments.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

class OtherItemTypeSecond(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int {
        return layout
    }
}
