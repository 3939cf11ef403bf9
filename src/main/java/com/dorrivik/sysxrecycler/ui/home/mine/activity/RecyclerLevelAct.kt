/*
 * Shows the user's recycler level: on setup it loads the level data under a scopeDialog and fills
 * a star rating and three text views, and its button opens a web page with the rules.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.net.utils.scopeDialog
import com.elvora.activity.WebActivity
import com.elvora.api.getHsyLevel
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.dorrivik.sysxrecycler.databinding.ActRecyclerLevelBinding

class RecyclerLevelAct : BaseActivity<ActRecyclerLevelBinding>() {

    override fun getViewBinding(): ActRecyclerLevelBinding {
        return ActRecyclerLevelBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        getLevelData()
    }

    private fun getLevelData() {
        scopeDialog {
            val bean = getHsyLevel()
            // Only a result of "0" fills the views; any other result leaves them as laid out, with
            // no message.
            if (bean.result == "0") {
                val data = bean.data
                binding.ratingBar.isClickable = false
                // A missing data object or level shows zero stars; the bar is made non-clickable
                // first so the user cannot change the rating.
                binding.ratingBar.setStar(data?.level?.toFloat()?:0f)
                binding.tvFee.text = "信息费：" + data?.fee + "%"
                binding.tvMoney1.text = data?.nextLevelAmount
                binding.tvMoney2.text = data?.baoAmount

            }
        }
    }

    override fun onClick() {
        binding.apply {


            btnConfirm.onClick {

                // Opens WebActivity, passing the page title and address as the title and url
                // extras.
                start(WebActivity::class.java) {
                    putExtra("title", "回收星级规则")
                    putExtra("url", "https://recycler.example/display/agreement?id=27")
                }

            }

        }
    }

    override fun topBarHide() = false
    override fun title(): String {
        return "回收星级"
    }

    override fun startPadding() = true
}
