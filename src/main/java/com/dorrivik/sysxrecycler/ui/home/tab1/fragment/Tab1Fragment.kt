/*
 * Hosts a tab pager of six order lists alongside location tracking and sort controls. Each count
 * refresh rebuilds the pager: getOrderCountData refills messageCounts and then calls
 * initSlidingLayout, which reads those counts by tab position to label the tabs. The location
 * callback stores coordinates and region on the context, and a two-minute Interval reports the
 * stored coordinates to the server. The header's sort buttons keep orderBy and sortBy as shared
 * state and broadcast them with the current page index. Tab and page changes broadcast a refresh
 * event.
 */
package com.dorrivik.sysxrecycler.ui.home.tab1.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elvora.api.findTaskOrderList
import com.elvora.api.updateWz
import com.elvora.base.BaseFragment
import com.elvora.bean.OrderBean
import com.elvora.extension.addIntArgument
import com.elvora.extension.commonDialog
import com.elvora.extension.hasLocationPermission
import com.elvora.extension.onClick
import com.elvora.extension.requestPerm
import com.elvora.extension.saveSuccessDialog
import com.elvora.extension.start
import com.elvora.extension.user_latitude
import com.elvora.extension.user_longitude
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.FragmentTab1Binding
import com.dorrivik.sysxrecycler.ext.area
import com.dorrivik.sysxrecycler.ext.city
import com.dorrivik.sysxrecycler.ext.hasRefuseLocationPerm
import com.dorrivik.sysxrecycler.ext.province
import com.dorrivik.sysxrecycler.ui.home.CustomRecyclerAct
import java.util.concurrent.TimeUnit

/**
 * The fields are filled in stages: messageCounts by the count request, the location fields only
 * once initLocation runs, and the mediator and callback on each pager rebuild.
 */
class Tab1Fragment : BaseFragment<FragmentTab1Binding>() {
    val messageCounts = arrayListOf<Int>()
    private lateinit var interval: Interval
    lateinit var mLocationClient: AMapLocationClient
    lateinit var mLocationOption: AMapLocationClientOption
    lateinit var mLocationListener: AMapLocationListener
    private var orderBy = ""
    private var sortBy = ""
    var curIndex = 0
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTab1Binding {
        return FragmentTab1Binding.inflate(layoutInflater)
    }

    override fun iniView() {
        getOrderCountData()
        getTaskHallCount()

        // The guard keeps a repeated iniView from starting a second timer. life(this) ties the
        // timer to this fragment's lifecycle.
        if (!::interval.isInitialized) {
            interval = Interval(2, TimeUnit.MINUTES).life(this).subscribe {
                if (isAdded) {
                    // Coordinates exist only after a successful location callback, so nothing is
                    // sent until then. isAdded keeps requireContext from throwing after the
                    // fragment is detached.
                    if (requireContext().user_longitude.isNotEmpty() && requireContext().user_latitude.isNotEmpty()) {
                        scopeNet {
                            updateWz(
                                requireContext().user_longitude,
                                requireContext().user_latitude
                            )
                        }
                    }

                }
            }
            interval.start()
        }
        // The dialog appears only when permission is missing and has not been refused before; once
        // the flag is set, later visits skip both the dialog and location.
        if (!requireContext().hasLocationPermission() && !requireContext().hasRefuseLocationPerm) {
            requireActivity().commonDialog("开启位置权限",
                "为了不影响您获取距离信息,需要您先授予位置权限",
                "取消",
                "去授权",
                null,
                {
                    requireActivity().requestPerm({
                        add(Permission.ACCESS_COARSE_LOCATION)
                        add(Permission.ACCESS_FINE_LOCATION)
                    }, { _, _ ->
                        initLocation()
                    }, { permissions, never ->
                        requireContext().hasRefuseLocationPerm = true
                        // When the denial is permanent the system dialog cannot be shown again, so
                        // the user is sent to the app's permission settings instead.
                        if (never) {
                            requireActivity().saveSuccessDialog("获取位置权限失败")
                            XXPermissions.startPermissionActivity(
                                requireActivity(),
                                permissions
                            )
                        } else {
                            requireActivity().saveSuccessDialog("获取位置权限失败")
                        }
                    })
                }, null)
        } else {
            initLocation()
        }
        //根据频道名字进行删选频道实现模块间的通信
        receiveEvent<String>("tag_refresh_home_frag_tab") {
            getOrderCountData()
            getTaskHallCount()
        }
    }

