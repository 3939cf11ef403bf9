/*
 * Returns the same layout id for every item and position.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

class CultivateLayoutType2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
