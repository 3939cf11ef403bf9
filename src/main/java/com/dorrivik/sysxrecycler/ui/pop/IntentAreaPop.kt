/*
 * Shows a bottom sheet that lists areas from recyclerList, lets the user pick one and passes it to
 * call on confirm. Searching through the button or the keyboard's search action restarts loading
 * through the refresh layout, and each loaded page is added to the adapter's models. selectedBean
 * is shared by the check handler and the page loaders so that a choice survives later pages. yxId
 * preselects a matching item until the user picks a different one. onCreate must bind the layout
 * and set up the adapter before the refresh handlers run.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.app.Activity
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.recyclerList
import com.elvora.bean.IntentAreaBean
import com.elvora.extension.gone
import com.elvora.extension.hideKeyboard
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemIntentAreaBinding
import com.dorrivik.sysxrecycler.databinding.PopIntentAreaBinding

/**
 * mContext hosts the popup and is used to hide the keyboard, yxId is the id to preselect, and call
 * receives the confirmed item.
 */
class IntentAreaPop(val mContext: Activity, val yxId: String? = null, val call: (IntentAreaBean) -> Unit) :
    BottomPopupView(mContext) {
    private lateinit var binding: PopIntentAreaBinding
    /**
     * The last checked item, set by markSelectedItem or by a row check. Once its id differs from
     * yxId, preselection by yxId stops.
     */
    private var selectedBean: IntentAreaBean? = null

    override fun getImplLayoutId(): Int = R.layout.pop_intent_area

    override fun onCreate() {
        super.onCreate()
        binding = PopIntentAreaBinding.bind(popupImplView)
        binding.run {
            tvCancel.onClick { dismiss() }
            // The keyboard is hidden first. autoRefresh then runs the onRefresh handler, which
            // reads the current search text and loads again.
            tvSearch.onClick { mContext.hideKeyboard(etSearch);refresh.autoRefresh() }
            tvConfirm.onClick {
                // Reads the checked flag from the models rather than from selectedBean. With
                // nothing checked, a toast is shown and the popup stays open.
                val item =
                    (recycler.getBindingAdapter().models)?.filterIsInstance<IntentAreaBean>()
                        ?.firstOrNull { it.isCheck }
                        ?: return@onClick Toaster.show("请选择区域")
                call(item)
                dismiss()
            }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mContext.hideKeyboard(etSearch)
                    refresh.autoRefresh()
                    true
                } else {
                    false
                }
            }

            // The adapter must exist before the refresh handlers below call getBindingAdapter.
            recycler.areaList()

            // The handler is registered and then started with autoRefresh, so the first page loads
            // as soon as the popup is created. index is the refresh layout's page counter.
            refresh.onRefresh {
                scopeNetLife {
                    val search = etSearch.text()
                    val bean = recyclerList(search, index)
                    refresh.finishRefresh()
                    (if (bean.dataList.isNullOrEmpty()) arrayListOf() else bean.dataList!!).also { list ->
                        markSelectedItem(list)
                        addData(list, recycler.getBindingAdapter()) {
                            if (recycler.getBindingAdapter().models.isNullOrEmpty()) {
                                stateLayout?.showEmpty()
                                recycler.gone()
                            } else {
                                recycler.visible()
                                // Checking the yxId match through the adapter runs onChecked,
                                // which clears the other flags and redraws.
                                selectMatchedItem(recycler.getBindingAdapter())
                            }
                            true
                        }
                    }
                }
            }.autoRefresh()

            refresh.onLoadMore {
                scopeNetLife {
                    val search = etSearch.text()
                    val bean = recyclerList(search, index)
                    binding.refresh.finishLoadMore()
                    (if (bean.dataList.isNullOrEmpty()) arrayListOf() else bean.dataList!!).also { list ->
                        markSelectedItem(list)
                        addData(list, recycler.getBindingAdapter()) {
                            val models = recycler.getBindingAdapter().models
                            if (models != null && models.isEmpty()) {
                                stateLayout?.showEmpty()
                                recycler.gone()
                            } else {
                                recycler.visible()
                                selectMatchedItem(recycler.getBindingAdapter())
                            }
                            // More pages remain while the current index is below the total
                            bean.totalPage > index
                        }
                    }
                }
            }
        }
    }

    /**
     * Preselects by yxId only while nothing else is chosen. With yxId "7" and no selection, a page
     * with ids 3 and 7 leaves only 7 checked and stores it in selectedBean. Once the user picks id
     * 3, later pages are left as they are.
     */
    private fun markSelectedItem(list: MutableList<IntentAreaBean>) {
        if (yxId.isNullOrEmpty() || (selectedBean != null && selectedBean?.id != yxId)) return
        list.forEach {
            if (it.id == yxId) {
                it.isCheck = true
                selectedBean = it
            } else {
                it.isCheck = false
            }
        }
    }

    /**
     * Finds the model whose id equals yxId and checks it through the adapter, skipping when the
     * user has chosen another item. Every model is cast to IntentAreaBean.
     */
    private fun selectMatchedItem(adapter: BindingAdapter?) {
        if (adapter == null) return
        if (selectedBean != null && selectedBean?.id != yxId) return
        val models = adapter.models ?: return
        val index = models.indexOfFirst { (it as IntentAreaBean).id == yxId }
        if (index != -1) adapter.setChecked(index, true)
    }

    fun RecyclerView.areaList(): BindingAdapter {
        return linear().divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }.setup {
            addType<IntentAreaBean>(R.layout.item_intent_area)
            // singleMode keeps at most one checked position in the adapter, and the onChecked
            // handler mirrors that into each bean's isCheck.
            singleMode = true
            onChecked { position, checked, allChecked ->
                if (checked) {
                    // Every isCheck is rewritten and then notifyDataSetChanged is called, because
                    // onBind draws the check icon from isCheck rather than from the adapter's
                    // checked state.
                    val items = models as? MutableList<Any?> ?: return@onChecked
                    if (position !in items.indices) return@onChecked
                    items.forEachIndexed { index, any ->
                        (any as IntentAreaBean).isCheck = index == position
                    }
                    notifyDataSetChanged()
                    selectedBean = items[position] as IntentAreaBean
                }
            }
            onBind {
                val model = getModel<IntentAreaBean>()
                val vb = getBinding<ItemIntentAreaBinding>()

                vb.tvTitle.text = model.name

                vb.imCheck.setImageResource(
                    if (model.isCheck) R.drawable.ic_check_xy
                    else R.drawable.ic_uncheck_xy
                )

                vb.root.onClick {
                    val models = models ?: return@onClick
                    // The guard ignores clicks on a row whose position is no longer in the models.
                    if (modelPosition !in models.indices) return@onClick
                    setChecked(modelPosition, true)
                }
            }
        }
    }

    /**
     * Appends a page to the adapter's existing models. If an item is selected, it re-flags every
     * bean by matching ids, so a selection made on an earlier page stays the only checked one.
     * Does nothing without an adapter, and the callback's result is not used.
     */
    private fun addData(
        list: MutableList<IntentAreaBean>,
        adapter: BindingAdapter?,
        callback: (isNull: Boolean) -> Boolean
    ) {
        if (adapter == null) return
        val originList: MutableList<IntentAreaBean> = (adapter.models ?: ArrayList()) as MutableList<IntentAreaBean>
        originList.addAll(list)
        selectedBean?.let {
            originList.forEach { bean ->
                bean.isCheck = bean.id == it.id
            }
        }
        adapter.models = originList
        callback.invoke(true)
    }
}
