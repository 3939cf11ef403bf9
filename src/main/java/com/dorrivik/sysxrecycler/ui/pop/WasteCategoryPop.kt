/*
 * Shows a bottom popup where the user picks one waste item for an order from a category list on
 * the left and an item list on the right. Refreshing the left list loads the categories, checks
 * the first one and triggers the right refresh. The right refresh loads that category's items
 * using the search text. Left-item clicks change the shared cateId and reload the right list.
 * Confirming hands the checked right item to the caller as a GoodsBean and dismisses the popup.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.getWasteCateListNew
import com.elvora.api.getWasteListNew
import com.elvora.bean.DetailCategoryBean
import com.elvora.bean.GoodsBean
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.elvora.utils.AppUtil
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemWasteCategoryLeftBinding
import com.dorrivik.sysxrecycler.databinding.ItemWasteCategoryRightBinding
import com.dorrivik.sysxrecycler.databinding.PopDetailCategoryBinding
import com.dorrivik.sysxrecycler.utils.isZero
import com.dorrivik.sysxrecycler.utils.setOnEditorListener
import com.dorrivik.sysxrecycler.utils.setTextChangedListener
import com.dorrivik.sysxrecycler.utils.setTextColorRes
import com.dorrivik.sysxrecycler.utils.text

/**
 * The call callback receives at most one GoodsBean per confirm, and only when a right-hand item is
 * checked.
 */
