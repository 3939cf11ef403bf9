/*
 * Shows a map centred on the user's location, a searched place or a picked city, and marks whether
 * that point lies inside a district boundary. iniView sets up the map, geocoder and geofence
 * clients, then either asks for location permission or goes straight to initLocation, whose single
 * fix moves the camera, starts the asynchronous district search and places a marker. addMapMarker
 * draws a pin and a second marker rendered from a MyInfoWindowView bitmap, whose flag comes from
 * an even-odd test against polygonRings. getAreaData refills polygonRings and then redraws the
 * marker so that flag catches up. POI search and city-picker geocode results feed the same
 * camera-and-marker path, and curLat/curLon keep the last centre for placing the info marker.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.EditorInfo
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.hjq.permissions.XXPermissions
import com.elvora.activity.WebActivity
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.commonDialog
import com.elvora.extension.hasLocationPermission
import com.elvora.extension.onClick
import com.elvora.extension.requestPerm
import com.elvora.extension.saveSuccessDialog
import com.elvora.extension.setUser_latitude
import com.elvora.extension.setUser_longitude
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.utils.AppUtil
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActRecyclerAreaBinding
import com.dorrivik.sysxrecycler.ext.getCity
import com.dorrivik.sysxrecycler.ext.getHasRefuseLocationPerm
import com.dorrivik.sysxrecycler.ext.getProvince
import com.dorrivik.sysxrecycler.ext.setHasRefuseLocationPerm
import com.dorrivik.sysxrecycler.widget.MyInfoWindowView
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity

/**
 * 回收区域
 */
