/*
 * Shows one paged list chosen by the integer "type" argument. iniView picks the row setup for the
 * recycler from that type, then the refresh layout's onRefresh runs the matching request in a
 * network scope and passes its dataList to addData. Two channel events trigger a reload, and one
 * of them also stores the ordering and sorting values that task-order requests (types 100 to 105)
 * send with each page. The refresh layout's index serves as the page number.
 */
package com.dorrivik.sysxrecycler.ui.home.home.fragment

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.findHsyActivityList
import com.elvora.api.findTaskOrderList
import com.elvora.api.getTrainList
import com.elvora.base.BaseFragment
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.OrderFilterBean
import com.elvora.extension.getIntArgument
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.LayoutCustomRecyclerBinding
import com.dorrivik.sysxrecycler.databinding.LayoutEmpty2Binding
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.adapter.cultivateList
import com.dorrivik.sysxrecycler.ui.home.adapter.eventList
import com.dorrivik.sysxrecycler.ui.home.adapter.taskList

class CustomRecyclerFragment : BaseFragment<LayoutCustomRecyclerBinding>() {
    /**
     * Set once in iniView. A value outside 6 to 10 and 100 to 105 gets no row setup and refreshes
     * with an empty BaseBean.
     */
    private var type: Int = 0
    lateinit var listBean: ArrayList<DataListBean>
    /**
     * Empty until a tag_set_order_sort event arrives, then sent with every task-order request.
     */
    private var orderBy = ""
    private var sortBy = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCustomRecyclerBinding = LayoutCustomRecyclerBinding.inflate(layoutInflater)


    override fun iniView() {
        listBean = ArrayList()
        type = getIntArgument("type")
        // Any tag_refresh_list_frag event reloads this list, whatever its payload.
        receiveEvent<String>("tag_refresh_list_frag") {
            binding.refresh.refresh()
        }
        receiveEvent<OrderFilterBean>("tag_set_order_sort") {
            orderBy = it.orderBy.toString()
            sortBy = it.sortBy.toString()
            // The event index is offset by 100, so index 2 reloads only the fragment of type 102.
            // The stored orderBy and sortBy still change in every listening fragment and take
            // effect on its next refresh.
            if (it.index + 100 == type) {
                binding.refresh.refresh()
            }
        }

        when (type) {
            6, 7, 8 -> binding.recycler.eventList()
            9 -> binding.recycler.cultivateList(1)
            10 -> binding.recycler.cultivateList(2)
            100, 101, 102, 103, 104, 105 -> {
                binding.recycler.taskList(1)
                // Only task-order types use this empty layout. Tapping it opens CustomRecyclerAct
                // with type "7" passed as a string extra.
                binding.refresh.setEmptyLayout(com.dorrivik.sysxrecycler.R.layout.layout_empty2)
                binding.refresh.onEmpty {
                    LayoutEmpty2Binding.bind(this).apply {
                        // OR-ing keeps the existing paint flags and adds underlining.
                        tv.paint.flags = tv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                        root.onClick {
                            Toaster.show("点击事件")
                            start(CustomRecyclerAct::class.java) {
                                putExtra("type", "7")
                            }
                        }
                    }
                }
            }
        }

        binding.refresh.onRefresh {
            scopeNetLife {
                // The refresh layout's current index is sent as the page number.
                val page = index.toString()
                val be = when (type) {
                    6 -> findHsyActivityList("1")
                    7 -> findHsyActivityList("0")
                    8 -> findHsyActivityList("2")
                    9 -> getTrainList(page, "0")
                    10 -> getTrainList(page, "1")
                    100 -> findTaskOrderList(page, orderBy, sortBy, "1")
                    101 -> findTaskOrderList(page, orderBy, sortBy, "2")
                    102 -> findTaskOrderList(page, orderBy, sortBy, "3")
                    103 -> findTaskOrderList(page, orderBy, sortBy, "5")
                    104 -> findTaskOrderList(page, orderBy, sortBy, "7")
                    105 -> findTaskOrderList(page, orderBy, sortBy, "6")
                    else -> BaseBean()
                }
                // A null or empty dataList becomes a new empty list, so addData always receives a
                // non-null list.
                listBean = if (be.dataList.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    be.dataList!!
                }
                // The lambda's last expression tells addData whether more pages exist. With
                // totalPage 3, index 2 gives true and index 3 gives false. Types 6, 7 and 8 always
                // give false.
                addData(listBean) {
                    // When the adapter holds no models after adding, the guide highlighting tvXdsj
                    // under label guide1 is shown, the state layout becomes visible and the
                    // recycler is hidden.
                    if (binding.recycler.bindingAdapter.models?.size == 0) {
                        NewbieGuide.with(activity).setLabel("guide1")
                            .addGuidePage(
                                GuidePage.newInstance()
                                    .addHighLight(binding.tvXdsj)
                                    .setLayoutRes(com.dorrivik.sysxrecycler.R.layout.fragment_order)
                            )
                            .show()
                        stateLayout?.visible()
                        binding.recycler.gone()
                    } else {
                        binding.recycler.visible()
                    }
                    // Activity lists (6, 7, 8) are loaded in a single page
                    be.totalPage > index && type !in arrayOf(6, 7, 8)
                }
            }
        }.autoRefresh()

    }

    override fun onClick() {
        binding.apply {

        }
    }
}
