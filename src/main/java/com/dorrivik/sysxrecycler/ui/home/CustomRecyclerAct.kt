/*
 * Shows one of several server-backed lists in a single screen, chosen by the "type" intent extra.
 * title() reads every intent extra into fields and picks the title, and iniView then switches on
 * those fields, so title() must run first. iniView binds the matching item adapter and installs a
 * refresh callback that fetches the list for the same type and appends it page by page. Date
 * pickers and the event listener only change the filter fields and trigger that same refresh
 * callback, so every reload goes through one fetch path.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.elvora.activity.WebActivity
import com.elvora.api.findDataOrderList
import com.elvora.api.findFaqList
import com.elvora.api.findHsyNoticeList
import com.elvora.api.findHsyOrderList
import com.elvora.api.findHsyXjOrderList
import com.elvora.api.findTaskOrderList
import com.elvora.api.getHsyAllZizhiList
import com.elvora.api.readAllHsyMsg
import com.elvora.api.readHsyMsgById
import com.elvora.base.BaseActivity
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.uploadAptitudeDialog
import com.dorrivik.sysxrecycler.databinding.RecyclerCustomBinding
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.ui.home.adapter.aptitudeList
import com.dorrivik.sysxrecycler.ui.home.adapter.helpList
import com.dorrivik.sysxrecycler.ui.home.adapter.noticeList
import com.dorrivik.sysxrecycler.ui.home.adapter.taskList
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletEnterpriseAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletPersonAct
import com.dorrivik.sysxrecycler.ui.home.order.activity.OrderDetailAct
import com.dorrivik.sysxrecycler.utils.ChooseDateUtil

class CustomRecyclerAct : BaseActivity<RecyclerCustomBinding>() {
    /**
     * Type "8" binds no adapter, and any unlisted type fetches an empty BaseBean, so such screens
     * end on the empty state.
     */
    var mType = "" //1查看订单 2常见问题 3系统通知 4历史订单 5询价记录 6我的资质 7任务大厅

    /**
     * Only sent with type "1" requests.
     */
    var orderType = ""
    /**
     * Start and end dates filter types 1, 4 and 5.
     */
    var starDate = "" //开始日期
    var endDate = "" //结束日期
    /**
     * Only used by type "1" requests.
     */
    var yearMonth = "" //年月
    /**
     * Holds the page from the last fetch; after any refresh it is an empty list rather than null.
     */
    var listBean: ArrayList<DataListBean>? = null

    override fun getViewBinding(): RecyclerCustomBinding {
        return RecyclerCustomBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        mType = getIntentString("type")
        orderType = getIntentString("orderType")
        starDate = getIntentString("starDate")
        endDate = getIntentString("endDate")
        yearMonth = getIntentString("yearMonth")

        // Unrecognised types, including "8", keep the base title.
        return when (mType) {
            "1" -> "查看订单"
            "2" -> "常见问题"
            "3" -> "系统通知"
            "4" -> "历史订单"
            "5" -> "询价记录"
            "6" -> "我的资质"
            "7" -> "任务大厅"
            else -> super.title()
        }
    }

    override fun iniView() {

        // Registered for every type, so an event sent from elsewhere reloads whatever list is
        // showing.
        receiveEvent<Any>("EVENT_REFRESH_ORDER_LIST") {
            binding.refresh.refresh() //刷新订单列表
        }

        // Types 1 and 7 share taskList(1), and type 5 uses taskList(2).
        when (mType) {
            "1" -> binding.recycler.taskList(1)
            "2" -> binding.recycler.helpList()
            "3" -> {
                binding.rl.setBackgroundResource(R.color.white)

                // Clicks are taken on the item view with id rl, the same id whose background is
                // set to white above.
                binding.recycler.noticeList().onClick(R.id.rl) {
                    val dataBean = getModel<DataListBean>()
                    scopeNet {
                        // A null id is sent as an empty string.
                        val id = dataBean.id ?: ""
                        // The message is marked read before any navigation, and the badge event is
                        // sent for every category.
                        readHsyMsgById(id)
                        sendEvent(Any(), "EVENT_REFRESH_BOTTOM_COUNT")

                        // "44" only reloads this list. A cate starting with "3", such as "31",
                        // opens order detail with linkid and closes this screen. Another non-empty
                        // cate opens a web page. A null or empty cate does nothing more.
                        if (dataBean.cate == "44") {
                            binding.refresh.autoRefresh()
                        } else
                            if (dataBean.cate != null && dataBean.cate!!.startsWith("3")) {
                                start(OrderDetailAct::class.java) {
                                    putExtra("id", dataBean.linkid)
                                }
                                finish()
                            } else if (dataBean.cate != null && dataBean.cate!!.startsWith("9")) { //类型以9开头，根据账号类型跳转
                                when (user_type) {
                                    "0" -> start(WalletPersonAct::class.java)
                                    "1" -> start(WalletAct::class.java)
                                    "2" -> start(WalletEnterpriseAct::class.java)
                                }
                                // The screen closes even when user_type matches none of "0", "1"
                                // or "2" and no wallet opens.
                                finish()
                            }
                            else if (!dataBean.cate.isNullOrEmpty()) {
                                context.start(WebActivity::class.java) {
                                    putExtra("title", dataBean.title)
                                    putExtra("url", dataBean.url)
                                }

                            }
                    }
                }
            }

            "4" -> {
                // Only the history and inquiry lists show the date row.
                binding.llDate.visible()
                binding.recycler.taskList(1)
            }

            "5" -> {
                binding.llDate.visible()
                binding.recycler.taskList(2)
            }

            "6" -> {
                // Only the qualification list shows the submit button.
                binding.btnConfirm.visible()
                binding.recycler.aptitudeList()
            }

            "7" -> {
                binding.recycler.taskList(1)
            }

            "8" -> {

            }
        }

        binding.refresh.onRefresh {
            scopeNetLife {

                // index is the refresh layout's page counter. FAQ always asks for page "1", and
                // qualifications take no page.
                val result = when (mType) {
                    "1" -> findDataOrderList(index.toString(), orderType, yearMonth, starDate, endDate)
                    "2" -> findFaqList("1")
                    "3" -> findHsyNoticeList(index.toString())
                    "4" -> findHsyOrderList(index.toString(), starDate, endDate)
                    "5" -> findHsyXjOrderList(index.toString(), starDate, endDate)
                    "6" -> getHsyAllZizhiList()
                    "7" -> findTaskOrderList(index.toString(), null, null, "0")
                    else -> BaseBean<DataListBean>()

                }

                // A null or empty page becomes an empty list, so addData still runs and the
                // empty/content state is updated.
                listBean =
                    if (result.dataList.isNullOrEmpty()) arrayListOf<DataListBean>() else result.dataList

                // The lambda's result tells the layout whether more pages exist. With totalPage 3,
                // index 2 allows loading more and index 3 stops. FAQ and qualifications never load
                // more.
                addData(listBean) {
                    // Null models fall to the content branch, and only a zero count shows the
                    // empty state.
                    if (binding.recycler.bindingAdapter.models != null && binding.recycler.bindingAdapter.models!!.size == 0) {
                        binding.state.showEmpty()
                        binding.recycler.gone()
                    } else {
                        binding.state.showContent()
                        binding.recycler.visible()
                    }
                    mType != "2" && mType != "6" && result.totalPage > index
                }
            }
        }.autoRefresh()
    }

    //一键已读
    private fun readAllMsg() {
        // The badge refresh event is sent only when the result code is "0".
        scopeNetLife {
            val result = readAllHsyMsg()
            if (result.result == "0") {
                sendEvent(Any(), "EVENT_REFRESH_BOTTOM_COUNT")
            }
        }
    }

    override fun onClick() {

        binding.btnConfirm.onClick { //提交资质
            uploadAptitudeDialog()
        }

        // The chosen year-month is stored before reloading, so the refresh callback sends it.
        binding.tvDate.onClick {
            ChooseDateUtil.chooseYM(this@CustomRecyclerAct, "", binding.tvDate.text.toString(),binding.tvDate) {
                yearMonth = it
                binding.refresh.refresh()
            }
        }

        // The start picker gets starDate in its last slot and null in the one before.
        binding.tvStartDate.onClick {
            ChooseDateUtil.chooseYMD(
                this@CustomRecyclerAct,
                "开始日期",
                binding.tvStartDate.text.toString(),
                binding.tvStartDate,
                null,
                starDate
            ) {
                starDate = it
                binding.refresh.autoRefresh()
            }
        }

        // The end picker gets the current starDate where the start picker gets null, and null in
        // the last slot.
        binding.tvEndDate.onClick {
            ChooseDateUtil.chooseYMD(
                this@CustomRecyclerAct,
                "结束日期",
                binding.tvEndDate.text.toString(),
                binding.tvEndDate,
                starDate,
                null
            ) {
                // Stored before autoRefresh so the next fetch uses the new end date.
                endDate = it
                binding.refresh.autoRefresh()
            }
        }
    }

}
