/*
 * Registers item_bank as the layout for every DataListBean row and turns on single-selection mode
 * after the type is registered.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal object BankListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // If DataListBean is a Java interface, the layout goes into interfacePool, otherwise into
        // typePool; both Bank callbacks return the same item_bank id.
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.interfacePool[typeOf<DataListBean>()] = BankListType1(R.layout.item_bank)
        } else {
            setup.typePool[typeOf<DataListBean>()] = BankListType2(R.layout.item_bank)
        }
        setup.singleMode = true
    }
}
