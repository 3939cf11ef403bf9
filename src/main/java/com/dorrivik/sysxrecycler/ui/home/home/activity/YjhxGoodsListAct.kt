/*
 * Shows one recycling order received through the launching intent. iniView reads a DataListBean
 * once, shows or hides three sections from its fields, fills the date and remark text and hands
 * its lists to three recycler setups for parameters, images and categories.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.dp2px
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.gone
import com.elvora.extension.screenWidth
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ActYjhxBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.categoryList
import com.dorrivik.sysxrecycler.ui.home.adapter.imgList
import com.dorrivik.sysxrecycler.ui.home.adapter.paramsList

class YjhxGoodsListAct : BaseActivity<ActYjhxBinding>() {

    /**
     * Set once in iniView. Every later access uses !!, so a launch without a "bean" extra throws
     * there.
     */
    private var bean: DataListBean? = null

    override fun getViewBinding(): ActYjhxBinding {
        return ActYjhxBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "回收物品"
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun iniView() {
        bean = getIntentSerializable<DataListBean>("bean")
        binding.apply {
            // Only order types "3" and "4" show the ll1 section; any other value, including null,
            // hides it.
            if (bean!!.orderType == "3" || bean!!.orderType == "4") {
                ll1.visible()
            } else {
                ll1.gone()
            }
            if (bean!!.yuDate.isNullOrEmpty()) {
                ll2.gone()
            } else {
                ll2.visible()
            }
            // ll3 is hidden when orderInfo is empty, and that same list still feeds rcvParams
            // below.
            if (bean!!.orderInfo.isNullOrEmpty()) {
                ll3.gone()
            } else {
                ll3.visible()
            }
            rcvParams.paramsList().models = bean!!.orderInfo
            tvDate.text = bean!!.yuDate
            tvRemark.text = bean!!.remarks
            // Three columns. Each image side is the screen width minus 200dp, divided by three: a
            // 1080px screen at density 3 gives (1080 - 600) / 3 = 160px.
            rcvImg.imgList(
                3, (this@YjhxGoodsListAct.screenWidth() - dp2px(200f).toInt()) / 3
            ).models = bean!!.imgs
            rcvCategory.categoryList().models = bean!!.otnList
        }
    }

    override fun onClick() {
        binding.apply {

        }
    }
}
