/*
 * Shows the current user's orders that are waiting to be taken, and manages the device location
 * shown in the header. iniView prepares location, listens for refresh broadcasts, sets up the list
 * and loads it page by page through waitList. Each row gets action buttons built from the order's
 * operate codes. Tapping a button leads to quotation, where a submitted quote broadcasts refresh
 * events and then opens QuotationAct or checks for a red-envelope activity. Location coordinates
 * and region are stored in Context-backed properties, which onResume reads to upload the position.
 */
package com.dorrivik.sysxrecycler.ui.home.home.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.api.getFirstEvent
import com.elvora.api.isQyOrder
import com.elvora.api.updateWz
import com.elvora.api.waitList
import com.elvora.base.BaseFragment
import com.elvora.base.R as BaseR
import com.elvora.bean.OrderBean
import com.elvora.extension.start
import com.elvora.extension.user_latitude
import com.elvora.extension.user_longitude
import com.elvora.extension.onClick
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.elvora.extension.loadCircle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.FragmentTaskBinding
import com.dorrivik.sysxrecycler.databinding.ItemTaskBinding
import com.dorrivik.sysxrecycler.ext.isRefuse
import com.dorrivik.sysxrecycler.ext.province
import com.dorrivik.sysxrecycler.ext.city
import com.dorrivik.sysxrecycler.ext.area
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct
import com.dorrivik.sysxrecycler.ui.home.order.activity.DataCenterAct
import com.dorrivik.sysxrecycler.ui.home.order.activity.OrderDetailAct
import com.dorrivik.sysxrecycler.ui.pop.QuotationPop
import com.dorrivik.sysxrecycler.ui.pop.RedEnvelopePop
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.dorrivik.sysxrecycler.utils.LocationUtil
import com.dorrivik.sysxrecycler.utils.setTextColorRes
import com.dorrivik.sysxrecycler.utils.copyText
import com.dorrivik.sysxrecycler.utils.setBackgroundDrawableRes

/**
 * 任务/待接单
 */
class TaskFragment : BaseFragment<FragmentTaskBinding>() {

    /**
     * Holds only the page returned by the latest waitList call, because each refresh or load-more
     * assigns it again rather than appending to it.
     */
    var listBean: ArrayList<OrderBean>? = null // 保存列表数据

    /**
     * Inflates with the fragment's own layoutInflater and passes no container, so the root view is
     * not attached here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTaskBinding =
        FragmentTaskBinding.inflate(layoutInflater)

    // 创建操作按钮并分发点击事件
    private fun createOperateButton(btnText: String?, bean: OrderBean?): TextView {
        // The button is built in code because each order carries a different number of operate
        // codes.
        val btn = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = btnText
            textSize = 14f
            setTextColorRes(R.color.white)
            setBackgroundDrawableRes(R.drawable.bg_login_btn_red)
            setPadding(
                resources.getDimensionPixelSize(BaseR.dimen.font_20),
                resources.getDimensionPixelSize(BaseR.dimen.font_10),
                resources.getDimensionPixelSize(BaseR.dimen.font_20),
                resources.getDimensionPixelSize(BaseR.dimen.font_10)
            )
            gravity = Gravity.CENTER
        }
        // Users whose user_type is "1" get a server check before quoting, and all other users go
        // straight to the quotation popup.
        btn.onClick {
            if (requireContext().user_type == "1") {
                btn.scopeNetLife {
                    // A missing order id is sent as an empty string, and the response data is cast
                    // directly to Boolean.
                    val data = isQyOrder(bean?.id ?: "").data as Boolean

                    // When the order is outside the enterprise scope, TipsPop is shown and its
                    // confirm action, the last argument, calls quotation; otherwise quotation
                    // opens at once.
                    if (!data) {

                        // 先显示提示弹窗
                        XPopup.Builder(requireContext()).isViewMode(true).asCustom(
                            TipsPop(requireContext(),
                                "温馨提示",
                                "该订单不属于企业回收范围，请自行支付",
                                "确认",
                                "取消",
                                false,
                                { quotation(bean) })
                        ).show()

                    } else {
                        quotation(bean)
                    }

                }
            } else {
                quotation(bean)
            }
        }


        return btn
    }

    /**
     * Opens QuotationPop for the order, passing empty strings when the id or orderKind is null.
     * Its callback receives the quote type and the quotation data.
     */
    private fun quotation(bean: OrderBean?) {
        // 创建报价弹窗
        XPopup.Builder(requireContext()).isViewMode(true).asCustom(
            QuotationPop(requireContext(), this, bean?.id ?: "",bean?.orderKind?:"") { quoteType, quotationBean ->
                sendEvent(Any(),"EVENT_REFRESH_TASK_LIST")
                // These tags are broadcast to other receivers; this fragment's own receiver in
                // iniView listens for EVENT_REFRESH_TASK_LIST and reloads the list.
                sendEvent(Any(),"EVENT_REFRESH_ORDER_LIST")
                sendEvent(Any(),"EVENT_REFRESH_BOTTOM_COUNT")
                // Quote type "1" opens QuotationAct with the id, type "1" and the quotation bean,
                // and any other type only checks for a red envelope.
                if (quoteType == "1") {
                    start(QuotationAct::class.java) {
                        putExtra("id", bean?.id)
                        putExtra("type", "1")
                        putExtra("bean", quotationBean)
                    }
                } else {
                    redEnvelope()
                }
            }).show()
    }


