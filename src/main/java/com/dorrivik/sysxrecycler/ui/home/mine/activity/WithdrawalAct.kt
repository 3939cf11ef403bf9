/*
 * Lets the user withdraw one of several balances passed in the launching intent, picked by
 * balanceType, after checking the entered amount, real-name status and payout account. iniView
 * fills the header from the BalanceBean and at once asks the server for an unfinished withdrawal
 * order. The withdraw button repeats that check and, when no order is pending, opens the method
 * picker, then a confirmation, then cashWithdrawal. WeChat payouts finish inside the WeChat app
 * through a merchant-transfer request, and the result screen opens when the WX_WITHDRAWAL_SUCCESS
 * event arrives, using the shared orderSn field. onResume refreshes the bank, auth and WeChat
 * flags that those checks read.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import android.annotation.SuppressLint
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.activity.WebActivity
import com.elvora.api.cancelWithdraw
import com.elvora.api.getHsyUserInfo
import com.elvora.api.hasProcessWithdrawOrder
import com.elvora.api.withdraw
import com.elvora.base.BaseActivity
import com.elvora.bean.BalanceBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.hideKeyboard
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.app.App
import com.dorrivik.sysxrecycler.databinding.ActWithdrawalBinding
import com.dorrivik.sysxrecycler.ext.is_bank
import com.dorrivik.sysxrecycler.ext.user_auth
import com.dorrivik.sysxrecycler.ext.wx_id
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.ui.pop.WithdrawTipPop
import com.dorrivik.sysxrecycler.ui.pop.WithdrawalPop
import com.dorrivik.sysxrecycler.utils.MoneyUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 *  @desc 余额提现
 * */
@SuppressLint("SetTextI18n")
class WithdrawalAct : BaseActivity<ActWithdrawalBinding>() {
    /**
     * Decides which BalanceBean field is shown, and is sent to hasProcessWithdrawOrder, withdraw
     * and FinanceAct.
     */
    var balanceType: String = ""
    var businessType: String = ""
    private var bean: BalanceBean? = null
    /**
     * Serial of the latest pending or newly created order. hasWithdrawOrder and cashWithdrawal
     * write it; the success event and the cancel path read it. It stays null until one of those
     * requests succeeds.
     */
    var orderSn: String? = null

    override fun getViewBinding(): ActWithdrawalBinding = ActWithdrawalBinding.inflate(layoutInflater)

    override fun iniView() {
        // A balanceType outside "1" to "4" matches no branch below, so the title, balance and tip
        // views keep what the layout defines.
        balanceType = getIntentString("balanceType")
        businessType = getIntentString("businessType")
        // The cast gives null when the extra is absent, so each bean?. read below can put null
        // text into the views.
        bean = getIntentSerializable("bean") as BalanceBean?

        when (balanceType) {
            "1" -> {
                binding.ivTip.gone()
                binding.llTips.gone()
                binding.tvTitle.text = "余额提现"
                binding.tvBalance.text = bean?.hsyBalance
            }
            "2" -> {
                binding.ivTip.gone()
                binding.llTips.gone()
                binding.tvTitle.text = "盈收提现"
                binding.tvBalance.text = bean?.hsyRevenue
            }
            "3" -> {
                // Only the red-envelope type shows the tip icon and the total. tvBalance holds
                // just the withdrawable part, which is the limit the withdraw button checks
                // against.
                binding.ivTip.visible()
                binding.llTips.visible()
                binding.tvTotalBalance.visible()
                binding.tvTitle.text = "红包提现"
                binding.tvTotalBalanceSign.text = "总余额(元)："
                binding.tvTotalBalance.text = bean?.hsyRedEnvelope
                binding.tvBalance.text = bean?.hsyRedEnvelopeWithdrawable
            }
            "4" -> {
                binding.ivTip.gone()
                binding.llTips.gone()
                binding.tvTitle.text = "余额提现"
                binding.tvBalance.text = bean?.hsqyBalance
            }
        }

        // When this event arrives, the screen opens the result page with whatever orderSn was last
        // stored, which may be null, and then closes itself.
        receiveEvent<String>("WX_WITHDRAWAL_SUCCESS") {
            start(WithdrawalResultAct::class.java) {
                putExtra("orderSn", orderSn)
            }
            finish()
        }

        // isClick stays null here, so on entry a pending order only raises its continue-or-cancel
        // prompt and never opens the withdrawal picker.
        hasWithdrawOrder()
    }

