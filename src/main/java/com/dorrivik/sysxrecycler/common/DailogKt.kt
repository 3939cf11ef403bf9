/*
 * Builds the app's bottom-sheet dialogs and an anchored pick-list popup as `Context` extension
 * functions on top of AnyLayer. Each function configures a layer, wires its views inside
 * `bindData`, and sends the user's input to a caller-supplied callback before dismissing. Values
 * that several listener objects must share within one dialog are kept in `Ref.ObjectRef` holders,
 * so a change made by one listener is seen by the others. `selectTextDialog` is the shared popup:
 * its `type` number picks where the items come from, and `logoutDialog` uses it to choose a refund
 * method.
 */
package com.dorrivik.sysxrecycler.common

import android.animation.Animator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNet
import com.drake.statelayout.StateLayout
import com.elvora.bean.DataListBean
import com.elvora.extension.asActivity
import com.elvora.extension.onClick
import com.elvora.extension.toast
import com.elvora.utils.AppUtil
import com.elvora.utils.DateUtil
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.api.HomeApi
import com.dorrivik.sysxrecycler.databinding.ItemBankBinding
import com.dorrivik.sysxrecycler.ext.baozhengjin
import com.dorrivik.sysxrecycler.ui.home.adapter.bankList
import com.dorrivik.sysxrecycler.ui.home.adapter.filterList
import com.dorrivik.sysxrecycler.ui.home.adapter.orderList
import com.dorrivik.sysxrecycler.ui.home.adapter.selectImages
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doOnClickToDismiss
import per.goweii.anylayer.ktx.setContentAnimator
import per.goweii.anylayer.ktx.setLevel
import per.goweii.anylayer.ktx.setSwipeDismiss
import per.goweii.anylayer.popup.PopupLayer
import per.goweii.anylayer.utils.AnimatorHelper
import per.goweii.visualeffect.view.getActivity
import kotlin.jvm.internal.Ref

//取消订单弹框
fun Context.cancelOrderDialog(callback: (String) -> Unit) {
    // The builder chain only configures the layer; nothing appears until `show()` at the end, and
    // the `bindData` block wires the views once the content view is inflated.
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_close_order) // 设置内容视图
        .gravity(Gravity.BOTTOM) // 显示在底部
        .setSwipeDismiss(8) // 向下滑动关闭
        .backgroundDimAmount(0.5f)//半透明度
        .bindData {
            val etContent = it.getView<EditText>(R.id.etContent) //输入框
            it.getView<TextView>(R.id.btnConfirm)?.onClick {
                // Only a completely empty field is rejected; any other text, spaces included, is
                // passed on exactly as typed.
                if (etContent.text.toString().isEmpty()) {
                    toast("请输入取消原因")
                } else {
                    // The callback runs before the sheet is dismissed, so the caller gets the
                    // reason while the layer still exists.
                    callback(etContent.text.toString()) //点击确定按钮
                    it.dismiss()
                }
            }
        }
        .doOnClickToDismiss(R.id.btnClose) //关闭弹框
    dialogLayer.show() //展示底部弹框
}

