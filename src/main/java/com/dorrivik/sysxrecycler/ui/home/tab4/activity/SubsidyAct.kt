/*
 * Shows the details of one item passed in the "bean" intent extra: its title and date range, then
 * a list fetched for its id. The list object is created first, bound to the recycler's adapter,
 * and only then filled by a request that runs while a dialog is shown. The adapter and the request
 * both work on that same list.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.elvora.api.findActivityInfoById
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.getIntentSerializable
import com.dorrivik.sysxrecycler.databinding.ActSubsidyDetailBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.subsidyList

class SubsidyAct : BaseActivity<ActSubsidyDetailBinding>() {
    private var bean: DataListBean? = null
    private var eventId = ""
    /**
     * The adapter is given this list as its models, so filling it here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private lateinit var listBean: ArrayList<DataListBean>
    override fun getViewBinding(): ActSubsidyDetailBinding {
        return ActSubsidyDetailBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "活动详情"
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun iniView() {
        // The "bean" extra must be present, because the lines below read it with !!.
        bean = getIntentSerializable("bean") as DataListBean?
        listBean = arrayListOf()
        binding.apply {
            tvTitle.text = bean!!.title
            tvContent.text = "活动周期：${bean!!.startDate}至${bean!!.endDate}"
            recycler.subsidyList().models = listBean
            getEventDetail()
        }
    }

    private fun getEventDetail() {
        binding.apply {
            listBean.clear()
            scopeDialog {
                val result = findActivityInfoById(bean!!.id.toString(), "1")
                // The list changes only when the result code is "0" and ptList has entries, so
                // three entries give four rows with a blank first row.
                if (result.result == "0") {
                    result.ptList?.apply {
                        if (isNotEmpty()) {
                            // empty item placed before the returned entries
                            listBean.add(DataListBean())
                            listBean.addAll(this)
                            recycler.bindingAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun startPadding(): Boolean {
        return true
    }

}
