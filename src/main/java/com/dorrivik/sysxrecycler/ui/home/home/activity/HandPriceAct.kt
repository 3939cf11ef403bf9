/*
 * Loads one pricing sheet by the id passed in the intent, lets the user add, edit and delete goods
 * lines, keeps the totals up to date, and submits the final list. Goods lines are added and edited
 * on AddPriceAct, which is opened through jump and go with request code 10002. onActivityResult
 * merges each returned GoodsBean into listBean using isModify and currentPosition, then refreshes
 * the adapter and calls setPrice. listBean is set as the adapter's models, and every add, edit and
 * delete changes listBean. The confirm button checks the rows, asks for confirmation, saves them
 * and closes the screen only if the save succeeds.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.getPricingSheet
import com.elvora.api.savePricingSheet
import com.elvora.base.BaseActivity
import com.elvora.bean.GoodsBean
import com.elvora.bean.PriceBean
import com.elvora.bean.req.ReqSubmitBean
import com.elvora.bean.req.ReqSubmitInfo
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.startResult
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActHandPriceBinding
import com.dorrivik.sysxrecycler.databinding.ItemHandPriceBinding
import com.dorrivik.sysxrecycler.ext.getDevice_mac
import com.dorrivik.sysxrecycler.ui.home.mine.activity.DeviceAddAct
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.PricingCalculator
import com.dorrivik.sysxrecycler.utils.isZero

//物品定价界面
class HandPriceAct : BaseActivity<ActHandPriceBinding>() {
    //0 手动定价 1 称重定价
    private var weightType: String? = null

    /**
     * Only assigned when the sheet loads with result "0", so onActivityResult checks isInitialized
     * before using it.
     */
    lateinit var adapter: BindingAdapter
    /**
     * The loaded sheet; it supplies the orderId and orderType passed to AddPriceAct, the orderType
     * that picks the row layout, and the infoPriceRate used for the totals.
     */
    var currentBean: PriceBean? = null

    //正在修改的条目位置
    var currentPosition = 0
    /**
     * True after a row's edit button is tapped and false after the add menu, so a returned item
     * either replaces the row at currentPosition or is added to the list.
     */
    var isModify = false
    var listBean = mutableListOf<GoodsBean>()
    override fun getViewBinding() = ActHandPriceBinding.inflate(layoutInflater)

    /**
     * weightType is read from the intent here, not in iniView; jump and go read the field later.
     */
    override fun title(): String {
        weightType = getIntentString("weightType")
        return if (weightType == "0") {
            "手动定价"
        } else if (weightType == "1") {
            "称重定价"
        } else {
            super.title()
        }
    }

    override fun iniView() {
        val id = getIntentString("id")
        binding.apply {
            scopeNetLife {
                val bean = getPricingSheet(id)
                // A result of "0" counts as success here and in the save response.
                if (bean.result == "0") {
                    currentBean = bean.data
                    if (!currentBean?.pricingGoods.isNullOrEmpty()) {
                        // listBean is replaced before the adapter is built, so the adapter
                        // receives the loaded goods.
                        listBean = currentBean?.pricingGoods!!.toMutableList()
                        setPrice()

                    }
                    // 列表为空时也要初始化适配器，以便后续添加物品
                    adapter = list(recycler)
                }
            }


            tvConfirm.onClick {
                val models = recycler.bindingAdapter.models as List<GoodsBean>

                // 校验列表不为空
                if (models.isNullOrEmpty()) {
                    Toaster.show("请添加至少一件物品，再提交定价单")
                    return@onClick
                }

                // 校验每个商品的不合法值
                var errorMessage: String? = null
                // Stops at the first failing row and reports it with a 1-based number: if the
                // third row has no quantity, the toast says 第3条 and later rows are not checked.
                for ((index, bean) in models.withIndex()) {
                    val position = index + 1
                    val dealPrice = bean.dealPrice?.trim()
                    val quantity = bean.quantity?.trim()
                    if (dealPrice.isNullOrEmpty()) {
                        errorMessage = "第${position}条商品的单价不能为空"
                        break
                    }
                    if (quantity.isNullOrEmpty()) {
                        errorMessage = "第${position}条商品的数量不能为空"
                        break
                    }
                    // Text that is not a number turns into 0.0 and fails this check, so "abc" is
                    // reported as a price that must be greater than 0.
                    if ((dealPrice.toDoubleOrNull() ?: 0.0) <= 0.0) {
                        errorMessage = "第${position}条商品的单价必须大于0"
                        break
                    }
                    // 数量可能为小数（如重量），严格要求数字且大于0
                    if ((quantity.toDoubleOrNull() ?: 0.0) <= 0.0) {
                        errorMessage = "第${position}条商品的数量必须大于0"
                        break
                    }
                }
                if (!errorMessage.isNullOrEmpty()) {
                    Toaster.show(errorMessage)
                    return@onClick
                }

                // 校验通过后，再弹窗确认提交
                XPopup.Builder(this@HandPriceAct)
                    .isViewMode(true)
                    .asCustom(
                        TipsPop(
                            this@HandPriceAct,
                            "温馨提示",
                            "是否提交",
                            "确认",
                            "取消",
                            false,
                            {
                                scopeNetLife {

                                    // A row that has a cateInfoId is sent with cateInfoId and no
                                    // itemId; any other row is sent with its itemId instead.
                                    val list = models.map {
                                        if (it.cateInfoId != null) {
                                            ReqSubmitBean(
                                                price = it.dealPrice,
                                                quantity = it.quantity,
                                                cateInfoId = it.cateInfoId,
                                            )
                                        } else {

                                            ReqSubmitBean(
                                                itemId = it.itemId,
                                                price = it.dealPrice,
                                                quantity = it.quantity,
                                            )
                                        }
                                    }
                                    val bean =
                                        savePricingSheet(
                                            ReqSubmitInfo(
                                                id,
                                                pricingGoods = list
                                            )
                                        )
                                    // The server note is shown whether the save succeeds or fails;
                                    // on failure the screen stays open and the list is kept.
                                    Toaster.show(bean.resultNote)
                                    if (bean.result == "0") {
                                        // 刷新订单列表数据
                                        sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                                        this@HandPriceAct.finish()
                                    }
                                }
                            },


                        )
                    )
                    .show()
            }

        }
    }

    /**
     * The add icon opens the item screen for a new item, so it clears the edit flag left by an
     * earlier row edit.
     */
    override fun onImageMenuListener() {
        isModify = false
        jump()
    }

    /**
     * In weighing mode with no stored device MAC, this opens DeviceAddAct and not the item screen;
     * onActivityResult ignores request 10003, so the user has to tap again once a device is added.
     */
    fun jump(goodsBean: GoodsBean? = null) {
        if (weightType == "1") {
            // 称重模式下未绑定设备时先跳转添加设备
            val deviceMac = getDevice_mac(this@HandPriceAct)
            if (deviceMac.isNullOrEmpty()) {
                startResult(
                    DeviceAddAct::class.java,
                    10003
                )
            } else {
                go(goodsBean)
            }
        } else {
            go(goodsBean)

        }
    }

    /**
     * Always sends weightType, orderId and orderType; pricingType is sent only when editing, and
     * the tapped item is attached as "bean" when one is given.
     */
    fun go(goodsBean: GoodsBean? = null) {
        startResult(AddPriceAct::class.java, 10002) {
            putExtra("weightType", weightType)
            putExtra("orderId", currentBean?.orderId)
            if (isModify) {
                // With an empty list, the tapped item's own pricingType is used; with an index out
                // of range, the item's value or "" is used; otherwise the stored row's value is
                // used. Example: editing row index 1 of 3 sends listBean[1].pricingType.
                val pricingType =
                    if (listBean.isNullOrEmpty() && goodsBean?.pricingType != null)
                        goodsBean.pricingType
                    else if (currentPosition < 0 || currentPosition >= listBean.size) {
                        goodsBean?.pricingType ?: ""
                    } else {
                        listBean[currentPosition].pricingType
                    }
                putExtra("pricingType", pricingType)
            }
            // 传递从定价单详情获取的 orderType
            putExtra("orderType", currentBean?.orderType)
            goodsBean?.let { putExtra("bean", it) }
        }
    }


    /**
     * Builds a vertical list with dividers at the start and end and a single GoodsBean row type,
     * then gives it listBean as its models.
     */
    fun list(recycler: RecyclerView): BindingAdapter {
        val adapter = recycler.linear().divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }.setup {

            singleMode = true
            addType<GoodsBean>(R.layout.item_hand_price)
            onBind {
                val goods = getModel<GoodsBean>()
                getBinding<ItemHandPriceBinding>().apply {
                    ivPic.loadRound(goods.icon, 10, true)
                    tvName1.text = goods.name
                    tvName2.text = goods.name
                    // pricingType 为 0 时单位为件，否则为 kg
                    val unit = if (goods.pricingType == "0") "件" else "kg"

                    // 根据 orderType 决定价格显示
                    if (currentBean?.orderType == "0") {
                        // 显示参考价与补贴
                        tvReferPrice.text =

                            "￥" + goods.referencePrice + "/" + unit
                        // A subsidy that isZero treats as zero hides the whole subsidy row, not
                        // only its text.
                        if (goods.hsyReferSubsidy.isZero()) {
                            llSubsidy.gone()
                        } else {
                            tvSubsidy.text =

                                "￥" + goods.hsyReferSubsidy + "/" + unit
                            llSubsidy.visible()
                        }
                        llWaste.visible()
                        tvName2.gone()
                    } else if (currentBean?.orderType == "1") {
                        // 不显示参考价格区域，仅显示商品名称
                        llWaste.gone()
                        tvName2.visible()
                    }

                    // 已填写的成交单价
                    tvUnitPrice.text = goods.dealPrice?.let { "￥" + it + "/" + unit } ?: ""
                    // 已填写的数量
                    tvCount.text = goods.quantity?.let { it + unit } ?: ""
                    tvModify.onClick {
                        isModify = true
                        // modelPosition is the row's index in the adapter models and is used
                        // directly as the index into listBean.
                        currentPosition = modelPosition
                        if (currentPosition >= 0 && currentPosition < listBean.size) {
                            jump(goods)
                        } else {
                            Toaster.show("数据异常，无法修改")
                        }

                    }
                    tvDelete.onClick {
                        // 删除操作
                        XPopup.Builder(this@HandPriceAct)
                            .isViewMode(true)
                            .asCustom(
                                TipsPop(
                                    this@HandPriceAct,
                                    "温馨提示",
                                    "是否确认删除",
                                    "确认",
                                    "取消",
                                    false,
                                    {
                                        // Removes the first item equal to this row's model, then
                                        // redraws the whole list and recalculates the totals.
                                        listBean.remove(goods)
                                        this@onBind.adapter.notifyDataSetChanged()
                                        setPrice()
                                    },


                                    )
                            )
                            .show()
                    }
                }
            }
        }
        adapter.models = listBean
        return adapter
    }


    /**
     * Handles only request 10002 with result code 20002 and a non-null "bean" extra; any other
     * result leaves the list as it is.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10002 && resultCode == 20002) {
            val bean = data?.getSerializableExtra("bean")
            if (bean != null) {
                bean as GoodsBean

                // Example: if an existing item has goodsId "12" and the new item's cateInfoId is
                // "12", the new item replaces it at that index. Items with an empty goodsId never
                // match.
                if (!isModify) {
                    // 防止重复添加：已有项的 goodsId 与新项的 cateInfoId 相同时视为同一分类
                    val dupIndex = listBean.indexOfFirst {
                        (!it.goodsId.isNullOrEmpty() && it.goodsId == bean.cateInfoId)
                    }
                    if (dupIndex != -1) {
                        // 覆盖已存在项
                        listBean[dupIndex] = bean
                        Toaster.show("该分类已存在，已更新数据")
                    } else {
                        listBean.add(bean)
                    }
                } else if (currentPosition >= 0 && currentPosition < listBean.size) {
                    listBean[currentPosition] = bean
                }
                if (::adapter.isInitialized) adapter.notifyDataSetChanged()
                // Totals are recalculated even when the adapter was never built.
                setPrice()

            }

        }

    }

    /**
     * The icon for the top menu whose tap calls onImageMenuListener to add an item.
     */
    override fun imageMenu(): Int {
        return R.mipmap.icon_price_add
    }

    /**
     * 是否设置状态栏的padding
     */
    override fun startPadding() = true

    /**
     * Sends listBean and the sheet's infoPriceRate (null before a sheet has loaded) to
     * PricingCalculator and writes its four totals with a 元 suffix. Runs after load, delete and
     * each returned item.
     */
    fun setPrice(){
        val result = PricingCalculator.calculate(
            goodsList = listBean,
            infoPriceRate = currentBean?.infoPriceRate
        )
        binding.apply {
            tvTotalPrice.text = result.totalGoodsPrice.toString() + "元"
            tvInfoFee.text = result.infoFee.toString() + "元"
            tvPayPrice.text = result.totalPayPrice.toString() + "元"
            // This is the page-level subsidy total, separate from the per-row tvSubsidy set in
            // onBind.
            tvSubsidy.text = result.totalSubsidy.toString() + "元"
        }
    }
}