//支付确认弹框
fun Context.payConfirmDialog(amount: String, onSure: () -> Unit) {
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_pay_confirm) // 设置内容视图
        .gravity(Gravity.BOTTOM) // 底部显示
        .setSwipeDismiss(8) // 向下滑动关闭
        .backgroundDimAmount(0.5f)
        .bindData { holder ->
            val ivDelete = holder.getView<ImageView>(R.id.iv_delete) //关闭弹框图标
            // The amount string is shown as given; no formatting or currency handling happens
            // here.
            val tvAmount = holder.getView<TextView>(R.id.tv_amount) //金额
            val tvPay = holder.getView<TextView>(R.id.tv_pay) //前往支付按钮

            tvAmount?.text = amount
            //关闭弹框
            ivDelete?.onClick {
                // Tapping the close icon opens a second confirmation dialog stacked over the
                // payment sheet instead of closing the sheet directly.
                val dialog = AppCompatDialog(this@payConfirmDialog)
                dialog.setContentView(R.layout.dialog_close_pay)
                //确认关闭
                dialog.findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
                    // Confirming the close dismisses both dialogs: first the inner confirmation,
                    // then the payment sheet through `holder`.
                    dialog.dismiss()
                    holder.dismiss()
                }
                //取消关闭
                dialog.findViewById<TextView>(R.id.tv_cancel_close)?.setOnClickListener {
                    // Cancelling closes only the confirmation, and the payment sheet stays open.
                    dialog.dismiss()
                }
                dialog.show()
            }
            //点击立即支付
            tvPay?.onClick {
                // `onSure` is invoked before the sheet is dismissed; the sheet closes whatever the
                // callback does.
                onSure()
                holder.dismiss()
            }
        }
    dialogLayer.show() //展示底部弹框
}
//修改时间弹框
fun Context.editTimeDialog(callback: (String) -> Unit) {
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_edit_time) //内容视图
        .gravity(Gravity.BOTTOM)
        .backgroundDimAmount(0.5f)//半透明度
        .setSwipeDismiss(8) // 向下滑动关闭
        .bindData {
            val btnConfirm = it.getView<TextView>(R.id.btnConfirm) //确定按钮
            val tvTime = it.getView<TextView>(R.id.tvTime) //时间
            btnConfirm?.onClick {
                // The trimmed text is checked, and the same trimmed text is what the callback
                // receives.
                val time = tvTime.text.toString().trim()
                if (time.isEmpty()) {
                    toast("请选择修改时间")
                } else {
                    //点击确定按钮回调
                    callback(tvTime.text.toString().trim())
                    it.dismiss()
                }
            }
            //选择时间: the picked date is written into tvTime, and confirm reads it back from there.
            tvTime?.onClick(action = EditTimePickClickListener(this, tvTime))
        }
        .doOnClickToDismiss(R.id.btnClose) //关闭弹框
    dialogLayer.show() //展示底部弹框
}

