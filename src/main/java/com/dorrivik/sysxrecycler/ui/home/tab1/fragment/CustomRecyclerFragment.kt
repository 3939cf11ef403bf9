/*
 * Shows one of several server-backed lists chosen by the integer "type" argument. The type decides
 * which adapter layout is set on the recycler and which API call the pull-to-refresh handler
 * makes. Two channel events trigger reloads: a plain refresh tag, and an order/sort change that
 * stores the new sort fields and refreshes only the fragment whose type matches the event's tab
 * index. Each refresh or load-more requests the refresh layout's current page index, appends the
 * results, toggles the empty state and reports whether more pages remain.
 */
package com.dorrivik.sysxrecycler.ui.home.tab1.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.elvora.api.findHsyActivityList
import com.elvora.api.findTaskOrderList
import com.elvora.api.getTrainList
import com.elvora.base.BaseFragment
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.OrderBean
import com.elvora.extension.getIntArgument
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.LayoutCustomRecyclerBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.cultivateList
import com.dorrivik.sysxrecycler.ui.home.adapter.eventList
import com.dorrivik.sysxrecycler.ui.home.adapter.taskList

class CustomRecyclerFragment : BaseFragment<LayoutCustomRecyclerBinding>() {
    /**
     * Holds the latest page returned by a request; it is replaced on every load and is also
     * refilled by getData.
     */
    private lateinit var listBean: ArrayList<DataListBean>

    /**
     * Selects both the adapter and the request; a type outside the when branches gets no adapter
     * and an empty result.
     */
    private var type: Int = 0
    /**
     * Sort fields sent with task-order requests; they stay empty until the first sort event
     * arrives.
     */
    private var orderBy: String = ""
    private var sortBy: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCustomRecyclerBinding = LayoutCustomRecyclerBinding.inflate(layoutInflater)

    override fun iniView() {
        listBean = arrayListOf()
        type = getIntArgument("type")
        receiveEvent<String>("tag_refresh_list_frag") {
            binding.refresh.refresh()
        }
        //监听任务订单排序
        receiveEvent<OrderBean>("tag_set_order_sort") {
            // The fields are stored even when the tab does not match, so a later refresh of this
            // fragment also uses them.
            orderBy = it.orderBy.toString()
            sortBy = it.sortBy.toString()
            // The tab index is zero-based while types start at 1, so index 0 matches type 1.
            if (it.index+1 == type)
                binding.refresh.refresh()
        }

        when (type) {
            1,2,3,4,5->taskList(binding.recycler, 1)
            6,7,8->eventList(binding.recycler)
            9->cultivateList(binding.recycler, 1)
            10->cultivateList(binding.recycler, 2)
            13->{
               taskList(binding.recycler, 1)
           }
        }

        binding.refresh
            .onRefresh {
                scopeNetLife {
                    // 按 type 请求对应的列表
                    val req=when(type){
                        1->{
                            findTaskOrderList(index.toString(),orderBy,sortBy, 1.toString())
                        }
                        2->{
                            findTaskOrderList(index.toString(),orderBy,sortBy, 3.toString())
                        }
                        3->{
                            findTaskOrderList(index.toString(),orderBy,sortBy, 5.toString())
                        }
                        4->{
                            findTaskOrderList(index.toString(),orderBy,sortBy, 6.toString())
                        }
                        5->{
                            findTaskOrderList(index.toString(),orderBy,sortBy, 2.toString())
                        }
                        6->{
                            findHsyActivityList(1.toString())
                        }
                        7->{
                            findHsyActivityList(0.toString())
                        }
                        8->{
                            findHsyActivityList(2.toString())
                        }

                        9->{
                            getTrainList(index.toString(),0.toString())
                        }
                        10->{
                            getTrainList(index.toString(),1.toString())
                        }
                        13->{
                            findTaskOrderList(index.toString(),orderBy,sortBy, 7.toString())
                        }
                        else -> {
                            // An unknown type yields an empty bean, whose null list becomes an
                            // empty page below.
                            BaseBean<DataListBean>()
                        }
                    }

                    // A null or empty dataList is replaced by a new empty list, so addData always
                    // gets a non-null collection.
                    listBean =if (req.dataList.isNullOrEmpty()) java.util.ArrayList() else {
                        req.dataList!!
                    }
                    addData(listBean){
                        // This checks the adapter's full model list after appending, so the empty
                        // state shows only when no page has loaded any item.
                        if (binding.recycler.bindingAdapter.models?.size==0){
                            stateLayout?.visible()
                            binding.recycler.gone()
                        }else{
                            binding.recycler.visible()
                        }
                        // 活动列表不分页
                        return@addData   !(type == 6||type == 7||type == 8|| req.totalPage <=index)
                    }

                }

            }.autoRefresh()
    }

    override fun onClick() {
        binding.run {

        }
    }

    /**
     * Clears listBean, fills it with ten default DataListBean items and returns that same list
     * instance.
     */
    private fun getData(): java.util.ArrayList<DataListBean> {

        listBean.clear()
        for (i in 0 until 10) {
            listBean.add(DataListBean())
        }


        return listBean
    }
}
