/*
 * Shows customer-service contact details loaded from getCustomer and opens two agreement pages in
 * WebActivity.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.net.utils.scopeDialog
import com.elvora.activity.WebActivity
import com.elvora.api.getCustomer
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ActAboutUsBinding

class AboutUsAct : BaseActivity<ActAboutUsBinding>() {

    override fun getViewBinding(): ActAboutUsBinding {
        return ActAboutUsBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "关于我们"
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun iniView() {
        binding.apply {
            // scopeDialog runs the request in a coroutine tied to a loading dialog, so the text
            // views fill in after the view is built.
            scopeDialog {
                val result = getCustomer()
                // Only a result code of "0" copies the phone, email and address. Any other code
                // leaves the views as the layout set them.
                if (result.result == "0") {
                    tvPhone.text = result.kfPhone
                    tvEmail.text = result.email
                    tvAddress.text = result.address
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            // Both links open the same WebActivity and pass only a title and a url extra. They
            // differ in the agreement id in the url.
            tvUser.onClick {
                start<WebActivity> {
                    putExtra("title", "用户协议")
                    putExtra("url", "https://agreements.example/app/display/agreement?id=1")
                }
            }
            tvMianZe.onClick {
                start<WebActivity> {
                    putExtra("title", "隐私协议")
                    putExtra("url", "https://agreements.example/app/display/agreement?id=15")
                }
            }
        }
    }
}