//选择银行弹框
fun Context.chooseBankDialog(callback: (chooseId: String, chooseTitle: String) -> Unit) {
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_choose_bank) //内容视图
        .gravity(Gravity.BOTTOM)
        .setSwipeDismiss(8) // 向下滑动关闭
        .setContentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .backgroundDimAmount(0.5f)//半透明度
        .bindData {
            val imSearch = it.getView<ImageView>(R.id.imSearch)
            val etSearch = it.getView<EditText>(R.id.etSearch)
            val state = it.getView<StateLayout>(R.id.state)
            val refresh = it.getView<PageRefreshLayout>(R.id.refresh)
            val recycler = it.getView<RecyclerView>(R.id.recycler)
            // The list sits in a holder because the refresh listener receives it as a separate
            // object and must keep working on the same list across refreshes.
            val dataList = Ref.ObjectRef<ArrayList<DataListBean>>()
            dataList.element = ArrayList()
            // This installs the adapter that `recycler?.bindingAdapter` relies on further down, so
            // it has to run before the `onBind` setup.
            recycler?.bankList()
            //查询银行(关键字在每次刷新时重新读取)
            refresh?.onRefresh(BankSearchRefreshListener(etSearch!!, dataList, recycler!!, state))?.autoRefresh()
            //搜索
            imSearch?.onClick(action = BankRefreshClickListener(refresh))
            //搜索银行卡
            etSearch?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search action goes through the same `autoRefresh` path as the
                    // search icon, so both kinds of search load results the same way.
                    refresh?.autoRefresh()
                    AppUtil.hideSoftKeyboard(getActivity())
                    // Returning true consumes the search action. Any other IME action returns
                    // false and keeps its default handling.
                    true
                } else {
                    false
                }
            }
            //选择银行
            recycler?.bindingAdapter?.onBind {
                // `onBind` runs for every row as it is bound, so each row's click captures that
                // row's own bean.
                val bean = getModel<DataListBean>()
                getBinding<ItemBankBinding>().tvTitle.text = bean.title
                // A null id or title reaches the callback as an empty string rather than null. The
                // sheet closes after the pick.
                itemView.setOnClickListener { _ ->
                    callback(bean.id ?: "", bean.title ?: "")
                    it.dismiss()
                }
            }
        }
        .doOnClickToDismiss(R.id.ivClose) //关闭弹框
    dialogLayer.show() //展示底部弹框
}
//确认接单弹框
fun Context.sendOrderDialog(callback: (DataListBean) -> Unit) {
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_send_order) //内容视图
        .gravity(Gravity.BOTTOM)
        .backgroundDimAmount(0.5f)//半透明度
        .setSwipeDismiss(8) // 向下滑动关闭
        .bindData {
            val btnConfirm = it.getView<TextView>(R.id.btnConfirm)
            val tvTime = it.getView<TextView>(R.id.tvTime)
            val state = it.getView<StateLayout>(R.id.state)
            val refresh = it.getView<PageRefreshLayout>(R.id.refresh)
            val recycler = it.getView<RecyclerView>(R.id.recycler)
            val dataList = Ref.ObjectRef<ArrayList<DataListBean>>()
            dataList.element = ArrayList()
            // The adapter must be installed here before the refresh handler and the confirm click
            // start using the recycler.
            recycler?.orderList()
            //查询可发送的订单
            refresh!!.onRefresh(SendOrderRefreshHandler(dataList, recycler!!, state)).autoRefresh()
            // The confirm handler receives the recycler, the callback and the layer, so reading
            // the selection and closing the sheet happen inside that object.
            btnConfirm?.onClick(action = SendOrderConfirmClick(recycler, this, callback, it))
        }
        .doOnClickToDismiss(R.id.btnClose)
    dialogLayer.show() //展示底部弹框
}
//上传经营资质证件-弹框
fun Context.uploadAptitudeDialog() {
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_upload_aptitude) //内容视图
        .gravity(Gravity.BOTTOM)
        .setLevel(500)
        .setSwipeDismiss(8) // 向下滑动关闭
        .backgroundDimAmount(0.5f)//半透明度
        .bindData {
            val btnConfirm = it.getView<TextView>(R.id.btnConfirm)
            val tvName = it.getView<TextView>(R.id.tvName)
            val givImg = it.getView<GridImageView>(R.id.givImg)
            // The same list instance goes both to `selectImages` and to the picked-images
            // callback, so both work on one shared selection.
            val localMediaList = ArrayList<LocalMedia>()
            // 上传后的图片地址
            val imgUrl = Ref.ObjectRef<ArrayList<String>>()
            // The upload result holder starts empty. The submit click reads it, and the
            // picked-images callback is handed the same holder.
            imgUrl.element = ArrayList()

            //资质名称
            tvName?.onClick(action = UploadAptitudeNameClick(this, tvName))

            //上传资质
            btnConfirm?.onClick(action = UploadAptitudeSubmitClick(imgUrl, this, it, tvName))
            //选择图片
            givImg!!.selectImages(localMediaList, this.asActivity(), 1, 9, 1, true, onClick = UploadAptitudeCancelClick, callback = UploadAptitudePicked(localMediaList, this, imgUrl))
        }
        .doOnClickToDismiss(R.id.btnClose)
    dialogLayer.show() //展示底部弹框
}

//报价弹框
fun Context.valuationDialog(callback: (dataBean: DataListBean) -> Unit) {
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_valuation) //内容视图
        .gravity(Gravity.BOTTOM)
        .setSwipeDismiss(8) // 向下滑动关闭
        .backgroundDimAmount(0.5f)//半透明度
        .bindData {
            val btnConfirm = it.getView<TextView>(R.id.btnConfirm)
            val et1 = it.getView<EditText>(R.id.et1)
            val llGj = it.getView<LinearLayout>(R.id.llGj)
            val llmy = it.getView<LinearLayout>(R.id.llmy)
            val imgSelect1 = it.getView<ImageView>(R.id.imgSelect1) //选择框
            val imgSelect2 = it.getView<ImageView>(R.id.imgSelect2)
            // yugu "0" 估价 (the estimated amount goes in et1), "1" 面议; 估价 is chosen when the dialog opens.
            val yugu = Ref.ObjectRef<String>()
            // Estimation ("0") is the starting option, so the first image is marked selected to
            // match.
            yugu.element = "0"
            imgSelect1.isSelected = true
            // Both option rows share the `yugu` holder and both selectors, so each click can flip
            // the two images and update the mode together.
            llGj?.onClick(action = ValuationOptionYes(imgSelect1, imgSelect2, yugu, et1))
            llmy?.onClick(action = ValuationOptionNo(imgSelect1, imgSelect2, yugu, et1))
            //确定按钮
            btnConfirm?.onClick {
                // An amount is required only in mode "0". The message shown is the field's own
                // hint text rather than a fixed string.
                if (yugu.element == "0" && et1.text.toString().trim().isEmpty()) {
                    toast(et1.hint.toString())
                } else {
                    val dataBean = DataListBean()
                    // The amount is copied in either mode. For example, if "1" is chosen and et1
                    // is blank, the bean carries type "1" and `yuguAmount` "".
                    dataBean.type = yugu.element
                    dataBean.yuguAmount = et1.text.toString().trim()
                    callback(dataBean)
                    it.dismiss()
                }
            }
        }
        .doOnClickToDismiss(R.id.btnClose)
    dialogLayer.show() //展示底部弹框
}

