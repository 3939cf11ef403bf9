/*
 * Shows a pull-to-refresh list of orders with four sortable columns and per-order action buttons
 * that open payment, fixed-price or quotation dialogs. Sorting and status state lives in orderBy,
 * sortBy and doingStatus; each change calls refresh.refresh() on the layout, which runs the
 * handler registered in refresh() during onResume. Dialogs that change an order broadcast
 * EVENT_REFRESH_ORDER_LIST, and every fragment listening on that tag calls autoRefresh. Column
 * headers are styled by resetAllFilterState, setArrowSelected and highlightText.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.elvora.base.BaseFragment
import com.elvora.base.getBinding
import com.elvora.bean.OrderBean
import com.elvora.extension.getStringArgument
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.databinding.FragmentOrderListBinding
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct
import com.dorrivik.sysxrecycler.ui.pop.OnePricePop
import com.dorrivik.sysxrecycler.ui.pop.QuotationPop
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.setBackgroundDrawableRes
import com.dorrivik.sysxrecycler.utils.setTextColorRes

/**
 * 订单列表
 */
class OrderListFragment : BaseFragment<FragmentOrderListBinding>() {
    //集合
    var listBean = mutableListOf<OrderBean>()

    /**
     * Read from the "orderStatus" argument in iniView; "1" is the only value that shows the
     * ongoing/finished radio group.
     */
    var orderStatus = ""
    /**
     * Code of the active sort column: "0" update time, "1" order time, "2" appointment time, "3"
     * distance; empty until a header is tapped.
     */
    var orderBy = ""
    /**
     * "1" selects the down arrow and "0" the up arrow (see setArrowSelected); a newly chosen
     * column always starts at "1".
     */
    var sortBy = ""

    //正在进行中:0/结束:1
    var doingStatus = "0"

    // 操作按钮文案映射表
    val operateTextMap = mapOf(
        "2" to "取消订单",
        "3" to "联系用户",
        "4" to "修改报价",
        "5" to "一口价",
        "6" to "手动定价",
        "7" to "称重定价",
        "8" to "修改价格",
        "9" to "支付"
    )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOrderListBinding.inflate(layoutInflater)

    override fun iniView() {
        // Must be read before the radio-group check below, which depends on it.
        orderStatus = getStringArgument("orderStatus")
        getBinding().apply {
            // 初始化事件监听
            receiveEvent<Any>("EVENT_REFRESH_ORDER_LIST") {
                // Any sender of this tag, including the dialogs below, reloads this list.
                refresh.autoRefresh()
            }
            if (orderStatus == "1") {
                rg.visible()
                rg.setOnCheckedChangeListener { group, checkedId ->
                    doingStatus = if (checkedId == R.id.rb_1) {
                        "0"
                    } else {
                        "1"
                    }
                    // Checking rb_1 sets doingStatus to "0"; any other button sets it to "1". Both
                    // reload through the layout's refresh handler.
                    refresh.refresh()
                }
            }
            // 初始化筛选状态
            resetAllFilterState()
            recycler.getList()
        }
    }

