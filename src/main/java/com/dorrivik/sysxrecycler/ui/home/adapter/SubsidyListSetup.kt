/*
 * Sets up the subsidy table adapter with single selection and the subsidy row layout. Position 0
 * is drawn as a fixed header, and every other row shows the model's title and fee as a percentage.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemSubsidyBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

object SubsidyListSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(recyclerView: BindingAdapter, rv: RecyclerView) {
        // Only one row can be checked at a time.
        recyclerView.singleMode = true
        when {
            Modifier.isInterface(DataListBean::class.java.modifiers) -> recyclerView.interfacePool[typeOf<DataListBean>()] = { R.layout.item_subsidy }
            else -> recyclerView.typePool[typeOf<DataListBean>()] = { R.layout.item_subsidy }
        }
        recyclerView.onBind {
            // The model is read for every row, including the header, whose fields are ignored.
            val bean = getModel<DataListBean>()
            getBinding<ItemSubsidyBinding>().apply {
                // First row is the table header
                if(modelPosition == 0){
                    tv1.text = "活动分类"
                    tv2.text = "补贴金额"
                }else{
                    tv1.text = bean.title
                    // The fee is shown with a percent sign, so a fee of 5 renders as "5%".
                    tv2.text = "${bean.fee}%"
                }
            }
        }
    }
}
