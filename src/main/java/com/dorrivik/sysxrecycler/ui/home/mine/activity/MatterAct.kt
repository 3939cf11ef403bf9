/*
 * Shows the user's material shipment and lets them confirm receipt. iniView binds an initially
 * empty list to the recycler and then calls getMatterData, which fetches shipment info inside a
 * dialog scope, fills the order number, courier and item list, and shows or hides sections based
 * on the state code. Confirming receipt posts to the server and, on success, switches to the
 * received layout without fetching again.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.elvora.api.getHsyWlInfo
import com.elvora.api.saveWlShou
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ActMatterBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.matterList

/**
 * 我的 物料
 */
class MatterAct : BaseActivity<ActMatterBinding>() {

    /**
     * The same list instance is the adapter's models, so it is changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    lateinit var listBean: ArrayList<DataListBean>

    override fun getViewBinding(): ActMatterBinding {
        return ActMatterBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        listBean = ArrayList()
        binding.recycler.matterList().models = listBean
        // The list was just created, so this always shows the empty state until the load finishes.
        if (listBean.isEmpty()) {
            binding.state.showEmpty()
        } else {
            binding.state.showContent()
        }
        getMatterData()
    }

    private fun getMatterData() {
        // Clearing first keeps a repeated load from appending duplicate items.
        listBean.clear()
        scopeDialog {
            getHsyWlInfo().run {
                // Any result other than "0" leaves the screen as it is, with no message.
                if (result == "0") {
                    // Shipping state decides which sections are shown
                    when (state) {
                        "0" -> {
                            binding.tvState.gone()
                            binding.btnConnectCustomer.gone()
                        }
                        "1" -> {
                            binding.llConfirm.gone()
                            binding.tvState.text = "待发货"
                        }
                        "2" -> {
                            binding.llConfirm.visible()
                            binding.tvState.text = "待收货"
                        }
                        "3" -> {
                            // State "3" means already received, so the list's state view is hidden
                            // entirely.
                            binding.llHasReceive.visible()
                            binding.tvState.gone()
                            binding.llConfirm.gone()
                            binding.btnConnectCustomer.gone()
                            binding.state.gone()
                        }
                    }

                    binding.tvOrderNo.text = deliverySn
                    binding.tvCompany.text = deliveryCompany
                    if (!wuliaoList.isNullOrEmpty()) {
                        listBean.addAll(wuliaoList!!)
                    }
                    // This is needed because the adapter is not told when listBean is changed
                    // directly.
                    binding.recycler.bindingAdapter.notifyDataSetChanged()
                    if (listBean.isEmpty()) {
                        binding.state.showEmpty()
                    } else {
                        binding.state.showContent()
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.btnConfirm.onClick {
            scopeDialog {
                val b = saveWlShou()
                // On success this applies the same view changes as state "3" in getMatterData.
                if (b.result == "0") {
                    binding.llHasReceive.visible()
                    binding.tvState.gone()
                    binding.llConfirm.gone()
                    binding.btnConnectCustomer.gone()
                    binding.state.gone()
                } else {
                    toast(b.resultNote.toString())
                }
            }
        }

        binding.btnConnectCustomer.onClick {
            start(CustomerAct::class.java)
        }

    }

    override fun startPadding(): Boolean = true

    override fun title(): String = "我的物料"

    override fun topBarHide(): Boolean = false
}
