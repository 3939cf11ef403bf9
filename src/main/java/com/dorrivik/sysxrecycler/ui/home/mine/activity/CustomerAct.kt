/*
 * Shows a customer-service screen that binds an empty phone list to the recycler, then loads
 * contact data in a dialog-scoped request; the online-chat button later uses the id that request
 * stores.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.elvora.api.findHsyKfList
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActCustomerBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.phoneList
import com.dorrivik.sysxrecycler.utils.ChatUtils

class CustomerAct : BaseActivity<ActCustomerBinding>() {
    private lateinit var listBean: ArrayList<String>
    /**
     * Stays empty until a request returns result "0", so a click before then passes an empty id to
     * startConversation.
     */
    private var customerId = ""
    override fun startPadding() = true
    override fun iniView() {
        listBean = arrayListOf()
        binding.recycler.phoneList().setModels(listBean)
        getCustomerData()
    }

    private fun getCustomerData() {
        scopeDialog {
            findHsyKfList("1").run {
                // Any result other than "0" only toasts resultNote and leaves the id and list
                // unchanged.
                if (result == "0") {
                    customerId = kfid
                    // A null or empty phoneList adds nothing, but the adapter is still refreshed
                    // below.
                    if (!phoneList.isNullOrEmpty()) {
                        listBean.addAll(phoneList!!)
                    }

                    binding.recycler.bindingAdapter.notifyDataSetChanged()
                } else {
                    toast("${resultNote}")
                }
            }
        }
    }

    override fun onClick() {
        binding.btnOnlineCustomer.onClick {
            ChatUtils.startConversation(customerId, "平台客服")
        }
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun title(): String {
        return "客服中心"
    }

    override fun getViewBinding(): ActCustomerBinding = ActCustomerBinding.inflate(layoutInflater)
}
