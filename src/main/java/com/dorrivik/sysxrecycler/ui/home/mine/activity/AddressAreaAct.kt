/*
 * Lets the user pick an address from points of interest near a map position and returns the chosen
 * one to the caller. iniView builds the pin animation and calls initMap, which sets up the map,
 * the one-shot location client, the first query, the PoiSearch and the list adapter. The location
 * fix, map touches, pull-to-refresh, load-more, typing, the search key and the clear button each
 * rebuild or repage the shared query and start an asynchronous search. Every result lands in
 * onPoiSearched, which replaces or extends listBeans depending on page, checks the first row and
 * moves the camera there. Every entry point that starts a fresh search sets page to 1 first, and
 * the map view's lifecycle is forwarded from this activity's own lifecycle methods.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.base.BaseActivity
import com.elvora.bean.AddressBean
import com.elvora.extension.hideKeyboard
import com.elvora.extension.text
import com.elvora.extension.visible
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.utils.toJson
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.databinding.ActAddressAreaBinding
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import com.dorrivik.sysxrecycler.ui.home.mine.adapter.SelectMapAdapter
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.LocationSwitchUtils
import com.dorrivik.sysxrecycler.utils.SoftKeyBoardListener
import java.util.stream.Collectors

/**
 * Implements the POI search callbacks so each PoiSearch built here can send its results straight
 * back to this activity.
 */
class AddressAreaAct : BaseActivity<ActAddressAreaBinding>(), PoiSearch.OnPoiSearchListener {


