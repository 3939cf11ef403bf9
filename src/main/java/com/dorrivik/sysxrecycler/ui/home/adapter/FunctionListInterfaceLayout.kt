/*
 * Layout resolver that ignores the model and position and returns its constructor layout.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

class FunctionListInterfaceLayout(private val layout: Int): (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
