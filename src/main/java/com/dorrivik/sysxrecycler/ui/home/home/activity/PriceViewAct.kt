/*
 * Shows a read-only pricing sheet that is fetched by the intent's id. The sheet's goods are drawn
 * through a BRV binding adapter, and its totals come from PricingCalculator. iniView loads the
 * sheet, copies its goods into listBean, builds the adapter and calls setPrice. onActivityResult
 * later replaces or appends a GoodsBean in listBean and runs the same refresh. Both the adapter
 * and the totals read listBean and currentBean, so these must be set before either is used.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getPricingSheet
import com.elvora.base.BaseActivity
import com.elvora.bean.GoodsBean
import com.elvora.bean.PriceBean
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActHandPriceBinding
import com.dorrivik.sysxrecycler.databinding.ItemHandPriceBinding
import com.dorrivik.sysxrecycler.utils.PricingCalculator
import com.dorrivik.sysxrecycler.utils.isZero

class PriceViewAct : BaseActivity<ActHandPriceBinding>() {
    private var pricingType: String? = null
    var listBean = mutableListOf<GoodsBean>()
    lateinit var adapter: BindingAdapter
    var currentBean: PriceBean? = null
    private var currentPosition: Int = 0
    private var isModify: Boolean = false
    override fun getViewBinding() = ActHandPriceBinding.inflate(layoutInflater)

    override fun title(): String {

        // Sets pricingType from the intent while choosing the title: "0" and "1" each map to a
        // fixed title, and any other value, including null, falls back to the base title.
        pricingType = getIntentString("pricingType")
        if (pricingType == "0") {

            return "手动定价"
        } else if (pricingType == "1") {
            return "称重定价"

        }
        return super.title()

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 10002/20002 request and result pair is handled; if the "bean" extra is missing
        // or is not a GoodsBean, the safe cast yields null and nothing changes.
        if (requestCode == 10002 && resultCode == 20002) {
            val newBean = data?.getSerializableExtra("bean") as? GoodsBean
            if (newBean != null) {

                // isModify chooses between replacing the row at currentPosition and appending; for
                // the replace, currentPosition must be a valid index into listBean.
                if (isModify) { // 如果是修改模式
                    // 直接替换列表中的旧数据
                    listBean[currentPosition] = newBean
                } else {
                    // 否则是新增模式，添加到列表
                    listBean.add(newBean)
                }
                // notifyDataSetChanged redraws every row, and setPrice recomputes the totals from
                // the updated listBean; adapter must already be assigned, which happens only after
                // a sheet with goods has loaded.
                adapter.notifyDataSetChanged()
                setPrice()
            }
        }
    }

    override fun iniView() {
        val id = getIntentString("id")
        // The request runs in a lifecycle-bound network scope, and a result of "0" counts as
        // success; if pricingGoods is null or empty, the list stays empty, the adapter stays
        // unassigned and the totals are never set.
        scopeNetLife {
            val response = getPricingSheet(id)
            if ("0" == response.result) {
                currentBean = response.data
                if (!currentBean?.pricingGoods.isNullOrEmpty()) {
                    listBean = (currentBean?.pricingGoods ?: emptyList()).toMutableList()

                    // The adapter is built only after listBean is filled, because list() passes
                    // listBean to it as its models.
                    adapter = binding.recycler.list()
                    setPrice()
                }

            }
        }
        binding.tvConfirm.onClick {
            finish()
        }
    }

    /**
     * Builds a linear list with a vertical divider that is also drawn before the first item and
     * after the last, and binds every row to item_hand_price.
     */
    fun RecyclerView.list(): BindingAdapter {
        return linear().divider {
            setDrawable(R.drawable.divider_horizontal)  // 设置分隔线样式
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }.setup {
            singleMode = true
            addType<GoodsBean>(R.layout.item_hand_price)
            onBind {
                val model = getModel<GoodsBean>()
                val binding = getBinding<ItemHandPriceBinding>()
                binding.ivPic.loadRound(model.icon, 10, true)
                binding.tvName1.text = model.name
                binding.tvName2.text = model.name
                // Goods with pricingType "0" use the first unit string; any other value, including
                // null, is shown per kg, e.g. referencePrice 2.5 with pricingType "1" reads
                // ￥2.5/kg.
                var unit = if (model.pricingType == "0") {
                    "件"
                } else "kg"
                // When orderType is "0", the row shows the reference price, the waste row and only
                // the first name, and hides the subsidy row if hsyReferSubsidy is zero. When it is
                // "1", the waste row is hidden and the second name is shown. Any other value, or
                // no sheet, leaves these views as the row last had them.
                when (currentBean?.orderType) {
                    "0" -> {
                        binding.tvReferPrice.text = "￥${model.referencePrice}/$unit"
                        if (isZero(model.hsyReferSubsidy)) {
                            binding.llSubsidy.gone()
                        } else {
                            binding.tvSubsidy.text = "￥${model.hsyReferSubsidy}/$unit"
                            binding.llSubsidy.visible()
                        }
                        binding.llWaste.visible()
                        binding.tvName2.gone()
                    }

                    "1" -> {
                        binding.llWaste.gone()
                        binding.tvName2.visible()
                    }
                }

                // Unit price and quantity are shown when non-null and cleared when null.
                binding.tvUnitPrice.text = model.dealPrice?.let { "￥${model.dealPrice}/$unit" } ?: ""

                binding.tvCount.text = model.quantity?.let { "${model.quantity}$unit" } ?: ""
                // The operate row is hidden on every row, so this list offers no per-item actions.
                binding.llOperate.gone()
            }


        }.apply { models = listBean }
    }

    fun setPrice() {
        // All four totals come from one PricingCalculator pass over listBean with the sheet's
        // infoPriceRate, which may be null before the sheet loads.
        val result = PricingCalculator.calculate(listBean,currentBean?.infoPriceRate )
        binding.tvTotalPrice.text = "${result.totalGoodsPrice}元"
        binding.tvInfoFee.text = "${result.infoFee}元"
        binding.tvPayPrice.text = "${result.totalPayPrice}元"
        binding.tvSubsidy.text = "${result.totalSubsidy}元" // 更新界面显示
    }

    override fun startPadding() = true

}
