/*
 * An activity that lists complaint feedback from findFeedBackList in a pull-to-refresh recycler.
 * iniView sets up the adapter once and registers the refresh handler, which fetches a page, hands
 * it to addData and switches between the empty and content views. Every onResume starts that
 * refresh again, so the list reloads after returning from ComplaintAct.
 */
package com.dorrivik.sysxrecycler.ui.mine

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.elvora.api.findFeedBackList
import com.elvora.base.BaseActivity
import com.elvora.bean.ComplaintBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActComplaintListBinding
import com.dorrivik.sysxrecycler.databinding.ItemComplaintBinding

class ComplaintListAct : BaseActivity<ActComplaintListBinding>() {
    /**
     * Holds only the latest fetched page and is replaced on each fetch; reading it before the
     * first refresh throws.
     */
    lateinit var listBean: ArrayList<ComplaintBean>
    override fun getViewBinding() = ActComplaintListBinding.inflate(layoutInflater)

    override fun iniView() {

        // The adapter must exist before the refresh handler's addData fills binding.recycler.
        binding.recycler.getList()
        binding.refresh.onRefresh {
            scopeNetLife {
                val bean = findFeedBackList()
                // A null dataList becomes an empty list, so addData still runs and the empty view
                // can be shown.
                listBean = bean.dataList ?: ArrayList()
                // The block's last expression is its result: with totalPage 3 and index 2 it is
                // true, so loading more stays possible.
                addData(listBean) {
                    if (binding.recycler.bindingAdapter.models?.size == 0) {
                        binding.state.showEmpty()
                        binding.recycler.gone()
                    } else {
                        binding.state.showContent()
                        binding.recycler.visible()
                    }
                    // more pages remain to be loaded
                    bean.totalPage > this@onRefresh.index
                }
            }
        }
        binding.tvAdd.onClick {
            start(ComplaintAct::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        binding.refresh.autoRefresh()
    }

    fun RecyclerView.getList(): BindingAdapter {
        return linear().setup {
            singleMode = true
            // Every ComplaintBean model is shown with the item_complaint layout.
            addType<ComplaintBean> { R.layout.item_complaint }
            onBind {
                getModel<ComplaintBean>().run {
                    getBinding<ItemComplaintBinding>().run {
                        tvTitle.text = content
                        tvTime.text = date
                    }
                }
            }
        }

    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return "投诉反馈"
    }

    override fun topBarHide(): Boolean {
        return false
    }

}
