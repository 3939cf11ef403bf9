/*
 * Click handler for the function list that opens a screen chosen by the tapped row's title. The
 * handler reads the titleString from the row's DataListBean and matches it against a fixed set of
 * labels. Each label starts one activity through the start extension. Several labels also pass a
 * FunctionExtraType object, which sets the "type" extra on an Intent. This lets one shared
 * activity serve more than one entry.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.CustomTablelayoutRecyclerAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.AuthAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.CompanyInfoAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.CustomerAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.DeviceAddAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.InsuranceAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.MatterAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.RecyclerLevelAct
import com.dorrivik.sysxrecycler.ui.mine.ComplaintListAct

object FunctionListOnClick: (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val titleString = (holder.model as DataListBean).titleString
        // Matching compares the exact title text. A null title or a title with no matching label
        // does nothing, so a label changed in the data must also be changed here.
        when (titleString) {
            "公司信息" -> {
                holder.context.start(CompanyInfoAct::class.java)
            }

            "实名认证" -> {
                holder.context.start(AuthAct::class.java)
            }

            "保险服务" -> {
                holder.context.start(InsuranceAct::class.java)
            }

            "奖励活动" -> {
                // Two labels open CustomTablelayoutRecyclerAct, and only the type extra, "1" or
                // "2", tells them apart.
                holder.context.start(CustomTablelayoutRecyclerAct::class.java, FunctionExtraType1)
            }

            "培训发展" -> {
                holder.context.start(CustomTablelayoutRecyclerAct::class.java, FunctionExtraType2)
            }

            "投诉评价" -> {
                holder.context.start(ComplaintListAct::class.java)
            }

            "询价记录" -> {
                // Three labels open CustomRecyclerAct, told apart only by the type extras "5", "4"
                // and "6".
                holder.context.start(CustomRecyclerAct::class.java, FunctionExtraType5)
            }

            "回收星级" -> {
                holder.context.start(RecyclerLevelAct::class.java)
            }

            "我的物料" -> {
                holder.context.start(MatterAct::class.java)
            }

            "历史订单" -> {
                holder.context.start(CustomRecyclerAct::class.java, FunctionExtraType4)
            }

            "回收资质" -> {
                holder.context.start(CustomRecyclerAct::class.java, FunctionExtraType6)
            }

            "添加电子秤" -> {
                holder.context.start(DeviceAddAct::class.java)
            }

            "联系客服" -> {
                holder.context.start(CustomerAct::class.java)
            }
        }
    }
}