class RecyclerAreaAct : BaseActivity<ActRecyclerAreaBinding>(), PoiSearchV2.OnPoiSearchListener,
    AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Zoom used for every camera move in this screen, whether from a location fix, a POI result or
     * a geocode result.
     */
    private val zoomLevel = 12f
    /**
     * Last centre set by a location fix, POI result or geocode result; addMapMarker places the
     * info marker from these values, not from its own latLng argument.
     */
    private var curLon: Double = 0.0
    private var curLat: Double = 0.0
    /**
     * One entry per boundary ring from the latest successful district search; it stays empty until
     * that search returns.
     */
    private val polygonRings = ArrayList<List<LatLng>>()
    private lateinit var amap: AMap
    /**
     * marker is the pin and marker1 is the bitmap info marker. addMapMarker always creates them as
     * a pair, and getAreaData uses a non-null marker as the signal to redraw.
     */
    var marker: Marker? = null
    var marker1: Marker? = null

    override fun getViewBinding() = ActRecyclerAreaBinding.inflate(layoutInflater)
    override fun title() = "回收区域"


    lateinit var mLocationClient: AMapLocationClient  //声明定位对象
    lateinit var mLocationListener: AMapLocationListener
    lateinit var mLocationOption: AMapLocationClientOption
    lateinit var geocoderSearch: GeocodeSearch
    private lateinit var hotCities: ArrayList<HotCity>
    private var listBean: ArrayList<DataListBean>? = null
    lateinit var mGeoFenceClient: GeoFenceClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs each lifecycle call forwarded to it, including the saved state here,
        // or it will not render.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mLocationClient is only assigned in initLocation, which never runs if the permission
        // request fails, so the guard avoids an UninitializedPropertyAccessException.
        if (::mLocationClient.isInitialized) {
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        binding.mapView.removeAllViews()
        binding.mapView.onDestroy()
    }

    override fun startPadding() = true
    override fun iniView() {
        // amap must be assigned before initLocation can run, because the location callback moves
        // its camera and adds markers to it.
        amap = binding.mapView.map
        amap.setOnCameraChangeListener(this)

        geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)

        mGeoFenceClient = GeoFenceClient(this)
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN)

        // The list is created here before getHotCityData fills it, and it must exist before the
        // city picker in onClick reads it.
        hotCities = ArrayList<HotCity>()
        getHotCityData()
        // The dialog appears only when permission is missing and no earlier refusal was saved. In
        // every other case initLocation runs at once, including when a refusal was saved.
        if (!hasLocationPermission(this) && !getHasRefuseLocationPerm(this)) {
            commonDialog("开启位置权限", "为了不影响您获取距离信息,需要您先授予位置权限",
                "取消", "去授权", {
                }, {
                this.requestPerm({
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                }, { permission, allGranted ->
                    //申请到权限后执行
                    initLocation()
                }, { permissions, never ->
                    //提示用户跳转权限界面设置
                    setHasRefuseLocationPerm(this, true)
                    // never means the user blocked further prompts, so the system permission page
                    // is opened as the only way left to grant access.
                    if (never) {
                        saveSuccessDialog(this, "获取位置权限失败")
                        XXPermissions.startPermissionActivity(this, permissions)
                    } else {
                        saveSuccessDialog(this, "获取位置权限失败")
                    }
                })
            })
        } else {
            initLocation()
        }
    }

    /**
     * Ray casting, with latitude as the y axis: it counts how many edges a ray crosses going
     * toward larger longitude from testPoint. Example with corners (lat,lng)
     * (0,0),(2,0),(2,2),(0,2) and a test point of (1,1): only edges (0,0)-(2,0) and (2,2)-(0,2)
     * straddle lat 1, their crossings are at lng 0 and 2, and only 1<2 counts, so the count is 1,
     * which is odd, so the point is inside.
     */
    fun isPointInPolygon(testPoint: LatLng, boundaryPoints: List<LatLng>): Boolean {
        var intersectCount = 0
        for (i in boundaryPoints.indices) {
            val p1 = boundaryPoints[i]
            // The modulo pairs the last vertex with the first to close the ring, so the list need
            // not repeat its first point. An empty list skips the loop and returns false.
            val p2 = boundaryPoints[(i + 1) % boundaryPoints.size]

            // This straddle test skips horizontal edges, so the divisor p2.latitude - p1.latitude
            // below is never zero.
            if ((p1.latitude > testPoint.latitude) != (p2.latitude > testPoint.latitude)) {
                val intersectX =
                    (testPoint.latitude - p1.latitude) * (p2.longitude - p1.longitude) / (p2.latitude - p1.latitude) + p1.longitude
                if (testPoint.longitude < intersectX) {
                    intersectCount++
                }
            }
        }
        return intersectCount % 2 == 1
    }

    private fun addMapMarker(latLng: LatLng) {
        //清除上一个标点
        marker?.let {
            // Both markers are created together, so a non-null pin means marker1 was set by the
            // same earlier call.
            marker?.destroy()
            marker1!!.destroy()
        }

        //添加标点
        marker = amap.addMarker(
            MarkerOptions()
                .position(latLng)
                .infoWindowEnable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka))
        )

        // 信息窗口标点位于当前位置上方
        val infoLatLng = LatLng(curLat + 0.02, curLon)
        // The district search fills the rings asynchronously, so this uses whatever boundary has
        // arrived by now. The marker is drawn again once the boundary arrives.
        val b = polygonRings.count { isPointInPolygon(latLng, it) } % 2 == 1
        // b is true only for an odd number of containing rings. A point inside a ring nested in
        // another (two rings) gives 2 % 2 = 0, which is outside.
        val view: View = MyInfoWindowView(this@RecyclerAreaAct, b)
        // The view must be measured and laid out first, because loadBitmapFromView sizes the
        // bitmap from its width and height, and zero sizes would make createBitmap throw.
        layoutView(view)
        val bitmap = loadBitmapFromView(view)
        // Snippet "1" tags this marker so the click listener below can tell it apart from the pin.
        marker1 = amap.addMarker(
            MarkerOptions()
                .position(infoLatLng).snippet("1")
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )


        // The listener is set again on every redraw. Returning true consumes clicks on every
        // marker, the pin included, so the map's default click handling never runs.
        amap.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                if (marker.getSnippet() == "1") {
                    // Only the tagged info marker opens WebActivity, passing a title and a page
                    // address as extras.
                    start(this@RecyclerAreaAct, WebActivity::class.java) {
                        putExtra("title", "上门规则")
                        putExtra("url", "http://203.0.113.10/app/display/agreement?id=28")
                    }
                }
                return true
            }
        })
    }

    /**
     * Width is half the screen minus 50 px, so 1080 px gives 490 px. Height is AT_MOST 10000, so
     * the view wraps its content. The second layout applies the measured size.
     */
    private fun layoutView(v: View) {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels / 2 - 50
        val height: Int = dm.heightPixels
        v.layout(0, 0, width, height)
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
        v.measure(measuredWidth, measuredHeight)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /**
     * The bitmap takes the size from the prior layout, and the white fill shows through any
     * transparent parts of the view in the marker icon.
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        val w = v.width
        val h: Int = v.getHeight()
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    /**
     * Asks the district service for a fixed keyword with boundaries included. The result arrives
     * later on the listener, not before this method returns.
     */
    private fun getAreaData() {
        // 当前行政区查询
        val search = DistrictSearch(this)
        val query = DistrictSearchQuery()
        query.keywords = "金水区"//传入关键字
        query.isShowBoundary = true
        search.query = query
        search.setOnDistrictSearchListener(
            object : DistrictSearch.OnDistrictSearchListener {
                override fun onDistrictSearched(data: DistrictResult?) {
                    val error = data?.aMapException
                    // The SDK reports status through the exception object's error code, so a null
                    // exception or any code other than success is ignored like an empty list.
                    if (data != null && error != null && error.errorCode == AMapException.CODE_AMAP_SUCCESS && !data.district.isNullOrEmpty()) {
                        val items = data.district
                        // Only the first matching district is used; an empty result is skipped above.
                        val district = items[0]
                        // Rings are cleared only on success, so a failed search keeps the previous
                        // boundary for the inside test.
                        polygonRings.clear()
                        // Each boundary string is "lng,lat;lng,lat;…" and every pair is swapped
                        // into LatLng(lat, lng). For example "113.6,34.7" becomes LatLng(34.7,
                        // 113.6).
                        val polylines = district.districtBoundary()
                        for (polyline in polylines) {
                            val latLngList = ArrayList<LatLng>()
                            val pointStr = polyline.split(";")
                            for (point in pointStr) {
                                val lonLatArr = point.split(",")
                                latLngList.add(
                                    LatLng(
                                        lonLatArr[1].toDouble(),
                                        lonLatArr[0].toDouble()
                                    )
                                )
                            }
                            // Each ring is drawn as its own translucent polygon with a blue
                            // outline.
                            amap.addPolygon(
                                PolygonOptions()
                                    .addAll(latLngList)
                                    .strokeColor(Color.parseColor("#3388ff"))
                                    .strokeWidth(5f)
                                    .fillColor(Color.argb(50, 51, 136, 255))
                            )

                            // Each ring is kept as its own ring for the inside test.
                            polygonRings.add(latLngList)
                        }
                        // Redraws at the existing pin position so the info marker's inside flag
                        // reflects the boundary that just arrived.
                        marker?.let { addMapMarker(it.position) }
                    }
                }

            }
        )
        search.searchDistrictAnsy()//开始搜索
    }

    /**
     * Builds the client, registers a listener that acts only on errorCode 0, configures a single
     * fix and starts it. It is called only after permission handling in iniView.
     */
    fun initLocation() {
        mLocationClient = AMapLocationClient(this)
        mLocationListener = AMapLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                //保存当前定位的经纬度
                setUser_latitude(this, location.latitude.toString())
                // The coordinates are stored as strings through these helpers, and the located
                // city name is shown in tvCity.
                setUser_longitude(this, location.longitude.toString())
                binding.tvCity.setText(location.city)


                //添加地图标点
                curLat = location.latitude
                curLon = location.longitude
                val latLng = LatLng(location.latitude, location.longitude)
                //更新地图中心点为当前定位的位置
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng, zoomLevel,
                        0f, 0f
                    )
                )
                amap.moveCamera(cameraUpdate)


                // The district search is asynchronous, so the marker drawn next may use old or
                // empty rings until getAreaData redraws it.
                getAreaData()
                addMapMarker(latLng)
            }
        }

        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener)
        // 初始化定位参数
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        // With once-location enabled below, the client delivers a single fix per startLocation
        // call.
        mLocationOption.setInterval(5 * 1000)
        // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true)
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(true)

        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true)
        // Options must be applied before startLocation for the fix to use them.
        mLocationClient.setLocationOption(mLocationOption)
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        // 启动定位
        mLocationClient.startLocation()
    }

    override fun onClick() {
        // Opens the city picker with the stored city as the located entry. Picking a city geocodes
        // its name within China, and onGeocodeSearched then moves the map.
        binding.tvCity.onClick {
            CityPicker.from(this)
                //activity
                .enableAnimation(true)
                .setLocatedCity(LocatedCity(getCity(this), getProvince(this), ""))
                .setHotCities(hotCities)
                .setOnPickListener(object : OnPickListener {
                    override fun onPick(position: Int, data: City) {
                        binding.tvCity.setText(data.name)
                        val query = GeocodeQuery(data.name, "中国")
                        geocoderSearch.getFromLocationNameAsyn(query)
                    }

                    override fun onCancel() {

                    }

                    override fun onLocate() {
                        // After a 3-second delay, reports the stored city back to the picker as
                        // located, with a fixed city code.
                        Handler().postDelayed(
                            {
                                CityPicker.from(this@RecyclerAreaAct)
                                    .locateComplete(
                                        LocatedCity(
                                            getCity(this@RecyclerAreaAct),
                                            getProvince(this@RecyclerAreaAct),
                                            "101280601"
                                        ), LocateState.SUCCESS
                                    )
                            }, 3000
                        )
                    }

                })
                .show()
        }

        // Runs a POI search only on the IME search action, then hides the keyboard. Returning true
        // marks every editor action as handled.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchQuery(text(binding.etSearch))
                AppUtil.hideSoftKeyboard(this)
            }
            true
        }
    }

    private fun doSearchQuery(searchKey: String) {
        // Searches by keyword in the stored city with no type filter. Page size 1 matches
        // onPoiSearched, which reads only the first POI.
        val query = PoiSearchV2.Query(searchKey, "", getCity(this))
        //设置每页最多返回多少条poiitem
        query.setPageSize(1)
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    private fun getHotCityData() {
        // Cleared first so repeated calls do not duplicate entries. The picker shows this fixed
        // list as hot cities.
        hotCities.clear()

        hotCities.add(HotCity("北京", "北京", "101010100"))
        hotCities.add(HotCity("上海", "上海", "101020100"))
        hotCities.add(HotCity("杭州", "浙江", "101210101"))
        hotCities.add(HotCity("南京", "江苏", "101190101"))
        hotCities.add(HotCity("广州", "广东", "101280101"))
        hotCities.add(HotCity("深圳", "广东", "101280601"))
        hotCities.add(HotCity("武汉", "湖北", "101200101"))
        hotCities.add(HotCity("成都", "四川", "101270101"))

    }

    /**
     * Required by AMap.OnCameraChangeListener; camera moves trigger no action here.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {

    }

    override fun onCameraChange(position: CameraPosition?) {

    }

    /**
     * Uses the first POI to set the centre, move the camera and redraw the marker. A null or empty
     * result leaves the map unchanged.
     */
    override fun onPoiSearched(poiResult: PoiResultV2?, rcode: Int) {
        if (poiResult != null) {
            if (!poiResult.pois.isNullOrEmpty()) {
                curLon = poiResult?.pois?.get(0)?.latLonPoint?.longitude!!
                curLat = poiResult?.pois?.get(0)?.latLonPoint?.latitude!!
                val latLng =
                    LatLng(
                        poiResult?.pois?.get(0)?.latLonPoint?.latitude!!,
                        poiResult?.pois?.get(0)?.latLonPoint?.longitude!!,
                    )
                //更新地图中心点为当前定位的位置
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng, zoomLevel,
                        0f, 0f
                    )
                )
                amap.moveCamera(cameraUpdate)
                addMapMarker(latLng)
            }
        }
    }

    /**
     * Single-item POI lookups are never started here, so this callback has nothing to do.
     */
    override fun onPoiItemSearched(poiItem: PoiItemV2?, rcode: Int) {

    }

    /**
     * Reverse geocoding is never requested, so this callback stays empty.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rcode: Int) {

    }

    /**
     * Reached from the city picker's geocode query. The first address becomes the new centre and
     * marker position, and a null or empty list leaves the map unchanged.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rcode: Int) {
        if (result != null) {
            if (!result.geocodeAddressList.isNullOrEmpty()) {
                curLon = result?.geocodeAddressList!!.get(0).latLonPoint.longitude
                curLat = result?.geocodeAddressList!!.get(0).latLonPoint.latitude
                val latLng =
                    LatLng(
                        result?.geocodeAddressList!!.get(0).latLonPoint.latitude,
                        result?.geocodeAddressList!!.get(0).latLonPoint.longitude,
                    )
                //更新地图中心点为当前定位的位置
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng, zoomLevel,
                        0f, 0f
                    )
                )
                amap.moveCamera(cameraUpdate)
                addMapMarker(latLng)
            }
        }
    }
}
