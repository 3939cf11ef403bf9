/*
 * A callback that does nothing, for places that require a () -> Unit.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

internal object SelectImagesNoop : () -> Unit {
    override fun invoke() {}
}
