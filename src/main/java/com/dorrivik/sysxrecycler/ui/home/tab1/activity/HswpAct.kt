/*
 * Shows the goods of one recycling order, grouped, so the user can pick what is actually
 * collected, see running totals and submit the order. The list of groups is loaded from
 * findHsyOrderInfoById into listBean, which is also the adapter's models, so each reload is shown
 * after a notifyDataSetChanged. Events from elsewhere either reload the list or recompute the
 * totals through selectGoodsPriceRefresh, which sums the selected goods and applies the server's
 * fee percentages. On confirm, every good is turned into an EditGoodsDto, the user enters a price,
 * and then editPlateOrderInfo and, only if it succeeds, hsyConfirmPlateOrder run in that order.
 */
package com.dorrivik.sysxrecycler.ui.home.tab1.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.elvora.api.editPlateOrderInfo
import com.elvora.api.findHsyOrderInfoById
import com.elvora.api.hsyConfirmPlateOrder
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.bean.EditGoodsDto
import com.elvora.bean.InputBean
import com.elvora.extension.commonInputDialog
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.onClick
import com.elvora.extension.round
import com.elvora.extension.saveSuccessDialogFinish
import com.elvora.extension.start
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActHswpBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.shoppingCard

class HswpAct : BaseActivity<ActHswpBinding>() {

    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private lateinit var listBean: ArrayList<DataListBean>
    /**
     * Rebuilt from scratch on each confirm click and sent whole to editPlateOrderInfo.
     */
    lateinit var goodsList:ArrayList<EditGoodsDto>
    var bean:DataListBean?=null
    /**
     * Becomes true only if the confirm pass finds at least one selected good, and submission is
     * refused while it stays false.
     */
    private var hasGoodsFlag=false
    private var totalMoney=0.00
    private var informationMoney=0.00
    private var jlMoney=0.00
    /**
     * Fee percentages are filled in by getWasteCartData and read by selectGoodsPriceRefresh.
     */
    private var xxFee=""
    private var jlFee=""

    override fun getViewBinding(): ActHswpBinding {
        return ActHswpBinding.inflate(layoutInflater)
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "回收物品"
    }

    override fun iniView() {
        bean= getIntentSerializable("bean")as DataListBean?
        listBean=ArrayList()
        goodsList=ArrayList()
        val adapter=shoppingCard(binding.recycler)
        // Assigning the list instance, not a copy, is what lets getWasteCartData refresh the view
        // just by mutating listBean.
        adapter.models=listBean
        getWasteCartData()
        receiveEvent<String>("tag_refresh_hswp_list") {
            getWasteCartData()
        }
        receiveEvent<InputBean>("tag_refresh_weight_edit") {
            selectGoodsPriceRefresh()
        }
        receiveEvent<String>("tag_refresh_goods_price") {
            selectGoodsPriceRefresh()
        }
        receiveEvent<String>("tag_refresh_select_goods") {
            // a group counts as selected only when all of its goods are selected
            for (i in listBean){
                var selectFlag=true
                for (j in i.dataArry!!){
                    if (j.selectFlag){

                    }else{
                        selectFlag=false
                    }
                }
                i.selectFlag=selectFlag
            }
            // The adapter is refreshed first so the group check states shown match the flags just
            // recomputed.
            binding.recycler.bindingAdapter.notifyDataSetChanged()
            selectGoodsPriceRefresh()
        }
    }

