/*
 * Prepares a BindingAdapter for a single-selection list of DataListBean rows that all use
 * item_aptitude, then passes each row to AptitudeListOnBind to fill in its views.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal object AptitudeListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.singleMode = true
        // If DataListBean is a Java interface, the layout goes into interfacePool, otherwise into
        // typePool; either callback returns item_aptitude.
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.interfacePool[typeOf<DataListBean>()] = AptitudeListType1(R.layout.item_aptitude)
        } else {
            setup.typePool[typeOf<DataListBean>()] = AptitudeListType2(R.layout.item_aptitude)
        }
        setup.onBind(AptitudeListOnBind)
    }
}
