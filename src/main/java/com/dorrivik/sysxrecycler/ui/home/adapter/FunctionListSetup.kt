/*
 * Sets up a BindingAdapter so that DataListBean items are shown with the item_function layout. The
 * model is registered in the interface pool or the type pool depending on whether DataListBean is
 * an interface. The FunctionListOnBind and FunctionListOnClick handlers are then attached.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

object FunctionListSetup: (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {

        // Interface models are matched by assignability, concrete ones by exact type
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<DataListBean>(), FunctionListInterfaceLayout(R.layout.item_function))
        } else {
            adapter.typePool.put(typeOf<DataListBean>(), FunctionListTypeLayout(R.layout.item_function))
        }
        adapter.singleMode = true
        adapter.onBind(FunctionListOnBind)
        // Only taps on the view with id rl in each row reach FunctionListOnClick.
        adapter.onClick(R.id.rl, FunctionListOnClick)
    }
}