    /**
     * Asks getFirstEvent with "3" in a lifecycle-bound scope and shows the popup only when the
     * returned open flag is true, so null data shows nothing.
     */
    private fun redEnvelope() {
        scopeNetLife {


            val second = getFirstEvent("3").data


            if (second?.open== true) {
                XPopup.Builder(requireContext()).popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(
                        (RedEnvelopePop(requireContext(), second?.title ?: "", second?.amount ?: "",
                            "在【个人中心-我的钱包-活动红包】查看",
                            "开心收下",
                            {
                                // The accept button only closes the popup, and nothing else is
                                // requested here.
                                it.dismiss()
                            }))
                    ).show()
            }
        }
    }


    // 列表
    fun RecyclerView.getList() = linear().divider {
        // The start and end flags also draw a divider before the first row and after the last row.
        setDrawable(R.drawable.divider_horizontal)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
        endVisible = true
    }.setup {
        singleMode = true
        // Every row is an OrderBean inflated from item_task.
        addType<OrderBean>(R.layout.item_task)
        onBind {
            val bean = getModel<OrderBean>()
            val binding = getBinding<ItemTaskBinding>()

            // 基本信息
            binding.img.loadCircle(bean.avatar)
            binding.tvName.text = bean.username
            // The state label is fixed text and does not depend on the bean.
            binding.tvState.text = "待接单"
            binding.tvOrderTime.text = bean.createTime
            binding.tvOrderNo.text = bean.orderSn
            binding.tvAddress.text = bean.serviceAddress
            binding.tvDoorTime.text = bean.serviceTime
            binding.tvRemark.text = bean.remark
            // A null itemCount is shown as 0.
            binding.tvGoodsCount.text = "${bean.itemCount ?: 0}件"

            binding.tvOrderNoCopy.onClick {
                binding.tvOrderNo.copyText()
            }

            // The call is qualified with this@TaskFragment so that the fragment's start extension
            // launches OrderDetailAct with the order id.
            binding.item.onClick {
                this@TaskFragment.start(OrderDetailAct::class.java) {
                    putExtra("id", bean.id)
                }
            }
            // 操作按钮容器 - 先清除之前可能存在的按钮
            binding.llOperateContainer.removeAllViews()

            // 检查是否有操作按钮数据

            bean.operates?.forEachIndexed { index, operate ->
                val btnText = operateTextMap[operate]
                // Operate codes with no entry in operateTextMap produce no button.
                if (btnText != null) {
                    val btn = createOperateButton(btnText, bean)
                    binding.llOperateContainer.addView(btn)
                    // 如果不是最后一个按钮，添加间距
                    if (bean.operates != null && bean.operates!!.isNotEmpty()) {
                        // A 10-unit spacer follows each button except the one at the last index of
                        // operates; for operates "1","3","4" this gives a button, spacer, button,
                        // spacer, button.
                        if (index != bean.operates!!.size - 1) {
                            val spaceView = View(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    resources.getDimensionPixelSize(BaseR.dimen.font_10),
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            }
                            binding.llOperateContainer.addView(spaceView)
                        }
                    }
                }

            }

        }

    }

    /**
     * 定位与数据中心点击事件
     */
    override fun onClick() {
        // Type 2 means a user tap, so the permission dialog appears whenever permission is
        // missing.
        binding.tvLocation.onClick { getLocation(2) }

        binding.tvDataCenter.onClick { start(DataCenterAct::class.java) }
    }