    /**
     * Last chosen coordinates as decimal strings, written by the location fix, map touches, row
     * taps and search results, and parsed back to Double whenever the camera moves.
     */
    var lng: String? = null
    var lat: String? = null
    private var animation: TranslateAnimation? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var aMap: com.amap.api.maps.AMap? = null
    private var poiSearch: PoiSearch? = null
    private var query: PoiSearch.Query? = null
    /**
     * Rows shown in the list; the code changes it in place and then calls notifyDataSetChanged on
     * the adapter built from it.
     */
    private val listBeans: MutableList<AddressBean> = arrayListOf()
    private var selectMapAdapter: SelectMapAdapter? = null
    /**
     * One-based page of the current search. onPoiSearched clears listBeans only when it is 1, so
     * fresh searches reset it and load-more increments it.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView does not follow the activity lifecycle on its own, so onCreate, onResume,
        // onPause and onDestroy are each passed on from here.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun getViewBinding() = ActAddressAreaBinding.inflate(
        layoutInflater
    )

    /**
     * Runs the setup only when the device location switch is on, and otherwise offers the system
     * settings. Inside the try, any Throwable shows one failure toast, and fields not yet assigned
     * stay null, so later ?. calls on them do nothing.
     */
    private fun initMap() {
        //判断定位开关是否开启,未开启跳转到定位设置界面
        if (LocationSwitchUtils.isLocationSwitchOpen(this@AddressAreaAct)) {
            //开启定位
            AMapLocationClient.updatePrivacyShow(this@AddressAreaAct, true, true)
            AMapLocationClient.updatePrivacyAgree(this@AddressAreaAct, true)
            try {
                aMap = binding.mapView.map
                aMap?.uiSettings?.isZoomControlsEnabled = false
                aMap?.setMyLocationStyle(MyLocationStyle().apply {
                    interval(60000)              // 60秒定位间隔
                    myLocationType(6)
                    strokeColor(Color.argb(0, 0, 0, 0))  // 定位图标轮廓不可见
                    radiusFillColor(Color.argb(0, 0, 0, 0))  // 精度圈不可见
                })
                aMap?.isMyLocationEnabled = true  // 确保始终显示蓝点

                // On finger lift, this re-centres the search on the camera target, keeping the
                // current keyword and using SEARCH_RADIUS as the radius. Setting page to 1
                // makes the results replace the list instead of appending to it.
                aMap?.setOnMapTouchListener {
                    if (it.action == MotionEvent.ACTION_UP) {
                        page = 1
                        binding.ivCenter.startAnimation(animation)
                        val cameraPosition = aMap?.cameraPosition
                        val target = cameraPosition?.target

                        // The camera target, not the touch point, becomes the new centre. A null
                        // target gives the string "null" in lat and lng and 0.0 in latLonPoint.
                        lat = "${target?.latitude}"
                        lng = "${target?.longitude}"
                        latLonPoint = LatLonPoint(
                            target?.latitude ?: 0.0,
                            target?.longitude ?: 0.0
                        )
                        query?.pageSize = 10// 设置每页最多返回多少条poiitem
                        query?.pageNum = 1//设置查询页码
                        poiSearch?.query = query
                        poiSearch?.bound =
                            PoiSearch.SearchBound(
                                LatLonPoint(
                                    latLonPoint?.latitude ?: 0.0,
                                    latLonPoint?.longitude ?: 0.0
                                ), SEARCH_RADIUS
                            )
                        poiSearch?.searchPOIAsyn()
                    }
                }
                //初始化定位
                mLocationClient = AMapLocationClient(this@AddressAreaAct)
                //设置定位回调监听
                mLocationClient?.setLocationListener(mLocationListener)
                mLocationOption = AMapLocationClientOption()
                // Battery-saving mode with a single fix, so each startLocation call yields one
                // result in mLocationListener. This is why onResume starts it again.
                mLocationOption?.locationMode = AMapLocationMode.Battery_Saving
                mLocationOption?.isOnceLocation = true
                //设置定位参数
                mLocationClient?.setLocationOption(mLocationOption)

                // With permission already held, the fix starts at once. Otherwise a prompt asks
                // first and, on confirm, requests both location permissions. The callback only
                // toasts on denial; a grant leads to a fix once onResume runs again and calls
                // startLocation.
                if (XXPermissions.isGrantedPermissions(this@AddressAreaAct, perms)) {
                    pmsSuccess()
                } else {
                    XPopup.Builder(this@AddressAreaAct).isViewMode(true)
                        .asCustom(
                            TipsPop(
                                this@AddressAreaAct,
                                "温馨提示",
                                "使用选择位置功能需要位置权限，是否请求权限？",
                                "确认",
                                "取消",
                                false,
                                {
                                    XXPermissions.with(this@AddressAreaAct)
                                        // 申请多个权限
                                        .permissions(perms)
                                        // 设置权限请求拦截器（局部设置）
                                        .interceptor(PermissionInterceptor())
                                        .description(PermissionDescription())
                                        .request(OnPermissionCallback { grantedList: List<IPermission>, deniedList: List<IPermission> ->
                                            if (deniedList.isNotEmpty()) {
                                                Toaster.show("权限被拒绝")
                                            }

                                        }
                                        )
                                }
                            )
                        )
                        .show()
                }
                // The first query uses whatever is in the search box, possibly empty, with an
                // empty city argument and no bound. The first bounded search comes from the
                // location listener.
                query = PoiSearch.Query(
                    binding.etContent.text.toString(),
                    types,
                    ""
                )// types 维度
                query?.pageSize = 10// 设置每页最多返回多少条poiitem
                query?.pageNum = 1//设置查询页码
                poiSearch = PoiSearch(this@AddressAreaAct, query)
                poiSearch?.setOnPoiSearchListener(this@AddressAreaAct)
                selectMapAdapter = SelectMapAdapter(this@AddressAreaAct, listBeans)
                binding.rvAddress.layoutManager = LinearLayoutManager(this@AddressAreaAct)
                binding.rvAddress.adapter = selectMapAdapter
                // Single selection: every check is cleared, the tapped row is marked, and the
                // camera moves to that row at zoom 15. Null coordinates fall back to 0.0.
                selectMapAdapter?.setOnItemClickListener(object : SelectMapAdapter.OnItemClickListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun OnItemClickListener(firstPosition: Int, text: String?) {
                        for (i in listBeans.indices) {
                            listBeans[i].isCheck = false
                        }
                        listBeans[firstPosition].isCheck = true
                        selectMapAdapter?.notifyDataSetChanged()
                        lat = listBeans[firstPosition].lat
                        lng = listBeans[firstPosition].lng
                        // currentLatLng is also the target of the locate button, so after a row
                        // tap that button returns to the row, not to the device.
                        currentLatLng =
                            LatLng(lat?.toDouble() ?: 0.0, lng?.toDouble() ?: 0.0)
                        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))

                    }
                })
            } catch (e: Throwable) {
                Toaster.show("地图初始化失败")
            }

        } else {
            // Confirm opens the system location settings and finishes this screen. Cancel leaves
            // the screen open with no map, search or adapter set up.
            XPopup.Builder(this@AddressAreaAct).isViewMode(true)
                .asCustom(
                    TipsPop(
                        this@AddressAreaAct,
                        "温馨提示",
                        "当前定位开关未打开，是否跳转设置打开定位权限？",
                        "确认",
                        "取消",
                        false,
                        {
                            LocationSwitchUtils.goToLocationSystemSettings(this@AddressAreaAct)
                            this@AddressAreaAct.finish()
                        }
                    )
                )
                .show()

        }


    }


    @SuppressLint("NotifyDataSetChanged")
    override fun iniView() {
        with(binding) {
            // Defaults to 0 when the caller passes no "type" extra.
            type = intent?.getIntExtra("type", 0) ?: 0
            // Lifts the centre pin 10 px and drops it back. With repeatCount 1 and REVERSE it
            // plays up, then down, 200 ms each, and the same instance restarts on every map touch.
            animation = TranslateAnimation(0f, 0f, 0f, -10f).apply {
                interpolator = OvershootInterpolator()
                duration = 200
                repeatCount = 1                  // 执行 1 次重复，共 2 次
                repeatMode = Animation.REVERSE   // 反转模式（上升 → 下降）
            }

            initMap()
            SoftKeyBoardListener.setListener(
                this@AddressAreaAct,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    // A spacer view takes the keyboard's height while the keyboard is shown and is
                    // hidden again afterwards. The cast requires viJianpan to sit inside a
                    // LinearLayout.
                    override fun keyBoardShow(height: Int) {
                        viJianpan.layoutParams =
                            (viJianpan.layoutParams as LinearLayout.LayoutParams)
                                .apply {
                                    this.height = height
                                }
                        viJianpan.visible()
                    }

                    override fun keyBoardHide(height: Int) {
                        viJianpan.gone()
                    }
                })
            // Pull-to-refresh reissues the current query from page 1, keeps whatever bound is
            // already set, and re-enables load-more.
            refresh.onRefresh {
                page = 1
                query?.pageNum = page
                poiSearch?.query = query
                poiSearch?.searchPOIAsyn()
                refresh.setNoMoreData(false)
            }
            // Load-more asks for the next page. onPoiSearched then appends the rows because page
            // is no longer 1.
            refresh.onLoadMore {
                page++
                query?.pageNum = page
                poiSearch?.query = query
                poiSearch?.searchPOIAsyn()
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int, i2: Int, i3: Int
                ) {

                }

                // The clear icon is visible only while the box holds text.
                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                    if (etContent.text().length > 0) {
                        imDelate.visibility = View.VISIBLE
                    } else {
                        imDelate.visibility = View.GONE
                    }
                }

                // Each non-empty edit starts a new keyword search with the bound removed, so
                // typing is not limited to the radius around the map centre. Emptying the box
                // starts no search here.
                override fun afterTextChanged(editable: Editable) {
                    if (etContent.text().isNotEmpty()) {
                        page = 1
                        query = PoiSearch.Query(binding.etContent.text.toString(), types, "")
                        query?.pageSize = 10;// 设置每页最多返回多少条poiitem
                        query?.pageNum = 1;//设置查询页码
                        poiSearch?.bound = null
                        poiSearch?.query = query
                        poiSearch?.searchPOIAsyn()
                    }
                }
            })
            // The search key trims the text and, unlike typing, puts back the radius bound around
            // latLonPoint. latLonPoint is set only after a map touch.
            etContent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(binding.etContent)
                    page = 1
                    query = PoiSearch.Query(binding.etContent.text.toString().trim(), types, "")
                    query?.pageSize = 10// 设置每页最多返回多少条poiitem
                    query?.pageNum = page//设置查询页码
                    if (latLonPoint != null) {
                        poiSearch?.bound = PoiSearch.SearchBound(latLonPoint, SEARCH_RADIUS)
                    }
                    poiSearch?.query = query
                    poiSearch?.searchPOIAsyn()
                    // Returning true consumes the search action; any other action is left to
                    // default handling.
                    true
                } else {
                    false
                }
            }

        }

    }

    override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {

    }

    override fun onClick() {
        with(binding) {
                textMenu.setOnClickListener {
                 // The result is null when no row is checked. Result code 20001 is what the caller
                 // must match.
                 val checkedBean =    listBeans.firstOrNull { it.isCheck}
                    val intent = Intent()
                    intent.putExtra("address",checkedBean)
                    setResult(20001,intent)
                    finish()
                }
            // Moves to currentLatLng, which holds whichever came last: the device fix, a row tap
            // or the first search result.
            ivToLocation.onClick {
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
            }
            // Setting empty text also fires afterTextChanged, which skips empty input. The
            // explicit empty-keyword search here is therefore what reloads the list, and it keeps
            // any bound already set.
            imDelate.onClick {
                etContent.setText("")
                hideKeyboard(binding.etContent)
                page = 1
                query = PoiSearch.Query("", types, "")
                query?.pageSize = 10;// 设置每页最多返回多少条poiitem
                query?.pageNum = 1;//设置查询页码
                poiSearch?.query = query
                poiSearch?.searchPOIAsyn()
            }
        }
    }

    /**
     * Both refresh indicators are stopped first, so a null or failed result still ends the spinner
     * before the early return.
     */
    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        if (poiResult == null || i != AMapException.CODE_AMAP_SUCCESS) return
        // Page count reported by the last successful search.
        totalPage = poiResult.pageCount
        if (page == 1) {
            listBeans.clear()
        }
        Log.e("sss", poiResult.pois.toJson())
        // Each row's content joins province, city, district and snippet, blanking the province
        // when it equals the city, and the city and district when those two match. Example:
        // province A, city A, district B, snippet S gives "", "A", "B", "S", and distinct joins
        // them to "ABS".
        poiResult.pois.forEach {
            val addressBean = AddressBean().apply {
                isCheck = false
                title = it.title
                val state = if (it.provinceName == it.cityName) "" else it.provinceName
                val city = if (it.cityName == it.adName) "" else it.cityName
                val country = if (it.cityName == it.adName) "" else it.adName
                val detail = it.snippet
                val data: MutableList<String> = arrayListOf()
                data.add(state)
                data.add(city)
                data.add(country)
                data.add(detail)
                var result = ""
                // distinct also drops a later part that repeats an earlier one, such as a snippet
                // equal to the district. stream() is an API 24 call, and the NewApi lint check is
                // suppressed for this method.
                data.stream().distinct()
                    .collect(Collectors.toList())
                    .forEach { result += it }
                content = result
                lat = "${it.latLonPoint.latitude}"
                lng = "${it.latLonPoint.longitude}"
                sprovince = it.provinceName
                scity = it.cityName
                sregion = it.adName
                saddress = it.title
            }
            listBeans.add(addressBean)

        }
        // Every row, earlier pages included, is unchecked and the first is checked again. Loading
        // more therefore moves the selection and camera back to the first result.
        listBeans.forEach {
            it.isCheck = false
        }
        if (listBeans.isNotEmpty()) {
            listBeans.first().isCheck = true
            lat = listBeans.first().lat
            lng = listBeans.first().lng
            currentLatLng = LatLng(
                lat?.toDouble() ?: 0.0,
                lng?.toDouble() ?: 0.0
            )
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
        }
        selectMapAdapter?.notifyDataSetChanged()
    }

    /**
     * On errorCode 0 the listener centres the camera and starts a fresh bounded search around the
     * fix. Codes 12 and 13 show a toast, and any other code is ignored.
     */
    var mLocationListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null) {
                if (location.errorCode == 0) {
                    //解析定位结果
                    lat = location.latitude.toString() + ""
                    lng = location.longitude.toString() + ""

                    currentLatLng = LatLng(location.latitude, location.longitude)
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
                    page = 1
                    query = PoiSearch.Query(
                        binding.etContent.text.toString(),
                        types,
                        ""
                    )// types 维度
                    query?.pageSize = 10// 设置每页最多返回多少条poiitem
                    query?.pageNum = 1//设置查询页码
                    // A new PoiSearch replaces the one from initMap, so this activity has to be
                    // registered as its listener again.
                    poiSearch = PoiSearch(this@AddressAreaAct, query)
                    poiSearch?.setOnPoiSearchListener(this@AddressAreaAct)
                    poiSearch?.bound = PoiSearch.SearchBound(
                        LatLonPoint(
                            location.latitude,
                            location.longitude
                        ), SEARCH_RADIUS
                    )
                    poiSearch?.searchPOIAsyn()
                    // The list is emptied right after the asynchronous call, and the new rows
                    // arrive later in onPoiSearched.
                    listBeans.clear()
                    selectMapAdapter?.notifyDataSetChanged()
                } else if (location.errorCode == 12 || location.errorCode == 13) {
                    Toaster.show("定位失败！")
                }
            }

        }
    }
    /**
     * Coarse and fine location, checked as one set in initMap and onResume before a fix is
     * started.
     */
    val perms = arrayOf(
        PermissionLists.getAccessCoarseLocationPermission(),
        PermissionLists.getAccessFineLocationPermission(),
    )

    fun pmsSuccess() {
        mLocationClient?.startLocation()
    }
    /**
     * Each return to the screen with permission held starts a new one-shot fix. That fix recentres
     * the map and replaces the list with a fresh bounded search.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        if (XXPermissions.isGrantedPermissions(this@AddressAreaAct, perms)) {
            mLocationClient?.startLocation()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Stops location updates while the screen is paused; onResume starts them again.
        mLocationClient?.stopLocation()
    }

    /**
     * The location client is destroyed and set to null before the map view, so any later ?. call
     * on it does nothing.
     */
    override fun onDestroy() {
        mLocationClient?.onDestroy()
        mLocationClient = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun startPadding() = true
    override fun title() = "选择地址"
    override fun textMenuContent() = "确定"
    private var currentLatLng: LatLng? = null
    /**
     * Pipe-separated category codes passed as the second argument of every Query built in this
     * class.
     */
    private val types =
        "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000|220000|970000|990000"
    private var latLonPoint: LatLonPoint? = null
    /**
     * Radius passed to every SearchBound built here.
     */
    private val SEARCH_RADIUS = 999999999
    private var type = 0
    private var totalPage = 1
}
