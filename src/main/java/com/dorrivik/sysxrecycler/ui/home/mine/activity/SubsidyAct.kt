/*
 * Shows the detail list of one activity record received through the intent extra "bean". iniView
 * binds a single shared list to the recycler before loading, so getEventDetail only has to fill
 * that list and notify the adapter when the request returns.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.elvora.api.findActivityInfoById
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.onClick
import com.dorrivik.sysxrecycler.databinding.ActSubsidyDetailBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.subsidyList

class SubsidyAct : BaseActivity<ActSubsidyDetailBinding>() {
    private var bean: DataListBean? = null
    private lateinit var listBean: ArrayList<DataListBean>

    override fun getViewBinding() = ActSubsidyDetailBinding.inflate(layoutInflater)

    override fun iniView() {
        bean = getIntentSerializable("bean") as DataListBean?
        listBean = arrayListOf()
        binding.btnBack.onClick { finish() }
        // The adapter gets listBean itself, so later clear and add calls on it change what is
        // shown.
        binding.recycler.subsidyList().setModels(listBean)
        getEventDetail()
    }

    private fun getEventDetail() {
        listBean.clear()
        scopeDialog {
            // The id comes from the "bean" extra through !!, so this screen needs that extra to be
            // present.
            val res = findActivityInfoById(bean!!.id.toString(), "1")
            if (res.result == "0") {
                if (res.ptList.isNullOrEmpty()) return@scopeDialog
                // Empty leading item, followed by the loaded entries
                listBean.add(DataListBean())
                listBean.addAll(res.ptList!!)
                binding.recycler.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun title() = "活动详情"
    override fun topBarHide() = true
    override fun startPadding() = false
}
