/*
 * Loads the user's company record once the view is built and fills the screen from it. The
 * business title goes into tvName, and the licence and qualification image fields, when present,
 * are loaded into rounded image views.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.net.utils.scopeDialog
import com.elvora.api.getHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.extension.loadRound
import com.dorrivik.sysxrecycler.databinding.ActCompanyInfoBinding

class CompanyInfoAct: BaseActivity<ActCompanyInfoBinding>() {
    override fun title(): String {
        return "公司信息"
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun getViewBinding(): ActCompanyInfoBinding {
        return ActCompanyInfoBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        getUserDetail()

    }

    private fun getUserDetail() {
        binding.run {
            scopeDialog {
                val bean = getHsyUserInfo()
                // Any result other than "0" leaves the screen unfilled and shows no message.
                if (bean.result == "0") {
                    tvName.text = bean.bussTitle
                    // A null image field skips loading and leaves that view as the layout defines
                    // it.
                    bean.bussZhizhao?.let {
                        img1.loadRound(it,10,true)
                    }
                    bean.bussZizhi?.let {
                        img2.loadRound(it,10,true)
                    }

                }
            }
        }
    }

}
