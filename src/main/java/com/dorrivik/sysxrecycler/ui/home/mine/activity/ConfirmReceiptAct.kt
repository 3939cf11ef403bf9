/*
 * A screen that enables the base activity's start padding, has an empty title and inflates the
 * confirm-receipt layout. Its view-init and click hooks are empty, so it only shows that layout.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.elvora.base.BaseActivity
import com.dorrivik.sysxrecycler.databinding.ActConfirmReceiptBinding

class ConfirmReceiptAct : BaseActivity<ActConfirmReceiptBinding>() {
    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return ""
    }

    override fun getViewBinding(): ActConfirmReceiptBinding {
        return ActConfirmReceiptBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        binding.apply {
        }
    }

    override fun onClick() {
        binding.apply {
        }
    }
}
