/*
 * Shows a five-column image list whose title and buttons depend on the intent's "type" extra.
 * Types "1" and "2" get fixed titles, "2" also hides the two action buttons, and other values use
 * the base title. The image list starts empty.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import com.elvora.base.BaseActivity
import com.elvora.extension.dp2px
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.screenWidth
import com.dorrivik.sysxrecycler.databinding.ActValuationBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.imgList

class ValuationAct : BaseActivity<ActValuationBinding>() {

    private var mType: String? = ""

    override fun getViewBinding() = ActValuationBinding.inflate(layoutInflater)
    private lateinit var listBean: ArrayList<String>
    /**
     * Because this method hides buttons, binding must already be inflated when title() is called.
     */
    override fun title() = run {
        mType = getIntentString("type")
        when (mType) {
            "1" -> {
                "回收物品"
            }

            "2" -> {
                binding.btnGuJia.gone()
                binding.btnMianYi.gone()
                "询价详情"

            }

            else -> {
                super.title()
            }


        }
    }

    override fun startPadding() = true

    override fun iniView() {
        listBean = ArrayList<String>()
        val deviceWidth = screenWidth()
        // Five cells share the screen width less 70dp, truncated to whole pixels; a 1080px screen
        // at 3x density gives (1080 - 210) / 5 = 174px per cell.
        val itemWidth = (deviceWidth - dp2px(70f)).toInt() / 5
        binding.recycler.imgList(5, itemWidth).models = listBean
    }

    override fun onClick() {
        binding.run {
        }
    }

}
