/*
 * Sets up the help list so that each DataListBean is shown as a title row through HelpTitleBinder,
 * and a tap on a title opens WebActivity for that entry.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.activity.WebActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.R

object HelpListSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<DataListBean>(R.layout.item_help_title)
        setup.singleMode =true
        setup.onBind(HelpTitleBinder)
        // The click is registered on the tvTitle view only, not on the whole row.
        setup.onClick(R.id.tvTitle) {
            context.start(WebActivity::class.java){
                // modelPosition indexes the models list, so the title and the details URL both
                // come from the item that was tapped.
                putExtra("title",setup.getModel<DataListBean>(modelPosition).title)
                putExtra("url",setup.getModel<DataListBean>(modelPosition).details)
            }

        }


    }
}
