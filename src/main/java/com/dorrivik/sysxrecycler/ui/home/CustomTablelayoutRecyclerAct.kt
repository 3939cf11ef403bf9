/*
 * Hosts a tabbed pager of CustomRecyclerFragment pages chosen by the "type" intent extra. title()
 * reads that extra into fromType and picks the screen title. iniView() then builds the matching
 * tab titles and fragments and attaches them to the pager and tab strip. The pager setup therefore
 * depends on title() having already set fromType. Each tab's fragment gets its own integer "type"
 * argument, from 6 to 12.
 */
package com.dorrivik.sysxrecycler.ui.home

import androidx.fragment.app.Fragment
import com.elvora.base.BaseActivity
import com.elvora.extension.addIntArgument
import com.elvora.extension.getIntentString
import com.dorrivik.sysxrecycler.databinding.ActCustomTableLayoutBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.PagerAdapter
import com.dorrivik.sysxrecycler.ui.home.home.fragment.CustomRecyclerFragment

class CustomTablelayoutRecyclerAct : BaseActivity<ActCustomTableLayoutBinding>() {
    /**
     * Stays empty until title() runs; any value other than "1", "2" or "3" builds no tabs and
     * leaves the pager without an adapter.
     */
    private var fromType = ""
    /**
     * The tab strip selects this page in initViewPager; nothing in this class changes it from 0,
     * so the first tab opens.
     */
    var index = 0
        private set
    /**
     * Parallel lists: titles[i] labels fragments[i], so each branch adds titles and fragments in
     * the same order and count.
     */
    val titles = ArrayList<String>()
    val fragments = ArrayList<Fragment>()
    override fun getViewBinding(): ActCustomTableLayoutBinding {
        return ActCustomTableLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun title(): String {
        fromType = getIntentString("type")
        when (fromType) {
            "1" -> return "活动"
            "2" -> return "培训发展"
            "3" -> return "我的物料"
        }
        return super.title()
    }

    override fun iniView() {
        initSlidingLayout()
    }

    override fun onClick() {

    }

    private fun initSlidingLayout() {
        // Clearing first keeps the lists from doubling if the pager is built again.
        titles.clear()
        fragments.clear()
        var argumentsFragment: Fragment?
        when (fromType) {
            "1" -> {
                titles.add("进行中活动")
                titles.add("未开始活动")
                titles.add("历史活动")
                // Type "1" maps its tabs to fragment types 6, 7 and 8 in order, so the third tab,
                // 历史活动, loads type 8.
                argumentsFragment = CustomRecyclerFragment().addIntArgument("type", 6)
                fragments.add(argumentsFragment)
                argumentsFragment = CustomRecyclerFragment().addIntArgument("type", 7)
                fragments.add(argumentsFragment)
                argumentsFragment = CustomRecyclerFragment().addIntArgument("type", 8)
                fragments.add(argumentsFragment)
                initViewPager()
            }
            "2" -> {
                titles.add("培训日程")
                titles.add("历史培训")
                // Type "2" gives its two tabs fragment types 9 and 10.
                argumentsFragment = CustomRecyclerFragment().addIntArgument("type", 9)
                fragments.add(argumentsFragment)
                argumentsFragment = CustomRecyclerFragment().addIntArgument("type", 10)
                fragments.add(argumentsFragment)
                initViewPager()
            }
            "3" -> {
                titles.add("待发货")
                titles.add("待收货")
                // Type "3" gives its two tabs fragment types 11 and 12.
                argumentsFragment = CustomRecyclerFragment().addIntArgument("type", 11)
                fragments.add(argumentsFragment)
                argumentsFragment = CustomRecyclerFragment().addIntArgument("type", 12)
                fragments.add(argumentsFragment)
                initViewPager()
            }
        }

    }


    private fun initViewPager() {
        // The adapter is built only after a branch has filled both lists.
        val pagerAdapter = PagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // With index at 0, this marks the first tab as selected on the strip.
        binding.tabLayout.onPageSelected(index)
    }
}
