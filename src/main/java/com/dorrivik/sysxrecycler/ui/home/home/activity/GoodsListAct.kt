/*
 * Shows the goods of the DataListBean passed in the intent under "bean" and lets the user value
 * it. iniView reads the bean and shows the valuation button only when state is "1". It also gives
 * iteamList to the goodscategoryList adapter. onClick opens valuationDialog and calls
 * gujiaPlateOrder inside scopeNet. When result is "0", it sends the "cs" event tagged
 * tag_refresh_list_frag. Other results toast resultNote.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.elvora.api.gujiaPlateOrder
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import com.drake.tooltip.toast
import com.dorrivik.sysxrecycler.common.valuationDialog
import com.dorrivik.sysxrecycler.databinding.ActGoodsListBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.goodscategoryList
import com.dorrivik.sysxrecycler.utils.saveSuccessDialogFinish

class GoodsListAct : BaseActivity<ActGoodsListBinding>() {

    private var bean: DataListBean? = null

    override fun getViewBinding() = ActGoodsListBinding.inflate(layoutInflater)

    override fun startPadding(): Boolean {
        return true
    }

    override fun iniView() {
        // A missing "bean" extra makes the bean!! check below throw.
        bean = getIntentSerializable("bean") as DataListBean?
        if (bean!!.state == "1") binding.btnGuJia.visible()
        else binding.btnGuJia.gone()
        binding.recycler.goodscategoryList().models = bean?.iteamList
    }

    override fun onClick() {
        binding.btnGuJia.onClick {
            // Only item types "0" and "1" send a request; any other type does nothing.
            valuationDialog { item ->
                when (item.type) {
                    "0" -> {
                        scopeNet {
                            val res = gujiaPlateOrder(bean?.id.toString(), item.type.toString(), item.yuguAmount.toString())
                            if (res.result == "0") {
                                sendEvent("cs", "tag_refresh_list_frag")
                                this@GoodsListAct.saveSuccessDialogFinish(this@GoodsListAct, "估价成功")
                            } else {
                                res.resultNote.toast()
                            }
                        }
                    }
                    "1" -> {
                        scopeNet {
                            // Type "1" sends no amount, and on success it only sends the refresh
                            // event, so the screen stays open.
                            val res = gujiaPlateOrder(bean?.id.toString(), item.type.toString(),)
                            if (res.result == "0") {
                                sendEvent("cs", "tag_refresh_list_frag")
                            } else {
                                res.resultNote.toast()
                            }
                        }

                    }
                }
            }
        }
    }

    override fun title(): String = "回收物品"

}
