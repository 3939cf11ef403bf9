/*
 * Shows one month of balance log entries, paged and filtered by the balanceType, businessType and
 * isThirdPay values read from the launching intent, with that month's income and expense totals.
 * iniView sets the month, builds the list through getList, attaches a page-loading refresh handler
 * and then calls getCount. Both requests read the shared date field, so picking a new month in
 * onClick reloads the list and the totals for that month.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getHsyBalanceLogCount
import com.elvora.api.getHsyBalanceLogList
import com.elvora.base.BaseActivity
import com.elvora.bean.IncomeBean
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActFinanceBinding
import com.dorrivik.sysxrecycler.databinding.ItemWalletDetailBinding
import com.dorrivik.sysxrecycler.utils.ChooseDateUtil
import com.dorrivik.sysxrecycler.utils.invisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FinanceAct : BaseActivity<ActFinanceBinding>() {
    /**
     * Holds only the latest page returned; the adapter keeps the accumulated rows.
     */
    var listBean: List<IncomeBean> = ArrayList()
    /**
     * Month in year-month form sent to both requests, replaced when the user picks a date.
     */
    var date: String = ""
    private var dateString = ""

    var balanceType: String? = ""
    var businessType: String? = ""
    var isThirdPay: String? = ""
    override fun getViewBinding(): ActFinanceBinding = ActFinanceBinding.inflate(layoutInflater)

    override fun topBarHide(): Boolean = false
    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String = "收支明细"

    override fun iniView() {
        balanceType = getIntentString("balanceType")
        businessType = getIntentString("businessType")
        isThirdPay = getIntentString("isThirdPay")
        val now = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        dateString = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        date = now.replace("年", "-").replace("月", "")
        binding.tvDate.text = dateString
        getList(binding.recycler).run {
            // Runs for both pull-to-refresh and load-more; index is the page number the layout is
            // requesting.
            binding.refresh.onRefresh {
                scopeNetLife {
                    val bean = getHsyBalanceLogList(
                        index.toString(),
                        date,
                        balanceType,
                        businessType,
                        isThirdPay
                    )
                    // A null dataList becomes an empty page, so addData still runs and the empty
                    // state can appear.
                    listBean = bean.dataList ?: emptyList()
                    addData(listBean) {
                        // Checks all rows in the adapter rather than this page, so an empty later
                        // page keeps earlier rows visible.
                        if (binding.recycler.bindingAdapter.models?.size == 0) {
                            binding.state.showEmpty()
                            binding.recycler.gone()
                        } else {
                            binding.state.showContent()
                            binding.recycler.visible()
                        }
                        // Tells the layout whether more pages exist: with totalPage 3, loading
                        // index 3 returns false and stops loading.
                        bean.totalPage > index
                    }
                }

            }.autoRefresh()
        }
        getCount()
    }


    fun getCount() {
        scopeNetLife {
            val bean = getHsyBalanceLogCount(date, balanceType, businessType, isThirdPay)
            // Totals change only when result is "0"; otherwise the previous text stays.
            if (bean.result == "0") {
                binding.tvIncome.text = "收入：${bean.data?.income}元"
                binding.tvExpenses.text = "支出：${bean.data?.expenses}元"
            }
        }

    }

    override fun onClick() {
        binding.tvDate.onClick {
            ChooseDateUtil.chooseYM(this@FinanceAct, "请选择", date, binding.tvDate) {
                date = it
                getCount()
                // Restarts from the first page, so the new month's rows replace the old ones
                // instead of being appended.
                binding.refresh.autoRefresh()
            }
        }
    }

    /**
     * Builds a vertical list with dividers before the first and after the last row, binding
     * IncomeBean rows to item_wallet_detail.
     */
    fun getList(recycler: RecyclerView) = recycler.linear().divider {
        setDrawable(R.drawable.divider_horizontal)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
        endVisible = true
    }.setup {
        addType<IncomeBean>(R.layout.item_wallet_detail)
        singleMode = true
        onBind {
            val model = getModel<IncomeBean>()
            getBinding<ItemWalletDetailBinding>().run {
                tvTitle.text = model.title
                tvTime.text = model.createDate
                if (model.orderSn != null) {
                    tvContent.visible()
                    tvContent.text = "订单号：" + model.orderSn
                } else {
                    tvContent.invisible()
                }
                // An io of "0" shows the amount with a minus sign and "1" with a plus; other
                // values set no amount text.
                when (model.io) {
                    "0" -> tvMoney.text = "-￥" + model.amount
                    "1" -> tvMoney.text = "+￥" + model.amount
                }

            }
        }
    }
}
