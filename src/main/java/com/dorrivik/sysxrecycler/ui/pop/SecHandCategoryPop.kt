/*
 * A bottom popup lets the user pick one second-hand item for the order: categories on the left,
 * and on the right the items of the selected category, filtered by the search text. Opening it
 * auto-refreshes the left list, which checks the first category, stores its id in cateId and
 * refreshes the right list. Tapping a category does the same for that category. Tapping complete
 * turns the checked right item into a GoodsBean, passes it to call and dismisses the popup.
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
import com.elvora.api.getSecondCateListNew
import com.elvora.api.getSecondListNew
import com.elvora.bean.DetailCategoryBean
import com.elvora.bean.GoodsBean
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.elvora.utils.AppUtil
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemSechandCategoryLeftBinding
import com.dorrivik.sysxrecycler.databinding.ItemWasteCategoryLeftBinding
import com.dorrivik.sysxrecycler.databinding.PopDetailCategoryBinding
import com.dorrivik.sysxrecycler.utils.setOnEditorListener
import com.dorrivik.sysxrecycler.utils.setTextChangedListener
import com.dorrivik.sysxrecycler.utils.setTextColorRes
import com.dorrivik.sysxrecycler.utils.text

class SecHandCategoryPop(
    val mContext: Activity, val orderId: String, val call: (GoodsBean) -> Unit
) : BottomPopupView(mContext) {
    private lateinit var binding: PopDetailCategoryBinding
    private var lifecycle: LifecycleOwner? = null

    private var leftDatas = arrayListOf<DetailCategoryBean>()
    private var rightDatas = arrayListOf<DetailCategoryBean>()
    /**
     * Category id sent with the right-list request; it stays null until the left list loads a
     * non-empty result or a category is tapped.
     */
    private var cateId: String? = null

    private var addBean: GoodsBean = GoodsBean()

    override fun onCreate() {
        super.onCreate()
        // The activity must implement LifecycleOwner, otherwise this cast throws.
        lifecycle = mContext as LifecycleOwner
        // The binding is built over the view inflated from getImplLayoutId, so that layout must
        // match PopDetailCategoryBinding.
        binding = PopDetailCategoryBinding.bind(popupImplView)
        // Each edit reloads the left list rather than only the right one, so typing also moves the
        // selection back to the first category before the right list is fetched.
        binding.etSearch.setTextChangedListener {
            binding.refreshLeft.refresh()
        }
        binding.etSearch.setOnEditorListener {
            AppUtil.hideKeyboard(binding.etSearch)
            binding.refreshLeft.refresh()
        }
        binding.tvComplete.onClick {
            // The click handlers keep at most one right item checked by id, so the first checked
            // model is the selection.
            val find =
                binding.rvRight.bindingAdapter.models?.filterIsInstance<DetailCategoryBean>()
                    ?.firstOrNull { it.isCheck }
            // With nothing checked, the popup stays open and only a toast is shown.
            if (find == null) {
                Toaster.show("请先选择物品")
                return@onClick
            }
            call.invoke(
                GoodsBean(
                    name = find.title,
                    icon = find.icon,
                    cateInfoId = find.id,
                    referencePrice = find.price,
                    hsyReferSubsidy = find.hsyReferSubsidy,
                    hsySubsidyRate = find.hsySubsidyRate,
                    type = find.type
                )
            )
            dismiss()
        }
        binding.ivSearch.onClick {
            AppUtil.hideKeyboard(binding.etSearch)
            binding.refreshLeft.refresh()
        }
        binding.tvCancel.onClick {
            dismiss()
        }
        initRv()
    }

    private fun initRv() {
        binding.rvLeft.getLeftList()
        binding.refreshLeft.onRefresh {
            scopeNetLife {
                val data = getSecondCateListNew(orderId)
                // A null dataList becomes an empty list, so no category is checked and the right
                // list is not refreshed.
                leftDatas = data.dataList ?: arrayListOf()
                // Select the first category and load its items
                if (leftDatas.isNotEmpty()) {
                    leftDatas.firstOrNull()?.isCheck = true
                    cateId = leftDatas.firstOrNull()?.id
                    binding.refreshRight.refresh()
                }
                // Further pages are reported only while totalPage is greater than the page index;
                // for example, totalPage 1 at index 1 ends paging.
                addData(leftDatas) { data.totalPage > index }
            }
        }.autoRefresh()
        binding.rvRight.getRightList()
        binding.refreshRight.onRefresh {
            scopeNetLife {
                val data =
                    getSecondListNew(orderId, cateId.orEmpty(), binding.etSearch.text())
                rightDatas = data.dataList ?: arrayListOf()
                addData(rightDatas) { data.totalPage > index }
            }
        }
    }

    fun RecyclerView.getLeftList(): BindingAdapter = linear().divider {
        setDrawable(R.drawable.divider_horizontal)
        setOrientation(DividerOrientation.VERTICAL)
        setStartVisible(true)
        setEndVisible(true)
    }.setup {
        setSingleMode(true)
        addType<DetailCategoryBean>(R.layout.item_waste_category_left)

        onBind {
            val m = getModel<DetailCategoryBean>()
            val b: ItemWasteCategoryLeftBinding = getBinding()
            b.tvName.text = m.title
            // The subsidy icon appears only when isbt is exactly "1".
            if (m.isbt == "1") {
                b.ivSubsidy.visible()
            } else {
                b.ivSubsidy.gone()
            }
            // The checked category is drawn in red and the others in black, so the list is redrawn
            // after each tap.
            val color = if (m.isCheck) {
                com.elvora.base.R.color.common_red_1
            } else {
                com.elvora.base.R.color.common_black_2
            }
            b.tvName.setTextColorRes(color)
            b.tvCount.text = m.selectCount.toString()
            itemView.onClick {
                // Checks only the category whose id matches the tapped one, keeping a single
                // selection in leftDatas.
                leftDatas.forEach {
                    it.isCheck = it.id == m.id
                }
                cateId = m.id
                binding.refreshRight.refresh()
                // The whole list is redrawn because the previously checked row also changes
                // colour.
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun RecyclerView.getRightList(): BindingAdapter = linear().divider {
        setDrawable(R.drawable.divider_horizontal)
        setOrientation(DividerOrientation.VERTICAL)
        setStartVisible(true)
        setEndVisible(true)
    }.setup {
        setSingleMode(true)
        addType<DetailCategoryBean>(R.layout.item_sechand_category_left)

        onBind {
            val m = getModel<DetailCategoryBean>()
            val b: ItemSechandCategoryLeftBinding = getBinding()
            b.tvName.text = m.title
            b.ivLogo.loadRound(m.icon)
            b.ivCheck.setImageResource(
                if (m.isCheck) R.drawable.ic_check_xy else R.drawable.ic_uncheck_xy
            )
            itemView.onClick {
                // Same id-based single selection as the left list, but it only updates the check
                // marks and triggers no reload.
                rightDatas.forEach {
                    it.isCheck = it.id == m.id
                }
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * XPopup inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_detail_category
    }
}