class WasteCategoryPop(
    val mContext: Activity,
    val orderId: String,
    val call: (GoodsBean) -> Unit
) : BottomPopupView(mContext) {
    lateinit var binding: PopDetailCategoryBinding
   /**
    * Taken from mContext in onCreate, so the Activity passed in must implement LifecycleOwner or
    * the cast throws.
    */
   private  var lifecycle : LifecycleOwner?=null
   /**
    * Holds the category whose items the right list shows; a null value is sent to the item request
    * as an empty string.
    */
   private var  cateId : String?=null

      /**
       * Each refresh replaces these with the latest loaded page, and the click handlers flip
       * isCheck on them.
       */
      var leftDatas = ArrayList<DetailCategoryBean>()
      var rightDatas = ArrayList<DetailCategoryBean>()


    override fun onCreate() {
        super.onCreate()
        lifecycle= mContext as LifecycleOwner
        binding = PopDetailCategoryBinding.bind(popupImplView)
        // Every edit re-runs the left refresh, which checks the first category again and reloads
        // the right list with the new text.
        binding.etSearch.setTextChangedListener {
            binding.refreshLeft.refresh()
        }
        binding.etSearch.setOnEditorListener {
            AppUtil.hideKeyboard(binding.etSearch)
            binding.refreshLeft.refresh()
        }
        binding.ivSearch.onClick {
            AppUtil.hideKeyboard(binding.etSearch)
            binding.refreshLeft.refresh()
        }
        // Reads the checked flag straight from the right adapter's models, so the choice made by
        // clicks is what gets confirmed.
        binding.tvComplete.onClick {
            val models = binding.rvRight.bindingAdapter.models
            if (models?.filterIsInstance<DetailCategoryBean>()?.find { it.isCheck } == null ){
                Toaster.show("请先选择物品")
                return@onClick
            }
            models.filterIsInstance<DetailCategoryBean>().firstOrNull{
                it.isCheck
            }?.let { it1 -> call.invoke(GoodsBean(referencePrice =it1.price, cateInfoId = it1.id, goodsId = it1.id, name = it1.title, icon = it1.icon, type = it1.type, hsySubsidyRate = it1.hsySubsidyRate, hsyReferSubsidy = it1.hsyReferSubsidy)) }
            dismiss()
        }
        binding.tvCancel.onClick {
            dismiss()
        }
        initRv()

    }

    private fun initRv(){
        binding.apply {
            rvLeft.getLeftList()
            // The right list is refreshed only when categories came back, so an empty category
            // result leaves the right side as it was.
            refreshLeft.onRefresh {
                scopeNetLife {
                    val bean = getWasteCateListNew(orderId)
                    leftDatas = bean.dataList ?: ArrayList()
                    // Select the first category and load its items
                    if (leftDatas.isNotEmpty()){
                        leftDatas.firstOrNull()?.isCheck=true
                        cateId=leftDatas.firstOrNull()?.id
                        refreshRight.refresh()
                    }
                    // The predicate tells the list whether more pages exist: with totalPage 3 and
                    // index 1 it allows loading more, and with index 3 it stops.
                    addData(leftDatas){bean.totalPage > index }
                }
            }.autoRefresh()

            rvRight.getRightList()
            refreshRight.onRefresh {
                scopeNetLife {
                    // Uses the cateId set by the first-category step or by a left click, plus the
                    // current search box text.
                    val bean = getWasteListNew(orderId, cateId?:"", etSearch.text())
                    rightDatas = bean.dataList ?: ArrayList()
                    addData(rightDatas){bean.totalPage > index }
                }
            }
        }

    }

    /**
     * Builds the vertical category list, with dividers before the first row and after the last,
     * and single selection.
     */
    fun RecyclerView.getLeftList(): BindingAdapter {

        return linear().divider {
            setDrawable(R.drawable.divider_horizontal)
            setOrientation(DividerOrientation.VERTICAL)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            singleMode=true
            addType<DetailCategoryBean>(R.layout.item_waste_category_left)
            onBind {
                val model = getModel<DetailCategoryBean>()
                var bind: ItemWasteCategoryLeftBinding?=null
                // The binding is created once per view holder and reused on later binds.
                if (viewBinding == null) viewBinding = ItemWasteCategoryLeftBinding.bind(itemView)
                if (viewBinding !=null) bind=viewBinding as ItemWasteCategoryLeftBinding
                bind!!.tvName.text=model.title
                // Only the exact string "1" shows the subsidy mark.
                if (model.isbt=="1") bind!!.ivSubsidy.visible() else bind!!.ivSubsidy.gone()
                bind!!.tvName.setTextColorRes(if (model.isCheck) com.elvora.base.R.color.common_red_1 else com.elvora.base.R.color.common_black_2)
                bind!!.tvCount.text= model.selectCount.toString()
                itemView.onClick {
                    val model = getModel<DetailCategoryBean>()
                    // Checks the row whose id matches and clears all others, then reloads the
                    // right list for that category.
                    leftDatas.forEach {
                        it.isCheck=it.id ==model.id
                    }
                    cateId=model.id
                    binding.refreshRight.refresh()
                    adapter?.notifyDataSetChanged()
                }

            }

        }
    }
   /**
    * Builds the item list, configured like the category list.
    */
   fun RecyclerView.getRightList(): BindingAdapter {

        return linear().divider {
            setDrawable(R.drawable.divider_horizontal)
            setOrientation(DividerOrientation.VERTICAL)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            singleMode=true
            addType<DetailCategoryBean>(R.layout.item_waste_category_right)
            onBind {
                val model = getModel<DetailCategoryBean>()
                var bind: ItemWasteCategoryRightBinding?=null
                if (viewBinding == null) viewBinding = ItemWasteCategoryRightBinding.bind(itemView)
                if (viewBinding !=null) bind=viewBinding as ItemWasteCategoryRightBinding
                bind!!.tvName.text=model.title
                bind!!.ivLogo.loadRound(model.icon)
                // The subsidy line is hidden when the subsidy is zero or empty. For example, "0"
                // hides it and "2.5" shows it.
                if (isZero(model.hsyReferSubsidy) || model.hsyReferSubsidy.isNullOrEmpty()) bind!!.tvSubsidyPirce.gone() else bind!!.tvSubsidyPirce.visible()
                // Type "0" is priced per piece, and any other type is priced per kg.
                if (model.type=="0"){
                    bind!!.tvPirce.text= "参考价 ￥${model.price}/件"
                    bind!!.tvSubsidyPirce.text= "补贴 ￥${model.hsyReferSubsidy}/件"
                }else{
                    bind!!.tvPirce.text="参考价 ￥${model.price}/kg"
                    bind!!.tvSubsidyPirce.text="补贴 ￥${model.hsyReferSubsidy}/kg"
                }
                bind!!.ivCheck.setImageResource(if (model.isCheck) R.drawable.ic_check_xy else R.drawable.ic_uncheck_xy)
                // Selection changes only the in-memory flags and the redraw. Nothing is sent until
                // Complete is pressed.
                itemView.onClick {
                    val model = getModel<DetailCategoryBean>()
                    rightDatas.forEach {
                        it.isCheck=it.id ==model.id
                    }
                    adapter?.notifyDataSetChanged()
                }

            }

        }
    }

    /**
     * The popup library inflates this layout, and onCreate binds PopDetailCategoryBinding to it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_detail_category
    }


}