//注销弹框
fun Context.logoutDialog(callback: (dataBean: DataListBean) -> Unit) {
    val dialogLayer = AnyLayer.dialog(this)
        .contentView(R.layout.dialog_logout) //内容视图
        .gravity(Gravity.CENTER)
        .setLevel(500)
        .setSwipeDismiss(8) // 向下滑动关闭
        .backgroundDimAmount(0.5f)//半透明度
        .bindData {
            // This is a `var` because the refund picker replaces the whole bean. Its default, 支付宝
            // with `cashPledgeType` "1", matches the first entry of the picker's type 3 list.
            var dataBean = DataListBean(cashPledgeType = "1", selectTitle = "支付宝")
            val sure = it.getView<TextView>(R.id.sure) //确定按钮
            val tvThfs = it.getView<TextView>(R.id.tvThfs) //退还方式
            val tvMoney = it.getView<TextView>(R.id.tvMoney) //保证金
            // The deposit amount is read from the `baozhengjin` extension each time the dialog
            // binds.
            tvMoney?.text = "保证金：${this.baozhengjin}元"
            //退还方式
            tvThfs?.onClick {
                // Type 3 shows the refund methods, and passing the current `selectTitle`
                // pre-checks the row that matches it.
                selectTextDialog(3, tvThfs, dataBean.selectTitle) {
                    // The picked bean replaces the old one outright, so `cashPledgeType` and
                    // `selectTitle` always come from the same list entry.
                    dataBean = it
                    tvThfs.text = it.selectTitle
                }
            }
            //确定按钮
            sure?.onClick {
                // The callback receives whichever bean is current, which is the default if the
                // user never opened the picker.
                callback(dataBean)
                it.dismiss()
            }
        }
        .doOnClickToDismiss(R.id.btnClose)
        .doOnClickToDismiss(R.id.cancel)
    dialogLayer.show() //展示弹框
}

