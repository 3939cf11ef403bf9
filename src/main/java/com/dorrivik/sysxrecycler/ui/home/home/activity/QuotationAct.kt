/*
 * Shows the goods of one quote order, either as an editable price sheet (type "1") that the user
 * fills in and submits, or read-only with data fetched from the server. title() reads the id and
 * type extras, and iniView, the item binder and back handling all branch on them. In mode "1" the
 * order arrives as a serialized bean in the intent and a countdown runs until its lock expires.
 * listBean, infoFee and the subsidy fields are shared state that setPrice reads to redraw the
 * subsidy and info-fee text, and every price edit writes into the bound model and calls setPrice
 * again.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.getQuoteSheet
import com.elvora.api.saveQuoteSheet
import com.elvora.base.BaseActivity
import com.elvora.bean.QuotationBean
import com.elvora.bean.QuotationGoodsBean
import com.elvora.bean.req.ReqSubmitBean
import com.elvora.bean.req.ReqSubmitInfo
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.round
import com.elvora.extension.text
import com.elvora.extension.toJson
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemQuotationBinding
import com.dorrivik.sysxrecycler.databinding.ActQuotationBinding
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.getExpireEndTime
import com.dorrivik.sysxrecycler.utils.isZero
import com.dorrivik.sysxrecycler.utils.setTextChangedListener
import com.dorrivik.sysxrecycler.utils.startCountdown

class QuotationAct : BaseActivity<ActQuotationBinding>() {

    /**
     * Order id and screen mode, both filled from intent extras inside title().
     */
    var id: String? = null
    var type: String? = null
    private var bean: QuotationBean? = null
    private var listBean: MutableList<QuotationGoodsBean> = mutableListOf()
    private var infoFee: String? = null
    private var hsySubsidyRate: String? = null
    /** 根据 hsySubsidyRate 判断订单是否有补贴：不为0则显示补贴相关信息，为0隐藏 */
    private var hasSubsidy: Boolean = false

    override fun getViewBinding() = ActQuotationBinding.inflate(layoutInflater)

    /**
     * Reads the extras as a side effect before picking the title: "1" and "2" get fixed titles,
     * and any other value uses the base title.
     */
    override fun title() = run {
        id = getIntentString("id")
        type = getIntentString("type")
        when (type) {
            "1" -> "报单价"
            "2" -> "报价单"
            else -> super.title()
        }
    }

    /**
     * Sends the toolbar back action through onBackPressed, so mode "1" shows the same keep-order
     * dialog.
     */
    override fun onBackListener() {
        onBackPressed()
    }

    override fun iniView() {
        binding.run {
            if (type == "1") {
                bean = getIntentSerializable("bean")
                infoFee = bean?.infoRate
                hsySubsidyRate = bean?.hsySubsidyRate
                hasSubsidy = !isZero(bean?.hsySubsidyRate)
                // A null goods list becomes an empty list, so the recycler shows nothing instead
                // of failing.
                listBean = (bean?.hsOrderGoods ?: emptyList()).toMutableList()
                recycler.list().setModels(listBean)
                // With no expire value the countdown view is hidden and no timer starts.
                bean?.expire?.let {
                    // 获取报单的Activity
                    val act = this@QuotationAct
                    // The previous job is cancelled first so only one timer writes to tvCountdown;
                    // the new one runs in lifecycleScope, and on expiry the dialog's confirm
                    // closes the screen.
                    countdownJob?.cancel()
                    val endTime = it.getExpireEndTime()
                    countdownJob = tvCountdown.startCountdown(endTime, "请在", "内报价，逾期订单将自动", act.lifecycleScope) {
                        XPopup.Builder(act)
                            .isViewMode(true)
                            .asCustom(
                                TipsPop(
                                    act,
                                    "温馨提示",
                                    "报价锁单已超时，请去抢单大厅重新抢单，下次记得及时报价哦",
                                    "确认",
                                    "取消",
                                    call = {
                                        finish()
                                    }
                                )
                            ).show()
                    }
                } ?: tvCountdown.gone()
                // Runs after the models are set so the subsidy line reflects any prices already
                // present in the intent bean.
                setPrice()
            } else {
                // A null id is sent as an empty string; all fields and the subsidy line update
                // only once the response arrives.
                scopeNetLife {
                    val resp = getQuoteSheet(id ?: "")
                    listBean = (resp.data?.hsOrderGoods ?: emptyList()).toMutableList()
                    infoFee = resp.data?.infoRate
                    hsySubsidyRate = resp.data?.hsySubsidyRate
                    hasSubsidy = !isZero(resp.data?.hsySubsidyRate)
                    recycler.list().setModels(listBean)
                    setPrice()
                }
                // Runs at once, without waiting for the request above.
                tvCountdown.gone()
            }
            // Only mode "1" validates and submits; any other mode just closes.
            tvConfirm.onClick {
                if (type == "1") {
                    scopeNetLife {
                        // Reads the adapter's models because price edits are written into them by
                        // the text listener.
                        val models = recycler.bindingAdapter.models as List<QuotationGoodsBean>
                        if (models.isEmpty()) {
                            Toaster.show("暂无提交数据")
                            return@scopeNetLife
                        }
                        // Only empty or null prices are rejected; the first such item shows a
                        // toast and nothing is sent.
                        models.forEach {
                            if (it.price.isNullOrEmpty()) {
                                Toaster.show("请先输入单价")
                                return@scopeNetLife
                            }
                        }
                        val resp =
                            saveQuoteSheet(ReqSubmitInfo(this@QuotationAct.id, models.map { ReqSubmitBean(it.itemId, it.price) }))
                        // Result "0" counts as success: both list screens are told to refresh
                        // before this screen closes; any other result shows the server's note.
                        if (resp.result == "0") {
                            // 刷新订单列表
                            sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                            // 刷新抢单列表
                            sendEvent(Any(), "EVENT_REFRESH_TASK_LIST")
                            finish()
                        } else {
                            Toaster.show(resp.resultNote)
                        }
                    }
                } else {
                    finish()
                }
            }
        }
        // Runs right after the request is launched, so in the fetch branch it may log the list
        // before the response fills it.
        Log.e("sss", listBean.toJson())
    }

    /**
     * The subsidy row shows only when the rate is non-zero and formatSubsidy returns text; for
     * example, if every price is still blank, all items are filtered out, the text is empty and
     * the row hides.
     */
    fun setPrice() {
        binding.run {
            // 根据 hsySubsidyRate 判断订单是否有补贴，不为0则显示补贴相关信息，为0隐藏
            if (hasSubsidy) {
                tvSubsidy.text = formatSubsidy(listBean, hsySubsidyRate)
                if (tvSubsidy.text().isNotEmpty()) {
                    llSubsidy.visible()
                } else {
                    llSubsidy.gone()
                }
            } else {
                llSubsidy.gone()
            }
            tvInfoFee.text = "商品总价*${infoFee}%"
        }
    }

    /**
     * Sets up a vertical list with dividers before the first and after the last row and a single
     * item type.
     */
    fun RecyclerView.list() = linear().divider {
        setDrawable(R.drawable.divider_horizontal)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
        endVisible = true
    }.setup {
        singleMode = true
        addType<QuotationGoodsBean>(R.layout.item_quotation)
        onBind {
            val model = getModel<QuotationGoodsBean>()
            val itemBinding = getBinding<ItemQuotationBinding>()
            itemBinding.run {
                ivPic.loadRound(model.icon, 10, true)
                tvName.text = model.name
                // In read-only mode the stored price is shown and cannot be edited. In mode "1"
                // the field shows the price typed for this item so far.
                edtContent.setText(model.price)
                // Mode "2" locks the field; other modes leave it editable.
                if (type == "2") {
                    edtContent.isEnabled = false
                }
                tvUnit.text = getUnit(model.pricingType)
                // Each change looks up the model at change time, stores the typed text as its
                // price and recomputes the subsidy line.
                edtContent.setTextChangedListener { text ->
                    getModel<QuotationGoodsBean>().price = text
                    setPrice()
                }
            }
        }
    }

    override fun onBackPressed() {
        // In mode "1" the screen closes only when the dialog is confirmed; otherwise default back
        // handling applies.
        if (type == "1") {
            XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        this,
                        "温馨提示",
                        "订单还未报价，将为您保留5分钟，请及时报价",
                        "确认",
                        "取消",
                        false,
                        {
                            finish()
                        }
                    )
                ).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun startPadding(): Boolean {
        return true
    }

    /**
     * 格式化补贴文本
     * 规则：
     * 0) 补贴金额为 0 的商品不参与拼接
     * 1) 商品名称不超过3个字则全部展示，超过则截取前3个字并后接"..."
     * 2) 每个商品显示格式：￥商品名补贴金额/单位
     * 3) 多个商品用"+"拼接
     */
    private fun formatSubsidy(list: List<QuotationGoodsBean>?, hsySubsidyRate: String?): String {
        // An empty or null list yields an empty string, which hides the subsidy row.
        if (list.isNullOrEmpty()) return ""
        return try {
            // Subsidy per item is price × rate / 100, rounded to two places; items whose subsidy
            // is zero, including those with a blank price or a null rate, are dropped.
            val filtered = list.filter { item ->
                val price = item.price?.toDoubleOrNull() ?: 0.0
                val rate = hsySubsidyRate?.toDoubleOrNull() ?: 0.0
                val subsidy = price * rate / 100
                !isZero(subsidy.toString().round(2))
            }
            filtered.joinToString(separator = "+") { b ->
                val rawName = b.name ?: ""
                // Names over three characters are cut, e.g. "Copper wire" becomes "Cop...".
                val displayName = if (rawName.isBlank()) "" else if (rawName.length > 3) rawName.take(3) + "..." else rawName
                val unit = getUnit(b.pricingType)
                val priceVal = b.price?.toDoubleOrNull() ?: 0.0
                val rate = hsySubsidyRate?.toDoubleOrNull() ?: 0.0
                // For example, price "50", rate "2" and pricingType "1" give a subsidy of 1.0
                // before rounding and a segment "￥Cop..." followed by the rounded value and "/kg".
                val subsidyVal = (priceVal * rate / 100).toString().round(2)
                if (isZero(subsidyVal)) {
                    ""
                } else {
                    "￥$displayName$subsidyVal/$unit"
                }
            }
        } catch (e: Exception) {
            // Any exception while formatting yields an empty string, so the subsidy row is hidden
            // instead of the screen failing.
            Log.e("QuotationAct", "格式化补贴文本失败", e)
            ""
        }
    }

    /**
     * 获取单位文本
     * pricingType=0：件；其他：kg
     */
    fun getUnit(pricingType: String?): String {
        // Only the exact string "0" maps to pieces; null or any other value means kg.
        return if (pricingType == "0") "件" else "kg"
    }

}
