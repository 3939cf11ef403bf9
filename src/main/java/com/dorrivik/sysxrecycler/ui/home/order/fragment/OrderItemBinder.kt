/*
 * Fills one recycled order row from an OrderBean: text fields, then quotation and deal sections
 * whose visibility depends on type codes, click handlers, and a row of operate buttons built by
 * the fragment. Every view hidden or filled here is first reset, because a holder keeps the state
 * of whatever order it showed before.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.View
import android.widget.LinearLayout
import com.drake.brv.BindingAdapter
import com.elvora.base.R
import com.elvora.bean.OrderBean
import com.elvora.extension.gone
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ItemOrderNewBinding

class OrderItemBinder(private val fragment: OrderListFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.getModel<OrderBean>()
        val binding = onBind.getBinding<ItemOrderNewBinding>()

        //头像
        binding.img.loadCircle(model.avatar)

        //客户姓名
        binding.tvName.text = model.username

        //订单状态
        binding.tvState.text = model.stateDesc

        //下单时间
        binding.tvOrderTime.text = model.createTime

        //订单号
        binding.tvOrderNo.text = model.orderSn

        //上门地址
        binding.tvAddress.text = model.serviceAddress

        //上门时间
        binding.tvDoorTime.text = model.serviceTime

        //客户备注
        binding.tvRemark.text = model.remark

        //物品件数
        binding.tvGoodsCount.text = "${model.itemCount ?: 0}件"

        //报价信息
        binding.llQuotation.visible()
        // Both child views are made visible again before the type codes hide some of them, since
        // an earlier bind may have hidden them.
        binding.tvViewQuotation.visible()
        binding.tvQuotationPrice.visible()
        // Only type "1" sets a click action, so a listener from a previous order is cleared first.
        binding.llQuotation.setOnClickListener(null)
        val quoteType = model.quoteType
        // With no quote type the whole section hides, and the when below matches no branch.
        if (quoteType.isNullOrEmpty()) {
            binding.llQuotation.gone()
        }
        // Any code other than "0", "1" or "2" leaves all three views visible and unchanged.
        when(quoteType){
            "0" -> {
                //面议
                binding.tvViewQuotation.gone()
                binding.tvQuotationPrice.text = "面议"
            }
            "1" -> {
                binding.tvQuotationPrice.gone()
                //查看报价详情
                binding.llQuotation.onClick(action = QuotationClick(fragment, model))
            }
            "2" -> {
                //直接金额
                binding.tvViewQuotation.gone()
                // A quoteAmount of 88 shows as "￥88".
                binding.tvQuotationPrice.text = "￥${model.quoteAmount}"
            }
        }

        //复制订单号
        binding.tvOrderNoCopy.onClick(action = CopyOrderNoClick(binding))

        //item
        binding.item.onClick(
            action = OrderDetailClick(fragment, model)
        )

        //成交信息
        binding.llDeal.visible()
        binding.tvViewDeal.visible()
        binding.tvDealPrice.visible()
        val pricingType = model.pricingType
        if (pricingType.isNullOrEmpty()) {
            // With no pricing type the deal section hides, and no branch below applies.
            binding.llDeal.gone()
        }
        when(pricingType){
            "0" -> {
                //查看成交详情
                binding.tvDealPrice.gone()
            }
            "1" -> {
                binding.tvDealPrice.gone()
            }
            "2" -> {
                //直接金额
                binding.tvViewDeal.gone()
                binding.tvDealPrice.text = "￥${model.dealAmount}"
            }
        }
        // The deal click action is set for every order, even when the section is hidden.
        binding.llDeal.onClick(action = PriceViewClick(fragment, model))

        //操作按钮
        binding.llOperateContainer.removeAllViews()
        // The container is emptied above so a reused row does not keep buttons from an earlier
        // order.
        val operates = model.operates
        operates?.forEachIndexed { index, operate ->
            val operateText = fragment.operateTextMap[operate] ?: return@forEachIndexed
            // The last argument is true only for the first element of operates, so if that element
            // is skipped no button gets true.
            val operateView = fragment.createOperateButton(operateText, operate, model, index == 0)
            // A spacer goes only between buttons: three buttons give two spacers and five
            // children.
            if(binding.llOperateContainer.childCount > 0) {
                //按钮间隔
                val view = View(onBind.context).apply {
                    // Width comes from the font_10 dimension; height -1 is MATCH_PARENT.
                    layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.font_10), -1)
                }
                binding.llOperateContainer.addView(view)
            }
            binding.llOperateContainer.addView(operateView)
        }

    }
}