    override fun onResume() {
        super.onResume()
        // This runs again on each return from AuthAct, PayWayAct or AccountSafeAct. It refreshes
        // the flags read by the auth check and by cashWithdrawal. The flags are left unchanged
        // when the result is not "0".
        scopeNetLife {
            var bean = getHsyUserInfo()
            if (bean.result == "0") {
                is_bank = bean.isbank
                user_auth = bean.isAuth
                wx_id = bean.wxid
            }
        }
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
        binding.ivTip.onClick {
            XPopup.Builder(this@WithdrawalAct)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(binding.ivTip)
                .hasShadowBg(false)
                .asCustom(WithdrawTipPop(this@WithdrawalAct, bean?.redEnvelopeWithdrawableMessage))
                .show()
        }
        binding.tvRule.onClick {
            start(WebActivity::class.java) {
                putExtra("title", "提现规则")
                putExtra("url", "https://agreement.example/display/agreement?id=13")
            }
        }
        binding.clTip.onClick {
            sendEvent(Any(), "EVENT_GRAB_ORDER")
            finish()
        }
        binding.tvDetail.onClick {
            start(FinanceAct::class.java) {
                putExtra("businessType", businessType)
                putExtra("balanceType", balanceType)//balanceType 1：余额，  2：盈收， 3：红包
                putExtra("isThirdPay", "0")
            }
        }
        binding.tvWithdraw.onClick {
            hideKeyboard(binding.etMoney)
            val str = binding.etMoney.text()
            // The checks run in order: empty input, then an invalid or zero amount, then too
            // large. Each failure toasts and stops before any network call.
            if (str.isNullOrEmpty()) {
                Toaster.show("请输入提现金额")
                return@onClick
            }
            if (!MoneyUtils.run { str.isValidZero() }) {
                Toaster.show("请输入有效的提现金额")
                return@onClick
            }
            // Compares the typed amount with the text now shown in tvBalance. A result of 1
            // rejects the request; any other result passes.
            if (MoneyUtils.run { str.compareMoney(binding.tvBalance.text()) } == 1) {
                Toaster.show("输入金额超过可提现额度")
                return@onClick
            }

            // Any auth value other than "1", including one not yet fetched, leads to the real-name
            // prompt instead of the pending-order check.
            if (user_auth != "1") {
                val m = XPopup.Builder(this@WithdrawalAct)
                    .isViewMode(true)
                    .asCustom(TipsPop(this@WithdrawalAct, "温馨提示",
                        "请先实名", "确认", "取消", false, { start(AuthAct::class.java) }))
                m.show()
                return@onClick
            }
            hasWithdrawOrder(true)
        }
    }

