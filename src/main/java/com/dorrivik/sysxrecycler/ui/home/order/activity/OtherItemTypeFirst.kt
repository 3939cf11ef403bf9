/*
 * Maps every item and position to the single layout id given at construction.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

class OtherItemTypeFirst(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int {
        return layout
    }
}