    /**
     * Counts every selected good whatever its group's flag, because both branches below do the
     * same sum. For example, type "0" with price "2.5" and qty "4" adds 10.0, and type "1" with
     * price "3" and weight "1.5" adds 4.5, giving 14.5. Goods with an empty price or any other
     * type add nothing.
     */
    private fun selectGoodsPriceRefresh() {
        // Reset each time so that repeated events don't pile up on the old total.
        totalMoney=0.00
        val itemList = binding.recycler.bindingAdapter.models!!
        for (i in itemList.indices){
            val be = itemList[i] as DataListBean
            if (be.selectFlag){
                val itemList2 = be.dataArry
                for (i2 in itemList2!!.indices){
                    val bean2 = itemList2[i2]
                    if (bean2.selectFlag){
                        // type "0" is priced by quantity, type "1" by weight
                        if (bean2.type=="0"){
                            if (!bean2.price.isNullOrEmpty()){
                                totalMoney += bean2.price!!.toDouble() * bean2.qty!!.toDouble()
                            }
                        }else if (bean2.type=="1"){
                            if (!bean2.price.isNullOrEmpty()){
                                totalMoney += bean2.price!!.toDouble() * bean2.weight!!.toDouble()
                            }
                        }
                    }
                }
            }else{
                val itemList2 = be.dataArry
                for (i2 in itemList2!!.indices){
                    val bean2 = itemList2[i2]
                    if (bean2.selectFlag){
                        if (bean2.type=="0"){
                            if (!bean2.price.isNullOrEmpty()){
                                totalMoney += bean2.price!!.toDouble() * bean2.qty!!.toDouble()
                            }
                        }else if (bean2.type=="1"){
                            if (!bean2.price.isNullOrEmpty()){
                                totalMoney += bean2.price!!.toDouble() * bean2.weight!!.toDouble()
                            }
                        }
                    }
                }
            }
        }
        binding.tvMoney1.text = totalMoney.round(2).toString()
        // fees are percentages of the goods total
        informationMoney=totalMoney*xxFee.toDouble()/100
        // With a total of 14.5 and xxFee "10", informationMoney is 1.45 and tvMoney3 shows 15.95.
        // jlMoney is only displayed and is not added to tvMoney3.
        jlMoney=totalMoney*jlFee.toDouble()/100
        binding.tvMoney3.text = (totalMoney+informationMoney).round(2).toString()
        binding.tvMoney2.text = informationMoney.round(2).toString()
        binding.tvMoney4.text = jlMoney.round(2).toString()
    }

    private fun getWasteCartData() {
        scopeNetLife {
            // Needs the "bean" extra with an id, since the order is looked up by that id.
            val bean2 = findHsyOrderInfoById(bean?.id!!)
            // Only result "0" counts as success; otherwise the list and the fees keep their old
            // values.
            if (bean2.result=="0"){
                listBean.clear()
                if (!bean2.iteamList.isNullOrEmpty()){
                    listBean.addAll(bean2.iteamList!!)
                }
                binding.recycler.bindingAdapter.notifyDataSetChanged()
                // The fees are stored but the totals are not recomputed here; that waits for the
                // next price or selection event.
                xxFee=bean2.xxFee
                jlFee=bean2.jlFee
            }
        }
    }

    override fun onClick() {
        binding.btnAddGoods.onClick {
            // NewGoodsAct gets this order's id and orderType.
            start(NewGoodsAct::class.java){
                putExtra("id",bean!!.id)
                putExtra("type",bean!!.orderType)
            }
        }
        binding.btnConfirm.onClick {
            goodsList.clear()
            hasGoodsFlag=false
            // Every good is sent, not only the selected ones: selected goods get delFlag "0" and
            // unselected ones get "2".
            for (x in listBean.indices){
                val itemList = listBean[x].dataArry!!
                for (y in itemList.indices){
                    val bean = EditGoodsDto()
                    val itemBean = itemList[y]
                    bean.id=itemBean.id
                    if (itemBean.selectFlag){
                        hasGoodsFlag=true
                        bean.qty=itemBean.qty
                        bean.weight=itemBean.weight
                        bean.delFlag="0"
                    }else{
                        bean.qty=itemBean.qty
                        bean.weight=itemBean.weight
                        bean.delFlag="2"
                    }
                    goodsList.add(bean)
                }
            }
            if (!hasGoodsFlag){
                toast("请选择回收物品")
                return@onClick
            }
            // The text the user enters is passed as the price argument to editPlateOrderInfo.
            commonInputDialog(this@HswpAct,"提示","请输入价格","取消","确认"){
                scopeDialog {
                    val res=editPlateOrderInfo(bean!!.id.toString(),it,goodsList)
                    if (res.result=="0"){
                        // The confirm call runs only after the edit succeeds. On success it tells
                        // the list fragment to refresh and closes this screen through the success
                        // dialog.
                        scopeNetLife {
                            val res=hsyConfirmPlateOrder(bean!!.id.toString())
                            if (res.result=="0"){
                                sendEvent("cs","tag_refresh_list_frag")
                                saveSuccessDialogFinish(this@HswpAct,this@HswpAct,"提交成功")
                            }else{
                                toast(res.resultNote.toString())
                            }
                        }
                    }else{
                        toast(res.resultNote.toString())
                    }
                }
            }
        }
    }

}
