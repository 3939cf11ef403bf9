/*
 * Shows the user's payout bank account and lets them submit one. On start it loads the user's
 * masked name and ID number, plus their saved bank list. If a bank account already exists, the
 * first one is shown and the whole form is locked. Otherwise the bank dialog fills bankId, and the
 * region picker fills province and city. Confirm reads those fields together with the typed card
 * number, validates them, and submits.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.elvora.api.addBank
import com.elvora.api.getHsyUserInfo
import com.elvora.api.getMyBankList
import com.elvora.base.BaseActivity
import com.elvora.extension.cityPickView
import com.elvora.extension.color
import com.elvora.extension.disable
import com.elvora.extension.drawable
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.chooseBankDialog
import com.dorrivik.sysxrecycler.databinding.ActPayWayBinding
import com.dorrivik.sysxrecycler.utils.desensitize
import com.dorrivik.sysxrecycler.utils.desensitizeIdCardWithRegex
import com.dorrivik.sysxrecycler.utils.isBankCardValid

/**
 * 收款方式
 */
class PayWayAct : BaseActivity<ActPayWayBinding>() {

    /**
     * Written only by the bank dialog callback and read at submit, so it stays empty unless the
     * user picks a bank from the dialog.
     */
    private var bankId = ""
    /**
     * Filled with the picked province name. A null pick becomes an empty string.
     */
    private var province = ""
    private var city = ""

    override fun getViewBinding(): ActPayWayBinding=ActPayWayBinding.inflate(layoutInflater)

    /**
     * The two requests are launched independently, so their results may arrive in either order.
     */
    override fun iniView() {
        getUserDetail()
        getMyBankList()
    }

    private fun getUserDetail() {
        scopeDialog {
            val result = getHsyUserInfo()
            // Only result "0" counts as success. Any other code leaves the name and ID views
            // unchanged, with no message.
            if (result.result == "0") {
                binding.tvName.setText(desensitize(result.realname))
                binding.tvIdcard.setText(desensitizeIdCardWithRegex(result.idcard))
            }
        }
    }

    private fun getMyBankList() {
        scopeDialog {
            val result = getMyBankList()
            if (result.result == "0") {
                // A null or empty list leaves the form editable, ready for a new account.
                if (!result.dataList.isNullOrEmpty()) {
                    val firstOrNull = result.dataList?.firstOrNull()
                    firstOrNull?.let {
                        binding.etAccount.setText(it.account)
                        binding.tvBank.setText(it.bank)
                        binding.tvAddress.setText("${it.province}${it.city}")
                        // Once an account exists, the fields and the confirm button are disabled,
                        // so no second account can be submitted from this screen.
                        binding.etAccount.disable()
                        binding.tvBank.disable()
                        binding.tvAddress.disable()
                        binding.btnConfirm.disable()
                        binding.tvBank.setCompoundDrawablesRelative(null, null, null, null)
                        binding.tvAddress.setCompoundDrawablesRelative(null, null, null, null)
                        // State "0" gives a gray "under review" button and "1" gives "approved".
                        // Any other state keeps the default text, with the button still disabled.
                        if (it.state == "0") {
                            binding.btnConfirm.text = "审核中"
                            binding.btnConfirm.background = drawable(R.drawable.bg_login_btn_gray)
                            binding.btnConfirm.setTextColor(color(R.color.white))
                        } else if (it.state == "1") {
                            binding.btnConfirm.text = "已通过"
                        }
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.run {
            tvBank.onClick {
                chooseBankDialog { id, bank ->
                    tvBank.setText(bank)
                    bankId = id
                }
            }

            tvAddress.onClick {
                // Only the province and city names are used. The third callback value is ignored.
                cityPickView(2) { prov, c, _ ->
                    tvAddress.setText("${prov?.name}${c?.name}")
                    province = prov?.name.orEmpty()
                    city = c?.name.orEmpty()
                }
            }

            btnConfirm.onClick {
                // The checks run in order, and the first failure shows a toast and stops. For
                // example, an empty account never reaches card-number validation.
                if (etAccount.text().isEmpty()) {
                    toast("请输入银行卡号")
                    return@onClick
                }
                if (!isBankCardValid(etAccount.text())) {
                    toast("请输入正确的银行卡号")
                    return@onClick
                }
                if (tvBank.text.isEmpty()) {
                    toast("请选择开户支行")
                    return@onClick
                }

                if (tvAddress.text.isEmpty()) {
                    toast("请选择开户地址")
                    return@onClick
                }
                scopeDialog {
                    val result = addBank(
                        etAccount.text(),
                        bankId,
                        province,
                        city
                    )
                    // On success the screen posts the refresh event and closes itself. On failure
                    // it stays open and shows the server's note, or an empty toast if there is
                    // none.
                    if (result.result == "0") {
                        toast("提交成功")
                        sendEvent("cs", "tag_refresh_balance")
                        finish()
                    } else {
                        toast(result.resultNote.orEmpty())
                    }
                }
            }
        }
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "收款方式"
    }

    override fun topBarHide(): Boolean {
        return false
    }
}
