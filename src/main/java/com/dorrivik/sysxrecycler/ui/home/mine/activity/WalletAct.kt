/*
 * Hosts a tabbed wallet screen with two pages, a personal wallet fragment and an enterprise wallet
 * fragment. iniView builds the title and fragment lists, hands them to a PagerAdapter on the
 * ViewPager and links the tab layout to the pager. It then listens for the "EVENT_GRAB_ORDER"
 * channel event and closes the screen when it arrives.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import androidx.fragment.app.Fragment
import com.drake.channel.receiveEvent
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.dorrivik.sysxrecycler.databinding.ActWalletActBinding
import com.dorrivik.sysxrecycler.ui.home.adapter.PagerAdapter
import com.dorrivik.sysxrecycler.ui.home.mine.fragment.WalleEnterpriseFragment
import com.dorrivik.sysxrecycler.ui.home.mine.fragment.WalletPersonFragment

class WalletAct : BaseActivity<ActWalletActBinding>() {

    val titles = arrayListOf<String>()
    val fragments = arrayListOf<Fragment>()

    override fun getViewBinding(): ActWalletActBinding = ActWalletActBinding.inflate(layoutInflater)

    override fun iniView() {
        initSlidingLayout()

        // Close the wallet once an order has been grabbed
        receiveEvent<Any>("EVENT_GRAB_ORDER") {
            finish()
        }
    }

    private fun initSlidingLayout() {
        /**
         * 页面配置
         */
        titles.clear()
        fragments.clear()
        titles.add("个人钱包")
        titles.add("企业钱包")
        fragments.add(WalletPersonFragment())
        fragments.add(WalleEnterpriseFragment())
        initViewPager()
    }

    private fun initViewPager() {
        val pagerAdapter =
            PagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        // Runs after the adapter is set so the tab layout can build its tabs from it.
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
    }

    override fun title() = "我的钱包"

    override fun topBarHide(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }
}