    /**
     * Asks the server for an unfinished withdrawal of this balanceType while scopeDialog shows its
     * loading dialog. If data is present, it stores its orderSn and offers to resume the WeChat
     * transfer or cancel the order. The picker opens only when isClick is true and no order is
     * pending.
     */
    fun hasWithdrawOrder(isClick: Boolean? = null) {
        scopeDialog {
            var bean = hasProcessWithdrawOrder(balanceType)
            if (bean.result == "0") {
                bean.data?.apply {
                    this@WithdrawalAct.orderSn = this.orderSn
                    XPopup.Builder(this@WithdrawalAct)
                        .isViewMode(true)
                        .asCustom(TipsPop(this@WithdrawalAct, "温馨提示",
                            "您有一笔待确认微信提现记录，是否继续提现？", "继续提现", "取消订单", true,
                            {
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this@WithdrawalAct, App.WX_APP_ID)
                                // The transfer request is sent only when the installed WeChat
                                // reports a support level at or above this constant. Otherwise the
                                // user is asked to upgrade, and the order stays pending.
                                if (iwxapi.getWXAppSupportAPI() >= 0x28002D33) {
                                    val req: WXOpenBusinessView.Req = WXOpenBusinessView.Req()
                                    req.businessType = "requestMerchantTransfer"
                                    // mchId and packageInfo come from the pending order. A null
                                    // value becomes an empty parameter through encodeParam.
                                    req.query = "mchId=${encodeParam(this.mchId ?: "")}&appId=${encodeParam(App.WX_APP_ID)}&package=${encodeParam(this.packageInfo ?: "")}"
                                    iwxapi.sendReq(req)
                                } else {
                                    Toaster.show("请先升级微信版本")
                                }
                            }, { cancel(this@WithdrawalAct.orderSn) })).show()

                } ?: run {
                    if (isClick == true)
                        showTips()
                }

            } else if (isClick == true) {
                // A result other than "0" is handled like having no pending order, so a click
                // still goes on to the picker.
                showTips()
            }
        }


    }

    /**
     * WithdrawalPop gets the typed amount and returns the chosen method type. A second
     * confirmation popup must be accepted before cashWithdrawal runs.
     */
    fun showTips() {
        XPopup.Builder(this)
            .isViewMode(true)
            .asCustom(WithdrawalPop(this, this,
                binding.etMoney.text()
            ) { type ->
                XPopup.Builder(this)
                    .isViewMode(true)
                    .asCustom(TipsPop(this@WithdrawalAct, "温馨提示",
                        "是否确认提现", "确认", "取消", false, { cashWithdrawal(type) })).show()
            })
            .show()
    }

    //1微信提现，3银行提现
    fun cashWithdrawal(type: String) {
        // A bank payout needs is_bank equal to "1". Otherwise the user is sent to PayWayAct and no
        // request is made.
        if (type == "3" && is_bank != "1") {
            val m = XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(TipsPop(this,
                    "温馨提示",
                    "请先添加收款账户", "确认", "取消", false, { start(PayWayAct::class.java) }))
            m.show()
            return
        }

        // A WeChat payout needs a bound wx_id; a null or empty one leads to AccountSafeAct.
        if (type == "1" && wx_id.isNullOrEmpty()) {
            val m = XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(TipsPop(this,
                    "温馨提示",
                    "请先绑定微信", "确认", "取消", false, { start(AccountSafeAct::class.java) }))
            m.show()
            return
        }

        scopeDialog {
            // The amount is read from the field again at this point, not taken from the value
            // checked at the withdraw button.
            var bean = withdraw(type, balanceType, binding.etMoney.text())
            if (bean.result == "0") {
                // orderSn is stored before the branch, so both the bank result screen and the
                // later WeChat success event can use it.
                orderSn = bean?.data?.orderSn
                if (type == "1") {
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this@WithdrawalAct, App.WX_APP_ID)
                    if (iwxapi.getWXAppSupportAPI() >= 0x28002D33) {
                        val req: WXOpenBusinessView.Req = WXOpenBusinessView.Req()
                        req.businessType = "requestMerchantTransfer"
                        req.query = "mchId=${encodeParam(bean?.data?.mchId ?: "")}&appId=${encodeParam(App.WX_APP_ID)}&package=${encodeParam(bean?.data?.packageInfo ?: "")}"
                        iwxapi.sendReq(req)
                    } else {
                        Toaster.show("请先升级微信版本")
                    }
                } else if (type == "3") {
                    // A bank withdrawal has no outside step, so the result page opens at once. A
                    // type other than "1" or "3" does nothing after the orderSn is stored.
                    start(WithdrawalResultAct::class.java) {
                        putExtra("orderSn", orderSn)
                    }
                    finish()
                }

            } else {
                // A failed request toasts the server's note and leaves the entered amount in place
                // for another try.
                Toaster.show(bean.resultNote)
            }
        }


    }

    /**
     * The server note is toasted whether the cancellation succeeds or not. The orderSn field and
     * the screen stay as they were.
     */
    fun cancel(orderSn: String?) {
        scopeNetLife {
            var bean = cancelWithdraw(orderSn ?: "")
            Toaster.show(bean?.resultNote)
        }
    }

    /**
     * Null or empty input returns "" instead of being encoded. Other input is form-encoded as
     * UTF-8, so "a=b&c" becomes "a%3Db%26c" and cannot break the query's own separators.
     */
    fun encodeParam(param: String?): String {
        if (param.isNullOrEmpty()) {
            return ""
        }
        return URLEncoder.encode(param, StandardCharsets.UTF_8.name())
    }

    override fun startPadding(): Boolean = false

    override fun topBarHide(): Boolean = true

}