    /**
     * 初始化定位、刷新事件和列表
     */
    override fun iniView() {
        // Type 1 is the startup check, which prompts only if the user has not already refused.
        getLocation(1)
        // Lets the quotation callback, and any other sender of this tag, reload the list.
        receiveEvent<Any>("EVENT_REFRESH_TASK_LIST" ) {
            binding.refresh.refresh()
        }
        // The adapter must be set up before autoRefresh triggers the first load, because addData
        // needs it.
        binding.recycler.getList()
        binding.refresh.onRefresh {
            scopeNetLife {
                // index is the page number supplied by the refresh layout and is sent as a string.
                val bean = waitList(index.toString())
                // A null dataList becomes an empty list, so addData still runs and the empty state
                // can appear.
                listBean = bean.dataList ?: arrayListOf()
                addData(listBean) {
                    // Checks all models in the adapter after the add, so the empty view shows only
                    // when no page has produced any rows.
                    if (binding.recycler.bindingAdapter.models?.isEmpty() == true) {
                        binding.state.showEmpty()
                        binding.recycler.gone()
                    } else {
                        binding.state.showContent()
                        binding.recycler.visible()
                    }
                    // Returning true allows loading another page; for example, totalPage 3 at
                    // index 3 returns false and stops load-more.
                    bean.totalPage > index
                }
            }
        }.autoRefresh()
    }

    /**
     * Every resume checks the red envelope again and reloads the list. The stored coordinates are
     * uploaded only when both are non-empty.
     */
    override fun onResume() {
        super.onResume()
        redEnvelope()
        binding.refresh.refresh()
        if (requireContext().user_longitude.length > 0 && requireContext().user_latitude.length > 0) {
            scopeNet {
                updateWz(requireContext().user_longitude, requireContext().user_latitude)
            }
        }
    }

    /**
     * Checks coarse and fine location together, and starts locating only when both are granted.
     */
    fun getLocation(type: Int) {
        val locationPermission =
            XXPermissions.isGrantedPermissions(
                requireContext(),
                arrayOf(
                    PermissionLists.getAccessCoarseLocationPermission(),
                    PermissionLists.getAccessFineLocationPermission(),
                )
            )

        if (locationPermission) {
            initLocation()
        } else {
            if (type == 2)
                showPermissionDialog(
                    arrayOf(
                        PermissionLists.getAccessCoarseLocationPermission(),
                        PermissionLists.getAccessFineLocationPermission(),
                    )
                )
            else if (type == 1) {
                // isRefuse is set to true after a denial in showPermissionDialog, so one refusal
                // stops startup prompts, and a null context skips the prompt.
                if (context?.isRefuse == false)
                    showPermissionDialog(
                        arrayOf(
                            PermissionLists.getAccessCoarseLocationPermission(),
                            PermissionLists.getAccessFineLocationPermission(),
                        )
                    )
            }
        }
    }

    private fun initLocation() {
        // An errorCode of 0 counts as success. Latitude and longitude are saved as strings, and
        // province, city and district are saved to the Context properties read elsewhere, such as
        // in onResume.
        LocationUtil.startLocation(requireContext()) { location ->
            if (location != null && location.errorCode == 0) {
                // 处理地址信息
                requireContext().user_latitude = location.latitude.toString()
                requireContext().user_longitude = location.longitude.toString()

                requireContext().province = location.province
                requireContext().city = location.city
                requireContext().area = location.district
                // 更新UI
                binding.tvLocation.text = "${location.city}${location.district}"
            } else {
                // A null location or any non-zero errorCode leaves the stored values unchanged and
                // only shows the failure text.
                binding.tvLocation.text = "定位失败"
            }
        }
    }

    /**
     * A confirmation dialog comes first, and the system request runs only after the user taps the
     * authorize button.
     */
    private fun showPermissionDialog(perms: Array<out IPermission>) {
        requireActivity().commonDialog(
            title = "开启位置权限",
            content = "为了不影响您获取距离信息,需要您先授予位置权限",
            cancel = "取消",
            sure = "去授权",
            onSure = {
                XXPermissions.with(requireContext())
                    .permissions(perms)
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request { grantedList, deniedList ->
                        if (deniedList.isNotEmpty()) {
                            // Any denied item counts as a refusal, even if the other location
                            // permission was granted.
                            context?.isRefuse = true
                            Toaster.show("获取位置权限失败")
                            binding.tvLocation.text = "定位失败"
                        } else {
                            initLocation()

                        }
                    }
            }
        )
    }

    /**
     * Maps operate codes from the order data to button labels, and codes outside "1" to "9" are
     * not shown.
     */
    val operateTextMap = mapOf(
        "1" to "抢单报价",
        "2" to "取消订单",
        "3" to "联系用户",
        "4" to "修改报价",
        "5" to "一口价",
        "6" to "手动定价",
        "7" to "称重定价",
        "8" to "修改价格",
        "9" to "支付"
    )

    /**
     * 停止定位
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops location updates when the view is torn down, because the location callback writes
        // to binding views.
        LocationUtil.stopLocation()
    }


    /**
     * 销毁定位资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client only when the fragment itself is destroyed, since the view
        // can be recreated before then.
        LocationUtil.destroyLocation()
    }
}