    fun initLocation() {
        // A new client is created on each call. onDestroyView releases it.
        mLocationClient = AMapLocationClient(requireContext());
        //声明定位回调监听器
        mLocationListener = AMapLocationListener {
            // A callback can arrive after the view is gone; the errorCode and view checks keep
            // failed fixes out of storage and keep binding from being touched without a view.
            if (it != null && it.errorCode == 0 && isAdded && view != null) {
                // These stored coordinates are what the two-minute timer in iniView uploads.
                requireContext().user_latitude = it.latitude.toString()
                requireContext().user_longitude = it.longitude.toString()
                requireContext().province = it.province
                requireContext().city = it.city
                requireContext().area = it.district
                binding.tvLocation.text = it.city + it.district
            }
        }
        mLocationClient.setLocationListener(mLocationListener); //设置定位回调监听
        mLocationOption = AMapLocationClientOption();
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy; //设置定位模式为高精度模式
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Battery_Saving; //设置定位模式为低功耗模式
        mLocationOption.interval = 5000L // 设置定位间隔,单位毫秒
        mLocationOption.isNeedAddress = true // 设置是否返回地址信息
        mLocationOption.isMockEnable = true  //允许模拟位置
        // Requests a single fix, so the listener fires once per startLocation.
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation();
    }

    override fun onDestroyView() {
        // initLocation may never have run, for example when permission was denied, so the lateinit
        // client is checked first.
        if (::mLocationClient.isInitialized) {
            mLocationClient.onDestroy()
        }
        super.onDestroyView()
    }

    private fun getTaskHallCount() {
        scopeNetLife {
            val data =
                findTaskOrderList(
                    "1",
                    null,
                    null,
                    "0"
                )
            // Only result "0" updates the label. On any other result the button keeps its previous
            // text.
            if (data.result == "0") {
                if (data.totalCount == 0) {
                    binding.btnTaskHall.text = "任务大厅"
                } else {
                    // For example, a totalCount of 3 gives the label with "(3)" appended.
                    binding.btnTaskHall.text = "任务大厅(${data.totalCount})"
                }
            }
        }
    }

