/*
 * Sets up the shopping-cart goods list adapter: DataListBean rows use the cart item layout,
 * several rows may be checked at once, and binding and checking are handed to separate handlers.
 * The minus and plus buttons change the row's quantity in both the view and the model, then
 * broadcast a price-refresh event.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemShoppingCardGoodsBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

object ShoppingCardGoodsSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(recyclerView: BindingAdapter, rv: RecyclerView) {
        when {
            // Interface types are registered in interfacePool so implementing models match, while
            // concrete classes go in typePool and are matched by exact type.
            Modifier.isInterface(DataListBean::class.java.modifiers) -> recyclerView.interfacePool[typeOf<DataListBean>()] = { R.layout.item_shopping_card_goods }
            else -> recyclerView.typePool[typeOf<DataListBean>()] = { R.layout.item_shopping_card_goods }
        }
        // Multi-select lets the user check several cart items together.
        recyclerView.singleMode = false
        recyclerView.onBind(ShoppingCardGoodsOnBind)
        recyclerView.onChecked(ShoppingCardGoodsOnChecked(recyclerView))
        recyclerView.onClick(R.id.ivCheck,ShoppingCardGoodsOnClick)
        recyclerView.onClick(R.id.ivReduce) {
            // Only decrease while the quantity is at least 1
            if(recyclerView.getModel<DataListBean>(modelPosition).qty?.toInt()!! >= 1){
                // The text is computed from the model before the model is written, so swapping
                // these lines would show a value one lower than stored. For example, qty "1"
                // passes the check and becomes "0", while qty "0" is left unchanged.
                getBinding<ItemShoppingCardGoodsBinding>().tvQty.text = "${recyclerView.getModel<DataListBean>(modelPosition).qty?.toInt()!! - 1}"
                recyclerView.getModel<DataListBean>(modelPosition).qty = "${recyclerView.getModel<DataListBean>(modelPosition).qty?.toInt()!! - 1}"
                // Listeners tagged for price refresh recompute the total after each change.
                sendEvent("cs", "tag_refresh_goods_price")
            }
        }

        recyclerView.onClick(R.id.ivAdd) {
            // Increments have no upper bound, so "3" becomes "4".
            getBinding<ItemShoppingCardGoodsBinding>().tvQty.text = "${recyclerView.getModel<DataListBean>(modelPosition).qty?.toInt()!! + 1}"
            recyclerView.getModel<DataListBean>(modelPosition).qty = "${recyclerView.getModel<DataListBean>(modelPosition).qty?.toInt()!! + 1}"
            sendEvent("cs", "tag_refresh_goods_price")
        }

        recyclerView.onClick(R.id.tvQty) {
        }
    }
}