//自定义View-筛选弹框
fun Context.selectTextDialog(
    type: Int,
    view: View,
    selectContent: String? = null,
    cateId:String? = null,
    callback: (dataBean: DataListBean) -> Unit
) {
    // The popup is anchored to `view` and opens below it, centred horizontally. The anchor's
    // height is also reused to size the list for some types.
    AnyLayer.popup(view)
        .direction(PopupLayer.Align.Direction.VERTICAL)
        .horizontal(PopupLayer.Align.Horizontal.CENTER)
        .vertical(PopupLayer.Align.Vertical.BELOW) //显示在指定控件下方
        .setLevel(1000)
        .inside(true)
        .contentView(R.layout.dialog_select_text) //内容视图
        .outsideTouchedToDismiss(true)
        .outsideTouchedToDismiss(true)
        .cancelableOnClickKeyBack(true)
        .bindData { layer ->
            val recycler = layer.getView<RecyclerView>(R.id.recycler)
            val rootView = layer.getView<LinearLayout>(R.id.rootView)
            // This list object is both the adapter's models and the working buffer that each
            // branch fills; some branches reassign it again later.
            val dataList = ArrayList<DataListBean>()
            // `filterList(type)` sets up the adapter and returns it. `apply` attaches the click
            // handling to that same adapter.
            val adapter = recycler?.filterList(type)?.apply {
                val choiceItem = this
                //点击选择
                onClick(R.id.tvContent) {
                    // This gives single-choice behaviour: every row is unchecked except the tapped
                    // one. For example, tapping row 1 of 3 sets checked to false, true, false.
                    for (index in 0 until choiceItem.modelCount) {
                        choiceItem.setChecked(index, index == layoutPosition)
                    }
                    //回调参数
                    callback(getModel<DataListBean>())
                    // The popup closes right after the callback, so each pick yields exactly one
                    // callback.
                    layer.dismiss()
                }
            }
            // The list is attached before it is filled. Type 1 fills it afterwards and then
            // notifies the adapter; type 3 reassigns models at once, the others inside their coroutines.
            adapter?.models = dataList

            // Types not listed here leave the list empty, and the popup opens with no rows.
            when (type) {
                1 -> {
                    //支付方式
                    dataList.add(DataListBean(selectTitle = "支付宝", cashPledgeType = "1"))
                    dataList.add(DataListBean(selectTitle = "微信", cashPledgeType = "0"))
                    // A notify call is needed because the already-attached list was changed in
                    // place rather than reassigned.
                    recycler?.bindingAdapter?.notifyDataSetChanged() //更新绑定适配器
                }
                2 -> {
                    //资质类别
                    scopeNet {
                        // The qualification list is loaded inside the network scope. The pre-check
                        // runs only after loading returns, because only then is the list filled.
                        loadZizhiList(this, dataList, recycler, rootView, view)
                        for (index in dataList.indices) {
                            if (selectContent == (dataList[index].title ?: dataList[index].selectTitle)) {
                                recycler?.bindingAdapter?.setChecked(index, true)
                            }
                        }
                    }
                }
                3 -> {
                    //退还方式
                    run {
                        dataList.clear()
                        dataList.add(DataListBean(selectTitle = "支付宝", cashPledgeType = "1"))
                        dataList.add(DataListBean(selectTitle = "微信", cashPledgeType = "0"))
                        dataList.add(DataListBean(selectTitle = "银行卡", cashPledgeType = "2"))
                        recycler?.models = dataList
                        // The popup height is the anchor height times the row count plus two. For
                        // example, a 40 px anchor with 3 methods gives 40 × 5 = 200 px.
                        rootView?.layoutParams?.height = view.height * (dataList.size + 2) //更新高度
                        rootView?.requestLayout()
                    }
                }
                4 -> {
                    //商品、设备、技术
                    scopeNet {
                        // Up to 999 items are requested on the first page, filtered by `cateId`
                        // (empty when null). Only items whose `status` is "1" are kept.
                        val result = HomeApi.instance.equipmentList(1, 999, "", cateId ?: "").await()
                        if (result.data != null) {
                            dataList.clear()
                            dataList.addAll(result.data.filter {
                                return@filter it.status == "1"
                            })
                            recycler?.models = dataList
                            rootView?.layoutParams?.height = view.height * (dataList.size + 2) //更新高度
                            rootView?.requestLayout()
                        }
                    }
                }
                5 -> {
                    //时间
                    scopeNet {
                        val systemTime = DateUtil.getCurrentTimeMillis()
                        dataList.clear()
                        // Fifteen entries are built, for offsets 1 through 15 days before now.
                        // With a 40 px anchor the popup is 40 × 17 = 680 px tall.
                        for (i in 1..15) {
                            val yesStartTime = DateUtil.getSpecifiedDayBefore(systemTime, i)
                            dataList.add(DataListBean(title = yesStartTime))
                        }
                        recycler?.models = dataList
                        rootView?.layoutParams?.height = view.height * (dataList.size + 2) //更新高度
                        rootView?.requestLayout()
                    }
                }
                6 -> {
                    //到站时间
                    scopeNet {
                        // Items are filtered by status the same way as type 4, but this type does
                        // not resize the popup.
                        val result = HomeApi.instance.equipmentList(6, 999, "", cateId ?: "").await()
                        if (result.data != null) {
                            dataList.clear()
                            dataList.addAll(result.data.filter {
                                return@filter it.status == "1"
                            })
                            recycler?.models = dataList
                        }
                    }
                }
            }
            //选中哪项
            if (type == 1 || type == 2 || type == 3) {
                // For types 1 and 3 the list is already filled at this point. Type 2 also runs
                // this same match inside its coroutine after loading.
                for (index in dataList.indices) {
                    // A row matches on `title` when it has one, otherwise on `selectTitle`. A null
                    // `selectContent` matches only a row where both are null.
                    if (selectContent == (dataList[index].title ?: dataList[index].selectTitle)) {
                        //传入什么类别，选中哪项
                        recycler?.bindingAdapter?.setChecked(index, true)
                    }
                }
            }
        }
        .show()
}
