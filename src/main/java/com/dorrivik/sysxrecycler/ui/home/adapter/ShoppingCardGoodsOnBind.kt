/*
 * Binds one goods row in a shop card, showing its check state, image, name, price with a unit
 * suffix chosen by type, and an optional subsidy line, plus either a quantity row or a weight row.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.round
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ItemShoppingCardGoodsBinding

object ShoppingCardGoodsOnBind: (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(p: BindingAdapter.BindingViewHolder) {
        val goodsBean=p.getModel<DataListBean>()
        val viewBind=p.getBinding<ItemShoppingCardGoodsBinding>()
        // Both rows are hidden first because the holder may be reused, and the type switch below
        // makes at most one of them visible again.
        viewBind.llMenu.gone()
        viewBind.llWeight.gone()

        viewBind.ivCheck.isSelected = goodsBean.selectFlag
        viewBind.ivImage.loadRound(goodsBean.icon,10,true)
        // Type "0" gives the suffix "/件" and type "1" gives "/kg"; any other value, null included,
        // gives no suffix.
        val type=when(goodsBean.type){
            "0"->"/件"
            "1"->"/kg"
            else->""
        }
        viewBind.tvTitle.text=goodsBean.name
        // A null or empty price still shows a number, since "0.00" goes through round(2) and gets
        // the same suffix.
        if(goodsBean.price.isNullOrEmpty()){
            viewBind.tvPrice.text="0.00".round(2)+type
        }else{
            viewBind.tvPrice.text="${goodsBean.price?.round(2)}$type"
        }
        if (goodsBean.butiePrice.isNullOrEmpty()){
            viewBind.llSubsidy.gone()
        }else{
            viewBind.llSubsidy.visible()
            viewBind.tvSubsidy.text="+${goodsBean.butiePrice?.round(2)}$type"
        }
        // For any type other than "0" or "1", both rows stay hidden.
        when(goodsBean.type){
            "0"->{
                viewBind.tvQty.text= goodsBean.qty.toString()
                viewBind.llMenu.visible()
            }
            "1"->{
                viewBind.tvWight.text=goodsBean.weight?.round(2)
                viewBind.llWeight.visible()
            }
        }
    }
}
