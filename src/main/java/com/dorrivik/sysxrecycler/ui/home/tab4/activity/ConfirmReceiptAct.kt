/*
 * Shows its layout under the title "我的物料" with start padding enabled. Its view setup and click
 * hooks enter the binding scope but run no statements, so the screen has no behaviour beyond its
 * layout.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.elvora.base.BaseActivity
import com.dorrivik.sysxrecycler.databinding.ActConfirmReceiptBinding

class ConfirmReceiptAct: BaseActivity<ActConfirmReceiptBinding>() {
    override fun title(): String {
        return "我的物料"
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun getViewBinding(): ActConfirmReceiptBinding {
        return ActConfirmReceiptBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        binding.run {

        }
    }

    override fun onClick() {
        binding.run {

        }
    }


}
