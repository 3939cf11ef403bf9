/*
 * Prepares a BindingAdapter for a single-selection list of DataListBean rows that all use
 * item_category, then passes each row to CategoryListOnBind to fill in its views.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal object CategoryListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.singleMode = true
        // If DataListBean is a Java interface, the layout goes into interfacePool, otherwise into
        // typePool; either callback returns item_category.
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.interfacePool[typeOf<DataListBean>()] = CategoryListType1(R.layout.item_category)
        } else {
            setup.typePool[typeOf<DataListBean>()] = CategoryListType2(R.layout.item_category)
        }
        setup.onBind(CategoryListOnBind)
    }
}
