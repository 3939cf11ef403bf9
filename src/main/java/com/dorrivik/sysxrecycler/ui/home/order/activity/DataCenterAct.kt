/*
 * Shows order statistics in two groups and reloads them whenever a filter changes. Each group is
 * filtered either by a year-month or by a start and end day, and picking one kind clears the other
 * kind for that group. getData sends all six filter fields to findHsyData and fills eight text
 * views, or shows resultNote as a toast. The more buttons open CustomRecyclerAct, and two of them
 * pass on their group's current filters.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.elvora.api.findHsyData
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ActDataCenterBinding
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.utils.ChooseDateUtil

class DataCenterAct : BaseActivity<ActDataCenterBinding>() {
    override fun getViewBinding() = ActDataCenterBinding.inflate(layoutInflater)

    override fun title() = "数据中心"
    override fun startPadding() = true


    override fun iniView() {
        getData()
    }

    /**
     * The first group's filters are astarDate, aendDate and yearMonth1, which btnMore2 also
     * forwards. The second group's filters are the tc dates and yearMonth2, which btnMore3
     * forwards. All start empty, so the first load from iniView sends six empty strings.
     */
    var astarDate = ""
    var aendDate=""
    var tcstarDate=""
    var tcendDate=""
    var yearMonth1=""
    var yearMonth2=""
    /**
     * findHsyData takes its arguments in the order month, start and end for group one, then the
     * same for group two, so reordering them mixes up the groups. The call runs in scopeNetLife,
     * which ties the request to the activity's lifecycle.
     */
    fun getData(){
        binding.run {
        scopeNetLife {
            val bean = findHsyData(yearMonth1,astarDate,aendDate,yearMonth2,tcstarDate,tcendDate)

            // Only the result "0" fills the eight views. Any other result leaves the old values
            // shown and toasts resultNote.
            if (bean.result == "0") {
                tvValue1.text =  bean.torder
                tvValue2.text =  bean.tdfwOrder
                tvValue3.text =  bean.twcOrder

                tvValue4.text =  bean.aorder
                tvValue5.text =  bean.adfwOrder
                tvValue6.text =  bean.awcOrder

                tvValue7.text =  bean.tcOrder
                tvValue8.text =  bean.tcAmount
            } else bean.resultNote.toString().toast()
        }
        }
    }
    override fun onClick() = binding.run {
        tvDate1.onClick {
            val currentDate = tvDate1.text.toString()

            ChooseDateUtil.chooseYM(
                this@DataCenterAct, "", def = currentDate,
                view = tvDate1){
                // Choosing a month clears this group's day range, fields and labels. That way only
                // the month filter is sent on the reload.
                yearMonth1 = it
                astarDate=""
                aendDate=""
                tvStartDate1.text="请选择"
                tvEndDate1.text="请选择"
                getData()
            }

        }
        tvDate2.onClick {
            val currentDate = tvDate2.text.toString()

            ChooseDateUtil.chooseYM(
                this@DataCenterAct, "", def = currentDate,
                view = tvDate2){
                yearMonth2 = it

                tcstarDate=""
                tcendDate=""
                tvStartDate2.text="请选择"
                tvEndDate2.text="请选择"
                getData()
            }

        }
        // btnMore1 forwards no dates at all, only type "1" and orderType "2".
        btnMore1.onClick {
            start<CustomRecyclerAct> {
                putExtra("type", "1")
                putExtra("orderType", "2")
            }
        }
        btnMore2.onClick {
            start<CustomRecyclerAct> {
                putExtra("type", "1")
                putExtra("orderType", "0")
                putExtra("starDate", astarDate)
                putExtra("endDate", aendDate)
                putExtra("yearMonth", yearMonth1)
            }
        }
        btnMore3.onClick {
            start<CustomRecyclerAct> {
                putExtra("type", "1")
                putExtra("orderType", "1")
                putExtra("starDate", tcstarDate)
                putExtra("endDate", tcendDate)
                putExtra("yearMonth", yearMonth2)
            }
        }
        tvStartDate1.onClick {
            val currentDate = tvStartDate1.text.toString()

            // Passing aendDate as edate limits the start picker by the end date already chosen.
            // The chosen day then replaces the month filter.
            ChooseDateUtil.chooseYMD(
                this@DataCenterAct, "选择日期", def = currentDate,
                view = tvStartDate1,
                edate = aendDate ){
                astarDate = it
                yearMonth1=""
                tvDate1.text="请选择"
                getData()
            }

        }
        tvEndDate1.onClick {
            val currentDate = tvEndDate1.text.toString()

            // Passing astarDate as sdate limits the end picker by the chosen start date. This
            // mirrors the start picker above.
            ChooseDateUtil.chooseYMD(
                this@DataCenterAct, "选择日期", def = currentDate,
                view = tvEndDate1, sdate = astarDate ){
                aendDate = it
                yearMonth1=""
                tvDate1.text="请选择"
                getData()
            }

        }
        tvStartDate2.onClick {
            val currentDate = tvStartDate2.text.toString()

            ChooseDateUtil.chooseYMD(
                this@DataCenterAct, "选择日期", def = currentDate,
                view = tvStartDate2,
                edate = tcendDate ){
                // Works the same way as the first group's start picker, but writes the tc fields
                // and clears yearMonth2.
                tcstarDate = it
                yearMonth2=""
                tvDate2.text="请选择"
                getData()
            }

        }
        tvEndDate2.onClick {
            val currentDate = tvEndDate2.text.toString()

            ChooseDateUtil.chooseYMD(
                this@DataCenterAct, "选择日期", def = currentDate,
                view = tvEndDate2, sdate = tcstarDate ){
                tcendDate= it
                yearMonth2=""
                tvDate2.text="请选择"
                getData()
            }

        }
    }
}