    /**
     * Re-registers the refresh handler and loads at once. It runs on every onResume, so returning
     * from QuotationAct or another screen reloads the list.
     */
    fun refresh() {
        getBinding().refresh.onRefresh {
            scopeNetLife {
                // The request is tied to the fragment lifecycle by scopeNetLife and receives the
                // refresh layout it works with.
                refreshOrderList(this, getBinding().refresh)
            }
        }.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    fun RecyclerView.getList(): BindingAdapter =
        linear().divider {
            // Gap of 10 between items; the second argument is passed as true.
            setDivider(10, true)
        }
            .setup {
                singleMode = true
                // The list holds a single item type, OrderBean, and binding each row is delegated
                // to OrderItemBinder.
                addType<OrderBean>(R.layout.item_order_new)

                onBind(OrderItemBinder(this@OrderListFragment))
            }

    // 创建样式化的操作按钮
    fun createOperateButton(
        btnText: String,
        type: String,
        bean: OrderBean,
        isFirstBtn: Boolean
    ): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // 设置按钮样式（根据是否是第一个按钮）
            if (isFirstBtn) {
                setTextColorRes(R.color.white)
                setBackgroundDrawableRes(R.drawable.bg_button)
            } else {
                setTextColorRes(R.color.black)
                setBackgroundDrawableRes(R.drawable.bg_border_gray_25dp)
            }

            text = btnText
            textSize = 14f
            // Horizontal padding comes from font_20 and vertical padding from font_10.
            setPadding(
                resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_20),
                resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_10),
                resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_20),
                resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_10)
            )
            gravity = Gravity.CENTER

            // 点击事件处理
            onClick(action = OperateButtonClick(type, this@OrderListFragment, bean, this))
        }
    }

    // 显示支付对话框
    fun showPay(bean: OrderBean?) {
        // The confirm callback starts the payment request in a lifecycle-bound network scope.
        XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(TipsPop(
                requireContext(),
                "温馨提示",
                "是否确认支付",
                "确认",
                "取消",
                false,
                {
                    scopeNetLife {
                        payOrder(this, bean)
                    }
                }
            ))
            .show()
    }

    fun showOncePrice(bean: OrderBean?) {
        XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(
                OnePricePop(
                    requireContext(), this@OrderListFragment, bean, {
                        // Tells all list fragments to reload, then reloads this one directly.
                        sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                        binding.refresh.refresh()
                    })
            )
            .show()
    }

    /**
     * A null bean passes empty strings as orderId and orderKind.
     */
    fun showQuotation(type: String, bean: OrderBean?) {
        XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(
                QuotationPop(
                    requireContext(),
                    lifecycleOwner = this@OrderListFragment,
                    orderId = bean?.id ?: "",
                    orderKind = bean?.orderKind ?: "",
                    call = { type2, quotation ->
                        if (type2 == "1") {
                            // When the dialog returns type2 "1", QuotationAct opens with extras
                            // built from the order, the original button type and the quotation.
                            // Other values only trigger a reload.
                            start(QuotationAct::class.java, OrderListQuotationStart(bean, type, quotation))
                        } else {
                            sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                            binding.refresh.refresh()
                        }
                    })
            )
            .show()
    }

    override fun onClick() {
        getBinding().apply {
            // 更新时间筛选
            clUpdateTime.onClick {
                // Each header passes its column code with its own text and arrow views; the other
                // three work the same way.
                handleFilterClick("0", tvUpdateTime, ivUpdateTimeUp, ivUpdateTimeDown)
            }

            // 下单时间筛选
            clOrderTime.onClick {
                handleFilterClick("1", tvOrderTime, ivOrderTimeUp, ivOrderTimeDown)
            }

            // 预约时间筛选
            clAppointTime.onClick {
                handleFilterClick("2", tvAppointTime, ivAppointTimeUp, ivAppointTimeDown)
            }

            // 距离筛选
            clDistance.onClick {
                handleFilterClick("3", tvDistance, ivDistanceUp, ivDistanceDown)
            }
        }
    }

    // 处理筛选点击逻辑
    private fun handleFilterClick(
        targetOrderBy: String,
        targetText: TextView,
        targetUpArrow: ImageView,
        targetDownArrow: ImageView
    ) = getBinding().run {
        // Tapping the active column flips the direction. Tapping a new one clears every header
        // first. Example: first tap on distance gives orderBy "3", sortBy "1", down arrow
        // selected; second tap gives sortBy "0", up arrow selected.
        if (orderBy == targetOrderBy) {
            // 如果点击的是当前选中项，切换排序方式
            toggleSortType(targetUpArrow, targetDownArrow)
        } else {
            // 如果点击的是新项，重置所有状态
            resetAllFilterState()

            // 设置为当前选中项
            orderBy = targetOrderBy
            sortBy = "1"

            // 设置UI状态
            setArrowSelected(targetUpArrow, targetDownArrow, true)
            highlightText(targetText)
        }

        // 刷新数据
        refresh.refresh()
    }

    // 切换排序类型
    private fun toggleSortType(upArrow: ImageView, downArrow: ImageView) {
        // Flips between "0" and "1"; any other value becomes "0".
        sortBy = if (sortBy == "0") "1" else "0"
        setArrowSelected(upArrow, downArrow, sortBy == "1")
    }

    // 设置箭头选中状态（只影响箭头）
    private fun setArrowSelected(upArrow: ImageView, downArrow: ImageView, isDesc: Boolean) {
        // The two arrows are always opposite, so exactly one of them is selected.
        upArrow.isSelected = !isDesc
        downArrow.isSelected = isDesc
    }

    // 高亮显示文本
    private fun highlightText(textView: TextView) {
        // Only resetAllFilterState turns this back to black.
        textView.setTextColorRes(com.elvora.base.R.color.red)
    }

    // 重置所有筛选状态
    private fun resetAllFilterState() {
        getBinding().apply {
            // 重置所有箭头
            listOf(
                ivUpdateTimeUp, ivUpdateTimeDown,
                ivOrderTimeUp, ivOrderTimeDown,
                ivAppointTimeUp, ivAppointTimeDown,
                ivDistanceUp, ivDistanceDown
            ).forEach {
                // Clears all eight arrows so that only the newly chosen column is marked.
                it.isSelected = false
            }

            // 重置所有文本颜色
            listOf(tvUpdateTime, tvOrderTime, tvAppointTime, tvDistance).forEach {
                it.setTextColorRes(R.color.black)
            }
        }
    }
}