    private fun initSlidingLayout() {
        val tabMenuList = arrayListOf("新任务", "已估价", "上门中", "待确认", "待付款", "已完成")
        val fragments = arrayListOf<Fragment>()
        // The type values per tab, in order, are 1, 5, 2, 3, 13 and 4; they follow tabMenuList
        // position for position.
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 1))
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 5))
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 2))
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 3))
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 13))
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 4))
        val adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            /**
             * Provide a new [Fragment] associated with the specified position.
             *
             * The adapter will be responsible for the Fragment lifecycle:
             *
             *  * The Fragment will be used to display an item.
             *  * The Fragment will be destroyed when it gets too far from the viewport, and its state
             * will be saved. When the item is close to the viewport again, a new Fragment will be
             * requested, and a previously saved state will be used to initialize it.
             *
             * @see ViewPager2.setOffscreenPageLimit
             */
            override fun createFragment(position: Int): Fragment {
                // Returns a new instance carrying the arguments of the prebuilt one for a position.
                return CustomRecyclerFragment().apply {
                    // The prebuilt fragments only carry arguments; each page gets a fresh instance
                    // with its own copy of the Bundle, so pages never share one arguments object.
                    arguments = fragments[position].arguments?.let { Bundle(it) }
                }
            }

            /**
             * @return the number of items managed by the adapter
             */
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        with(binding) {
            // This method runs after every count refresh, so the previous mediator, tab listeners
            // and page callback are removed first; otherwise each rebuild would add another set
            // and send the refresh event several times.
            tabMediator?.detach()
            tabLayout.clearOnTabSelectedListeners()
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            viewPager.adapter = adapter
            // The tab configuration indexes messageCounts by position, so the list must hold six
            // entries before attach.
            tabMediator = TabLayoutMediator(
                tabLayout, viewPager, true, true
            ) { tab: TabLayout.Tab, position: Int ->
                tab.customView = tabMenu(
                    messageCounts[position], tabMenuList[position]
                )
            }.also { it.attach() }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (null != tab) {
                        tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(
                            Color.parseColor("#FFFFFF")
                        )
                    }
                    // The record of the selected page that this fragment keeps.
                    curIndex = tab!!.position

                    // Tells the list fragments to reload; the page callback below sends the same
                    // event when the page changes.
                    sendEvent("cs", "tag_refresh_list_frag")
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (null != tab) {
                        tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(
                            Color.parseColor("#FFFFFF")
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the tab strip in step with swipes.
                    tabLayout.selectTab(tabLayout.getTabAt(position), true)
                    curIndex = position
                    sendEvent("cs", "tag_refresh_list_frag")
                }
            }.also { pageChangeCallback = it })
            // The pager is reset to the first page on each rebuild.
            binding.viewPager.currentItem = 0
        }
    }

    private fun getOrderCountData() {
        // Cleared once the request returns so that a refresh never appends to the old counts; both
        // branches below add exactly six entries, one per tab, because the tab mediator reads
        // messageCounts by tab position.
        scopeNetLife {
            val data =
                findTaskOrderList("1", null, null, "1")
            messageCounts.clear()
            if (data.result == "0") {
                // Only the first tab shows a count, taken from the request with "1" as its last
                // argument; for example a totalCount of 4 gives [4, 0, 0, 0, 0, 0].
                messageCounts.add(data.totalCount)
                messageCounts.add(0)
                messageCounts.add(0)
                messageCounts.add(0)
                messageCounts.add(0)
                messageCounts.add(0)
            } else {
                messageCounts.add(0)
                messageCounts.add(0)
                messageCounts.add(0)
                messageCounts.add(0)
                messageCounts.add(0)
                messageCounts.add(0)
            }
            // Runs after either branch, so the pager is rebuilt even when the request reports a
            // failure.
            initSlidingLayout()
        }
    }

    private fun tabMenu(
        messageCount: Int, title: String
    ): View {
        // With no parent given, the layout params from the XML root are not applied.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.activity_message_title, null, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        // A zero or negative count shows the bare title; 2 gives the title followed by "(2)".
        if (messageCount <= 0) {
            tvTitle.text = title
        } else {
            tvTitle.text = "${title}(${messageCount})"
        }

        return view
    }


    override fun onClick() {
        with(binding) {
            btnTaskHall.onClick {
                start(CustomRecyclerAct::class.java) {
                    // The type is passed as the string "7", not an int as the tab fragments
                    // receive.
                    putExtra("type", "7")

                }
            }
            // orderBy "0" marks this column and orderBy "1" marks the other one. A repeat click
            // toggles sortBy between "0" and "1", and switching columns resets sortBy to "0".
            // Trace from the initial state: the first click takes the else branch (img2 set,
            // sortBy "0"), and the second click flips sortBy to "1" with img1 set.
            tvXdsj.onClick {
                //下单时间
                when (orderBy) {
                    "0" -> {
                        when (sortBy) {
                            "0" -> {
                                sortBy = "1"
                                img1.isSelected = true
                                img2.isSelected = false
                            }

                            "1" -> {
                                sortBy = "0"
                                img1.isSelected = false
                                img2.isSelected = true
                            }
                        }
                    }

                    "1" -> {
                        // Coming from the other column, its icons are cleared so only one arrow
                        // stays lit.
                        sortBy = "0"
                        img1.isSelected = false
                        img2.isSelected = true
                        img3.isSelected = false
                        img4.isSelected = false

                    }

                    else -> {
                        // Reached only while orderBy is still empty, before any column has been
                        // chosen.
                        sortBy = "0"
                        img1.isSelected = false
                        img2.isSelected = true
                    }
                }
                orderBy = "0"

                // Receivers get the current page index together with the sort state.
                sendEvent(OrderBean(viewPager.currentItem, orderBy, sortBy), "tag_set_order_sort")
            }
            // Mirrors the other column with img3 and img4. Sort order "1" lights img3 and "0"
            // lights img4.
            tvYysj.onClick {
                //预约时间
                when (orderBy) {
                    "1" -> {
                        when (sortBy) {
                            "0" -> {
                                sortBy = "1"
                                img3.isSelected = true
                                img4.isSelected = false
                            }

                            "1" -> {
                                sortBy = "0"
                                img3.isSelected = false
                                img4.isSelected = true
                            }
                        }
                    }

                    "0" -> {
                        // Switching from the other column clears all four icons and starts at
                        // sortBy "0".
                        sortBy = "0"
                        img1.isSelected = false
                        img2.isSelected = false
                        img3.isSelected = false
                        img4.isSelected = true
                    }

                    else -> {
                        sortBy = "0"
                        img3.isSelected = false
                        img4.isSelected = true
                    }
                }
                orderBy = "1"
                // orderBy is set before sending, so the broadcast always names this column.
                sendEvent(OrderBean(viewPager.currentItem, orderBy, sortBy), "tag_set_order_sort")
            }
        }
    }
}
