/*
 * Binds each RecyclerGoodsBean to an item_goods_waste row, with the adapter in single-selection
 * mode. The order kind given at construction decides on every bind whether the scrap price and
 * subsidy lines show, or the second name line shows instead.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.RecyclerGoodsBean
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemGoodsWasteBinding
import com.dorrivik.sysxrecycler.utils.isZero

class OrderDetailActSetScrapSecondHand(orderKind: String) :
    Function2<BindingAdapter, RecyclerView, Unit> {

    private val orderKind = orderKind

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.run {
            singleMode = true
            addType<RecyclerGoodsBean>(R.layout.item_goods_waste)
            onBind {
                val model = getModel<RecyclerGoodsBean>()
                val binding = getBinding<ItemGoodsWasteBinding>()
                // A pricingType of "0" counts in pieces (件), and any other value, null included,
                // counts in kg. For example, quantity "3" shows as "3件" or as "3kg".
                val isWasterUnit = model.pricingType == "0"
                val unit = if (isWasterUnit) "件" else "kg"

                val kind = orderKind
                binding.ivPic.loadRound(model.icon, 10, true)

                binding.tvName1.text = model.name
                binding.tvName2.text = model.name

                // The count is hidden when quantity is null or isZero reports it as zero;
                // otherwise it is shown with the unit appended.
                if (model.quantity != null) {
                    val quantity = model.quantity
                    if (quantity != null && isZero(quantity)) {
                        binding.tvCount.gone()
                    } else {
                        binding.tvCount.text = model.quantity + unit
                        binding.tvCount.visible()
                    }
                } else {
                    binding.tvCount.gone()
                }

                // Each branch sets visibility both ways because rows get reused. A kind other than
                // "0" or "1" matches no branch and leaves these views as they were.
                when (kind) {
                    "0" -> { // 废品
                        binding.tvReferPrice.text = "参考价 ￥${model.price}/${unit}"
                        // A zero subsidy hides its line; otherwise the line reads per unit, for
                        // example "补贴 ￥1.2/kg".
                        if (isZero(model.hsySubsidyPrice)) {
                            binding.tvSubsidy.gone()
                        } else {
                            binding.tvSubsidy.text = "补贴 ￥${model.hsySubsidyPrice}/${unit}"
                            binding.tvSubsidy.visible()
                        }
                        binding.llWaste.visible()
                        binding.tvName2.gone()
                    }
                    "1" -> { // 二手货
                        binding.llWaste.gone()
                        binding.tvName2.visible()
                    }
                }
            }
        }
    }
}
