package com.dorrivik.sysxrecycler.ui.home.adapter

class GoodsListTypeLayout(private val layout: Int): (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
