/*
 * Shows the user's orders in five pager tabs, each a list filtered by order status, with tab
 * titles carrying counts fetched from taskStatusCount. On view setup the counts are fetched first
 * and the pager is built in that request's callback; later calls to updateBadge refetch the counts
 * and rewrite the cached tab views in place. A 30-second Interval uploads the stored coordinates
 * and refreshes the counts, using the latitude and longitude that initLocation saves on a
 * successful fix. TTS starts only once the listed permissions are granted, and the permission
 * dialog is offered each time the fragment is shown again. View-bound state (tab cache and pager
 * flag) is reset in onDestroyView, while the timer, locator and TTS are released in onDestroy.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.receiveEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.api.getAddressJson
import com.elvora.api.taskStatusCount
import com.elvora.api.updateWz
import com.elvora.base.BaseFragment
import com.elvora.extension.addStringArgument
import com.elvora.extension.listToJson
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.user_latitude
import com.elvora.extension.user_longitude
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.FragmentOrderBinding
import com.dorrivik.sysxrecycler.ext.address_data
import com.dorrivik.sysxrecycler.ext.area
import com.dorrivik.sysxrecycler.ext.city
import com.dorrivik.sysxrecycler.ext.province
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.BaiduTtsManager
import com.dorrivik.sysxrecycler.utils.LocationUtil
import java.util.concurrent.TimeUnit

class OrderFragment : BaseFragment<FragmentOrderBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }
    /**
     * Created on first access, either by initTts or by the release call in onDestroy.
     */
    private val ttsManager by lazy { BaiduTtsManager.getInstance(requireContext()) }
    override fun iniView() {

        // Counts are requested before anything else so the pager, built in that request's
        // callback, draws its first tab titles with real numbers.
        getOrderCount()
        getAddress()

        initLocation()
        receiveEvent<Any>("EVENT_REFRESH_ORDER_LIST") {
           updateBadge()
        }

        // The guard keeps a single timer across repeated calls of iniView; the timer is cancelled
        // only in onDestroy, not when the view is destroyed.
        if (interval == null) {
            interval = Interval(30L, TimeUnit.SECONDS)
            interval?.subscribe {
                // Ticks can arrive after the fragment is detached, when requireContext would
                // throw.
                if (isAdded) {
                    // Both values stay empty until initLocation gets a fix with error code 0, so
                    // no coordinates are uploaded before then.
                    if (requireContext().user_longitude.isNotEmpty() && requireContext().user_latitude.isNotEmpty()) {
                        scopeNet { updateWz(requireContext().user_longitude, requireContext().user_latitude) }

                    }
                    updateBadge()

                }
            }
            interval?.start()
        }
        updateBadge()

        val permissionList = arrayOf(
            PermissionLists.getReadMediaAudioPermission(),
            PermissionLists.getWriteExternalStoragePermission(),
            PermissionLists.getPostNotificationsPermission()
        )

        // No prompt is shown here; if permissions are missing, the request dialog comes from
        // onHiddenChanged.
        if(XXPermissions.isGrantedPermissions(requireContext(),permissionList)){
            initTts()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment is shown again via show/hide, so the permission dialog can
        // reappear on every return while anything is still denied.
        if (!hidden) {
            requestTtsPermissionAndInit()            // 重新回到前台
            updateBadge()
        }
    }
    // 申请权限并初始化TTS
    private fun requestTtsPermissionAndInit() {
        val permissionList = arrayOf(
            PermissionLists.getReadMediaAudioPermission(),
            PermissionLists.getWriteExternalStoragePermission(),
            PermissionLists.getPostNotificationsPermission()
        )
        // 检查权限是否已授予
        val isPermissionsGranted = XXPermissions.isGrantedPermissions(
            requireContext(), permissionList
        )
        if (isPermissionsGranted) {
            // 权限已授予，直接初始化TTS
            initTts()
            return
        }
        // The callback passed as call starts the system permission request; if the dialog is
        // dismissed another way, TTS stays uninitialised.
        XPopup.Builder(requireContext())
                .isViewMode(true)
            .asCustom(
                TipsPop(
                    requireContext(),
                    "温馨提示",
                    "为了给您提供语音播报服务（如消息提醒、订单通知），需要获取必要的设备权限，拒绝后部分语音功能将无法使用。",
                    "确认",
                    "取消",
                    false,
                    call = {
                        // 发起权限申请
                        XXPermissions.with(requireContext())
                            .permissions(*permissionList)
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                            .request { grantedList, deniedList ->
                                if (deniedList.isNotEmpty()) {
                                    // A single denied permission is enough to skip TTS entirely.
                                    Toaster.show("缺少语音播报所需权限，部分功能将无法使用")
                                    return@request
                                }
                                // 权限全部授予，初始化TTS
                                initTts()
                            }
                    }
                )
            ).show()
    }
    // 初始化TTS
    private fun initTts() {
        val ttsConfig = BaiduTtsManager.TtsConfig(
            secretKey = "YOUR_APP_ID",
            apiKey = "YOUR_APP_KEY",
            onlineSpeaker = "4148"
        )
        // 正确初始化
        ttsManager.initTts(ttsConfig)

        // 监听状态
        ttsManager.observeTtsState {
        }
    }

    private fun initLocation() {
        // Coordinates are stored as strings in context extension properties, where the timer reads
        // them; on failure the stored values keep whatever they held before.
        LocationUtil.startLocation(requireContext()) { location ->
            if (location != null && location.errorCode == 0) {
                requireContext().user_latitude = location.latitude.toString()
                requireContext().user_longitude = location.longitude.toString()
                requireContext().province = location.province
                requireContext().city = location.city
                requireContext().area = location.district
                binding.tvLocation.text = location.city + location.district
            } else {
                binding.tvLocation.text = "定位失败"
            }
        }
    }

    /**
     * Stops the adapter and mediator from being attached twice to the same view; onDestroyView
     * resets it because a new binding needs a new adapter.
     */
    private var isViewPagerInited = false
    /**
     * Order must match both the fragment list below and the order in which updateCount appends
     * counts, since all three are read by the same index.
     */
    private val tabTitles = arrayOf("全部", "已报价", "回收中", "已完成", "已取消")
    /**
     * One inflated view per tab position, reused so a badge refresh only rewrites its title text.
     */
    private val tabViewCache = HashMap<Int, View>()
    /**
     * Index i holds the count for tab i; it is empty until the first request returns.
     */
    val messageCounts = ArrayList<Int>()
    private fun initSlidingLayout() {

        if (isViewPagerInited) {

            return
        }

        val fragments = ArrayList<Fragment>()

        // The empty status gives the unfiltered list; tabs 1 to 4 pass statuses "0" to "3".
        fragments.add(OrderListFragment().addStringArgument("orderStatus", ""))
        fragments.add(OrderListFragment().addStringArgument("orderStatus", "0"))
        fragments.add(OrderListFragment().addStringArgument("orderStatus", "1"))
        fragments.add(OrderListFragment().addStringArgument("orderStatus", "2"))
        fragments.add(OrderListFragment().addStringArgument("orderStatus", "3"))

        // createFragment hands back the pre-built instances instead of creating new ones, and the
        // offscreen limit of five keeps every page alive.
        val fragmentAdapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.viewPager.adapter = fragmentAdapter
        binding.viewPager.offscreenPageLimit = fragments.size
        // The two flags are autoRefresh and smoothScroll; each tab gets its cached custom view,
        // with a count of 0 when messageCounts is shorter than the tab list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->



            val messageCount = messageCounts.getOrNull(position) ?: 0


            val tabView = getTabView(position, messageCount)


            tab.customView = tabView
        }.attach()


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Every page change also fires a new count request through updateBadge.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)

                updateBadge()
            }
        })

        binding.viewPager.currentItem = 0
        isViewPagerInited = true
    }



    private fun getOrderCount() {

        updateCount {
            initSlidingLayout()
        }


    }

    /**
     * For example position 1 with count 3 sets the title to tabTitles[1] followed by "(3)", while
     * a count of 0 leaves the bare title.
     */
    private fun getTabView(tabPosition: Int, messageCount: Int): View {

        var tabView = tabViewCache[tabPosition]
        if (tabView == null) {

            tabView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.activity_message_title, null)
            tabViewCache[tabPosition] = tabView
        }

        val tvTabTitle = tabView!!.requireViewById<TextView>(R.id.tv_tab_title)
        val title = tabTitles[tabPosition]
        tvTabTitle.text = if (messageCount > 0) {
            "$title($messageCount)"
        } else {
            title
        }

        return tabView
    }

    fun updateBadge() {

        // Called from the timer and from the refresh event, which can fire while the fragment is
        // detached or its activity is closing.
        if (!isAdded || requireActivity().isFinishing) return

        updateCount { updateBadgeView() }

    }
    private fun updateCount(onSuccess: () -> Unit) {

        // Counts are cleared only once the request returns, so a tab redrawn in the meantime keeps
        // the previous counts.
        scopeNetLife {
            val userListResponse = taskStatusCount()
            messageCounts.clear()

            // Any result other than "0", or missing data, falls through to five zeros, so the list
            // always ends with exactly five entries.
            if (userListResponse.result == "0" && userListResponse.data != null) {

                messageCounts.add(userListResponse.data?.totalCount ?: 0)
                messageCounts.add(userListResponse.data?.quoteCount ?: 0)
                messageCounts.add(userListResponse.data?.doingCount ?: 0)
                messageCounts.add(userListResponse.data?.doneCount ?: 0)
                messageCounts.add(userListResponse.data?.cancelCount ?: 0)
            } else {

                messageCounts.addAll(listOf(0, 0, 0, 0, 0))
            }

            // Both callbacks touch views, so they are posted to the main thread.
            requireActivity().runOnUiThread {
                onSuccess()
            }

        }
    }
    private fun updateBadgeView() {

        requireActivity().runOnUiThread {
            // Skips the refresh until the pager exists and all five tabs are attached, since
            // getTabView indexes tabTitles by tab position.
            if (isViewPagerInited && binding.tabLayout.tabCount == tabTitles.size) {
                val tabCount = binding.tabLayout.tabCount
                for (i in 0 until tabCount) {
                    binding.tabLayout.getTabAt(i)?.let { tab ->

                        val messageCount = messageCounts.getOrNull(i) ?: 0

                        tab.customView = getTabView(i, messageCount)
                    }
                }
            }
        }
    }
    override fun onClick() {

        // Opens CustomRecyclerAct with the extra type set to "7".
        binding.btnTaskHall.onClick {
            start(CustomRecyclerAct::class.java) {
                putExtra("type", "7")
            }
        }

        // Tapping the location text retries the fix, which matters after a "定位失败" result.
        binding.tvLocation.onClick {
            initLocation()
        }
    }


    private var interval: Interval? = null
    /**
     * The area tree is fetched only while address_data is null or empty; once stored as JSON it is
     * reused and later calls return at once.
     */
    private fun getAddress() {
        scopeNetLife {
            if (requireContext().address_data.isNullOrEmpty()) {
                val userListResponse =
                    getAddressJson("3")
                if (userListResponse.result == "0") {
                    if (userListResponse.areaTree != null) {
                        requireContext().address_data = userListResponse.areaTree!!.listToJson()

                    }
                }
            } else {
                return@scopeNetLife
            }

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The locator is only stopped here and fully destroyed in onDestroy, so it can start again
        // when a new view is created.
        LocationUtil.stopLocation()
        tabViewCache.clear()
        isViewPagerInited = false
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationUtil.destroyLocation()
        // The timer outlives view recreation and is cancelled only here, together with the TTS
        // release.
        interval?.cancel()
        ttsManager.release()
    }
}
