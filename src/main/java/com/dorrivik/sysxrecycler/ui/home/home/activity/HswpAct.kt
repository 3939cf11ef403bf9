/*
 * Shows the recyclable goods of one order, loaded by the id of the order passed in, lets the user
 * tick goods, and keeps four money labels in step with the ticked goods. Each load resets the
 * labels to zero. Channel events from other screens either reload the list, or recompute the
 * parent ticks from their children, or recompute the totals. Confirming turns every child into an
 * EditGoodsDto marked as kept or deleted and asks for a price. It then saves the edit, confirms
 * the order and tells the list screen to refresh.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.util.Log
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
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.onClick
import com.elvora.extension.round
import com.elvora.extension.start
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActHswpBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.shoppingCard
import com.dorrivik.sysxrecycler.utils.commonInputDialog
import com.dorrivik.sysxrecycler.utils.convertToDouble
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish

class HswpAct : BaseActivity<ActHswpBinding>() {
    /**
     * Percentage from the server, applied to totalMoney to give informationMoney; it stays empty
     * until getWasteCartData has loaded once.
     */
    private var xxFee: String = ""
    /**
     * Sum of butiePrice times quantity or weight over the ticked goods, shown in tvMoney4.
     */
    private var subsidy = 0.0
    private var informationMoney = 0.0  //信息费
    private var totalMoney = 0.0
    /**
     * The adapter is given this list in iniView; reloads clear and refill it rather than replace
     * it, so the adapter keeps showing the same list.
     */
    private lateinit var listBean: ArrayList<DataListBean>
    private var bean: DataListBean? = null

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "回收物品"
    }

    override fun getViewBinding(): ActHswpBinding {
        return ActHswpBinding.inflate(layoutInflater)
    }

    /**
     * Reused on every confirm click and cleared before each rebuild.
     */
    lateinit var goodsList: ArrayList<EditGoodsDto>

    override fun iniView() {
        // The id of this bean is used by every request on this screen, so it must be present.
        bean = getIntentSerializable("bean")
        listBean = ArrayList()

        goodsList = ArrayList()
        binding.recycler.shoppingCard().models = listBean

        getWasteCartData()

        receiveEvent<String>("tag_refresh_hswp_list") {
            //刷新回收物品列表
            getWasteCartData()

        }

        receiveEvent<InputBean>("tag_refresh_weight_edit") {
            //在重量类型/编辑称重重量
            selectGoodsPriceRefresh()
        }
        receiveEvent<String>("tag_refresh_goods_price") {
            //更新已选商品的价格
            selectGoodsPriceRefresh()
        }
        // A parent becomes ticked only when every child is ticked; a parent with an empty child
        // list ends up ticked.
        receiveEvent<String>("tag_refresh_select_goods") {
            //选择商品的时候刷新界面
            for (parent in listBean) {
                var isAllHave = true
                for (child in parent.dataArry!!) {
                    if (!child.selectFlag)
                        isAllHave = false
                }
                parent.selectFlag = isAllHave
            }
            binding.recycler.bindingAdapter.notifyDataSetChanged()
            selectGoodsPriceRefresh()
        }

    }

    /**
     * Both branches count only ticked children, so the parent flag mainly decides whether children
     * with an empty price are skipped. Example: a ticked weight child with price 2.5, weight 4 and
     * butiePrice 0.5 adds 10 to totalMoney and 2 to subsidy.
     */
    private fun selectGoodsPriceRefresh() {
        totalMoney = 0.0
        subsidy = 0.0
        for (parent in (binding.recycler.bindingAdapter.models ?: ArrayList<Any>()) as ArrayList<DataListBean>) {
            if (parent.selectFlag) {
                val childList = parent.dataArry
                if (childList != null) {
                    for (child in childList) {
                        if (child.selectFlag) {
                            // Type "0" multiplies by qty and type "1" by weight; any other type
                            // adds nothing.
                            if (child.type == "0") {//number
                                if (!child.price.isNullOrEmpty()) {
                                    totalMoney += convertToDouble(child.price) * convertToDouble(child.qty)
                                    subsidy += convertToDouble(child.butiePrice) * convertToDouble(child.qty)
                                }
                            } else if (child.type == "1") { //weight
                                if (!child.price.isNullOrEmpty()) {
                                    totalMoney += convertToDouble(child.price) * convertToDouble(child.weight)
                                    subsidy += convertToDouble(child.butiePrice) * convertToDouble(child.weight)
                                }
                            }
                        }
                    }
                }
            } else {
                val childList = parent.dataArry
                if (childList != null) {
                    for (child in childList) {
                        if (child.selectFlag) {
                            if (child.type == "0") {//number
                                totalMoney += convertToDouble(child.price) * convertToDouble(child.qty)
                                subsidy += convertToDouble(child.butiePrice) * convertToDouble(child.qty)
                            } else if (child.type == "1") { //weight
                                totalMoney += convertToDouble(child.price) * convertToDouble(child.weight)
                                subsidy += convertToDouble(child.butiePrice) * convertToDouble(child.weight)
                            }
                        }
                    }

                }
            }
        }
        // xxFee is a percentage: a total of 10 with xxFee "5" gives an information fee of 0.5.
        informationMoney = totalMoney * xxFee.toDouble() / 100
        setPrice(informationMoney)
        Log.e("sss", "totalMoney: $totalMoney   informationMoney: $informationMoney")
    }

    /**
     * The tvMoney3 label shows the goods total plus the information fee; every label is rounded to
     * two places.
     */
    private fun setPrice(informationMoney: Double) {
        binding.tvMoney1.text = totalMoney.round(2).toString()
        binding.tvMoney2.text = informationMoney.round(2).toString()
        binding.tvMoney3.text = (totalMoney + informationMoney).round(2).toString()
        binding.tvMoney4.text = subsidy.round(2).toString()
    }

    /**
     * On result "0" this replaces the list contents, stores xxFee and shows zero on all four
     * labels until the next recompute; any other result leaves the screen as it was.
     */
    private fun getWasteCartData() {
        scopeNetLife {
            val bean1 = findHsyOrderInfoById(bean?.id!!)
            if (bean1.result == "0") {
                listBean.clear()
                if (!bean1.iteamList.isNullOrEmpty()) {
                    listBean.addAll(bean1.iteamList!!)
                }
                binding.recycler.bindingAdapter.notifyDataSetChanged()
                xxFee = bean1.xxFee //信息费
                totalMoney = 0.0
                subsidy = 0.0
                setPrice(0.0)
            }
        }
    }

    override fun onClick() {
        binding.btnAddGoods.onClick {
            // Passes the order id and order type so the new goods can be added to this order.
            start<NewGoodsAct> {
                putExtra("id", bean!!.id)
                putExtra("type", bean!!.orderType)
            }
        }
        binding.btnConfirm.onClick {
            listBean = binding.recycler.bindingAdapter.models as ArrayList<DataListBean>
            // The check looks only at the child ticks, not at the parent flag.
            var isSelect = listBean.any { it.dataArry?.any { data -> data.selectFlag } ?: false }
            if (!isSelect) {
                return@onClick toast("请选择回收物品")
            }
            goodsList.clear()
            // Every child is sent, so the server sees the full list: ticked children get delFlag
            // "0" and unticked ones get "2", and both keep their qty and weight.
            for (parent in listBean) {
                parent.dataArry?.forEach {
                    val goodsBean = EditGoodsDto()
                    goodsBean.id = it.id
                    if (it.selectFlag) {
                        goodsBean.qty = it.qty
                        goodsBean.weight = it.weight
                        goodsBean.delFlag = "0"
                    } else {
                        goodsBean.qty = it.qty
                        goodsBean.weight = it.weight
                        goodsBean.delFlag = "2"
                    }
                    goodsList.add(goodsBean)
                }
            }
            // The text typed into the dialog is passed as the price argument of
            // editPlateOrderInfo.
            commonInputDialog("提示", "请输入价格", "取消", "确认") {
                scopeDialog {
                    val bean1 = editPlateOrderInfo(bean!!.id.toString(), it, goodsList)
                    if (bean1.result == "0") {
                        // The order is confirmed only after the edit has saved; on success the
                        // list fragment is told to refresh and this screen closes behind a success
                        // dialog.
                        scopeNetLife {
                            val bean2 =
                                hsyConfirmPlateOrder(bean!!.id.toString())
                            if (bean2.result == "0") {
                                sendEvent("cs", "tag_refresh_list_frag")
                                saveSuccessDialogFinish(this@HswpAct, "提交成功")
                            } else {
                                toast(bean2.resultNote.toString())
                            }
                        }
                    } else {
                        toast(bean1.resultNote.toString())
                    }
                }
            }
        }
    }
}
