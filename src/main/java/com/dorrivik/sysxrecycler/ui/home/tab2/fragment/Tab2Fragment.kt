/*
 * Shows eight order statistics for two independent filter groups and lets the user change each
 * group's filter and open detail lists. Every load sends all six filter values in one findHsyData
 * request, so a change in either group refreshes both. Within a group, the month and the start/end
 * day range replace each other: picking a month clears the range, and picking a range end clears
 * the month. Data loads when the view is set up, after every filter change, and whenever the
 * fragment is shown again.
 */
package com.dorrivik.sysxrecycler.ui.home.tab2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.elvora.api.findHsyData
import com.elvora.base.BaseFragment
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.FragmentTab2Binding
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.utils.ChooseDateUtil

class Tab2Fragment : BaseFragment<FragmentTab2Binding>() {

    /**
     * Day range for the first group; an empty string means that end is unset, which is also the
     * state after a month is picked.
     */
    private var astarDate = ""
    private var aendDate = ""

    /**
     * Day range for the second group, paired with yearMonth2 in the same way.
     */
    private var tcstarDate = ""
    private var tcendDate = ""

    /**
     * Month filters per group; after any pick, the pickers leave a group with either its month or
     * its range set, not both.
     */
    private var yearMonth1 = ""
    private var yearMonth2 = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTab2Binding {
        return FragmentTab2Binding.inflate(layoutInflater)
    }


    override fun iniView() {
        getData()
    }

    /**
     * Fills the eight value views only when result is "0"; any other result shows resultNote as a
     * toast and leaves the old values on screen.
     */
    private fun getData() {
        binding.apply {
            // The request runs in the Net library's coroutine scope tied to this fragment's
            // lifecycle.
            scopeNetLife {
                val bean = findHsyData(this, yearMonth1, astarDate, aendDate, yearMonth2, tcstarDate, tcendDate)
                if (bean.result == "0") {
                    tvValue1.text = bean.torder
                    tvValue2.text = bean.tdfwOrder
                    tvValue3.text = bean.twcOrder
                    tvValue4.text = bean.aorder
                    tvValue5.text = bean.adfwOrder
                    tvValue6.text = bean.awcOrder
                    tvValue7.text = bean.tcOrder
                    tvValue8.text = bean.tcAmount
                } else {
                    toast(bean.resultNote.toString())
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            // Picking a month for group one clears its range and resets both range labels to the
            // placeholder text, so the labels match the empty fields sent to the server.
            tvDate1.onClick {
                val value = tvDate1.text.toString()
                ChooseDateUtil.chooseYM(requireContext(), "", value, tvDate1) {
                    yearMonth1 = it
                    astarDate = ""
                    aendDate = ""
                    tvStartDate1.text = "请选择"
                    tvEndDate1.text = "请选择"
                    getData()
                }
            }
            tvDate2.onClick {
                val value = tvDate2.text.toString()
                ChooseDateUtil.chooseYM(requireContext(), "", value, tvDate2) {
                    yearMonth2 = it
                    tcstarDate = ""
                    tcendDate = ""
                    tvStartDate2.text = "请选择"
                    tvEndDate2.text = "请选择"
                    getData()
                }
            }
            // Opens the list with orderType "2" and no date filters.
            btnMore1.onClick {
                start(CustomRecyclerAct::class.java) {
                    putExtra("type", "1")
                    putExtra("orderType", "2")
                }
            }
            // Passes group one's current filters so the list matches the totals shown.
            btnMore2.onClick {
                start(CustomRecyclerAct::class.java) {
                    putExtra("type", "1")
                    putExtra("orderType", "0")
                    putExtra("starDate", astarDate)
                    putExtra("endDate", aendDate)
                    putExtra("yearMonth", yearMonth1)
                }
            }
            btnMore3.onClick {
                start(CustomRecyclerAct::class.java) {
                    putExtra("type", "1")
                    putExtra("orderType", "1")
                    putExtra("starDate", tcstarDate)
                    putExtra("endDate", tcendDate)
                    putExtra("yearMonth", yearMonth2)
                }
            }
            // Picking a range end drops the month for group one; the opposite end goes to the
            // picker as endDate or startDate, and is empty if not yet chosen.
            tvStartDate1.onClick {
                val value = tvStartDate1.text.toString()
                ChooseDateUtil.chooseYMD(requireContext(), "选择日期", value, tvStartDate1, endDate = aendDate) {
                    astarDate = it
                    yearMonth1 = ""
                    tvDate1.text = "请选择"
                    getData()
                }
            }
            tvEndDate1.onClick {
                val value = tvEndDate1.text.toString()
                ChooseDateUtil.chooseYMD(requireContext(), "选择日期", value, tvEndDate1, startDate = astarDate) {
                    aendDate = it
                    yearMonth1 = ""
                    tvDate1.text = "请选择"
                    getData()
                }
            }

            // Same rules as group one, applied to the second group's range and yearMonth2.
            tvStartDate2.onClick {
                val value = tvStartDate2.text.toString()
                ChooseDateUtil.chooseYMD(requireContext(), "选择日期", value, tvStartDate2, endDate = tcendDate) {
                    tcstarDate = it
                    yearMonth2 = ""
                    tvDate2.text = "请选择"
                    getData()
                }
            }
            tvEndDate2.onClick {
                val value = tvEndDate2.text.toString()
                ChooseDateUtil.chooseYMD(requireContext(), "选择日期", value, tvEndDate2, startDate = tcstarDate) {
                    tcendDate = it
                    yearMonth2 = ""
                    tvDate2.text = "请选择"
                    getData()
                }
            }
        }
    }

    /**
     * Reloads on becoming visible so the numbers are current after switching back to this tab.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getData()
        }
    }
}
