/*
 * Sets up the outer list, where each DataListBean is one shop card holding a nested recycler of
 * its dataArry goods. Binding copies the shop's selectFlag to the select-all icon, fills the
 * nested list and shows the subsidy label only when isButie is "1". Tapping the select-all icon
 * flips the shop flag, copies it to all of its goods, and then redraws both list levels.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.sendEvent
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemShoppingCardBinding

object ShoppingCardSetup: (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(binding: BindingAdapter, it: RecyclerView) {
        with(binding) {
            addType<DataListBean>(R.layout.item_shopping_card)
            // With singleMode off, several shop cards can be checked at the same time.
            singleMode = false
            onBind {
                var item=getModel<DataListBean>()
                var binds=getBinding<ItemShoppingCardBinding>()
                binds.imgShopSelectAll.isSelected=getModel<DataListBean>().selectFlag
                // The nested adapter is built only on the first bind of a holder; a reused holder
                // keeps it and just gets new models and a full refresh.
                if(binds.recycler.adapter==null){
                    binds.recycler.shoppingCardGoods(modelPosition).models=item.dataArry
                }else{
                    binds.recycler.bindingAdapter.models=item.dataArry
                    binds.recycler.bindingAdapter.notifyDataSetChanged()
                }
                if(item.isButie=="1"){
                    binds.tvSubsidies.visible()
                }else{
                    binds.tvSubsidies.gone()
                }
                binds.tvShopTitle.text=item.cateName
                binds.imgShopSelectAll.visible()
            }
            onChecked { position, checked, allChecked ->
                notifyDataSetChanged()
            }

            onClick(R.id.imgShopSelectAll){
                getModel<DataListBean>().selectFlag=!getModel<DataListBean>().selectFlag
                // Each goods item takes the shop's new flag, so when a shop goes from unselected
                // to selected, all of its goods become selected.
                for(i in getModel<DataListBean>().dataArry!!.indices){
                    getModel<DataListBean>().dataArry!![i].selectFlag=getModel<DataListBean>().selectFlag
                }

                notifyDataSetChanged()
                //更新购物车选中状态
                sendEvent("cs", "tag_refresh_select_goods")
                getBinding<ItemShoppingCardBinding>().recycler.bindingAdapter.notifyDataSetChanged()
            }
        }
    }
}
