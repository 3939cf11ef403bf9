/*
 * Shows a map screen for choosing an intended recycling area: it finds the user's position, or a
 * searched place or picked city, and marks it. Each time it places a marker it also places an info
 * bubble that says whether the point lies inside the district named by the "region" intent extra.
 * The flow runs from locating, place search or geocoding into addMarkerWithArea or getAreaData,
 * and then into addMapMarker. That last step needs polygonRings to be filled by the asynchronous
 * district search first. The fields curLat and curLon hold the latest resolved point, and
 * addMapMarker uses them to offset the bubble.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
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
import com.amap.api.services.district.DistrictItem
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
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.activity.WebActivity
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.getIntentString
import com.elvora.extension.setUser_latitude
import com.elvora.extension.setUser_longitude
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.onClick
import com.elvora.utils.AppUtil
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActRecyclerAreaBinding
import com.dorrivik.sysxrecycler.ext.getCity
import com.dorrivik.sysxrecycler.ext.getHasRefuseLocationPerm
import com.dorrivik.sysxrecycler.ext.getProvince
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.dorrivik.sysxrecycler.widget.MyInfoWindowView
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

/**
 *功能说明:意向回收区域
 */
class RecyclerAreaAct : BaseActivity<ActRecyclerAreaBinding>(),
    PoiSearchV2.OnPoiSearchListener,
    AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var listBean: ArrayList<DataListBean>
    /**
     * Hot cities offered in the city picker; filled once in iniView by getHotCityData before any
     * picker can open.
     */
    private lateinit var hotCities: ArrayList<HotCity>
    private lateinit var amap: AMap
    /**
     * Latest resolved position from location, place search or geocoding; addMapMarker places the
     * bubble relative to it.
     */
    private var curLat = 0.0
    private var curLon = 0.0
    /**
     * Bubble marker drawn from MyInfoWindowView; its snippet "1" is what the click listener
     * checks.
     */
    var marker1: Marker?=null
    /**
     * Main position marker; while it is non-null, both it and marker1 are destroyed before new
     * ones are added.
     */
    var marker: Marker?=null
    /**
     * Zoom used for every camera move on this screen, so location, search and city pick all show
     * the same scale.
     */
    private val zoomLevel = 12f

    lateinit var mLocationClient: AMapLocationClient
    lateinit var mLocationListener: AMapLocationListener
    lateinit var mLocationOption: AMapLocationClientOption

    /**
     * Boundary rings of the region, one list per polyline returned by the district search; empty
     * until the first successful search.
     */
    private val polygonRings = ArrayList<List<LatLng>>()
    /**
     * District keyword read from the intent in iniView and used as the district search query.
     */
    private var region:String= ""


    override fun getViewBinding(): ActRecyclerAreaBinding {
        return ActRecyclerAreaBinding.inflate(layoutInflater)
    }


    /**
     * MapView must receive each activity lifecycle call; onCreate passes the saved state so the
     * map can restore itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // Child views are removed before the map is destroyed, then the location client is torn
        // down.
        binding.mapView.removeAllViews()
        binding.mapView.onDestroy()
        // initLocation may never run when permission is refused, so the lateinit client is only
        // touched if it was assigned.
        if (::mLocationClient.isInitialized) {
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
    }

    override fun iniView() {
        // Read before any district search, because getAreaData uses region as its keyword.
        region= getIntentString("region")
        amap = binding.mapView.map
        amap.setOnCameraChangeListener(this)
        geocoderSearch =  GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)

        //创建一个地理围栏操作客户端
        mGeoFenceClient = GeoFenceClient(this)
        // 设置希望侦测的围栏触发行为：进入地理围栏
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN)

        hotCities = arrayListOf()
        // The list is filled here so it is ready before the city picker can be opened.
        getHotCityData()

        //检查定位权限
        val permissions=arrayOf(PermissionLists.getAccessCoarseLocationPermission(),
            PermissionLists.getAccessFineLocationPermission())
        // The dialog is shown only when location permission is missing and the user has not
        // refused it before; otherwise locating starts at once.
        if (!XXPermissions.isGrantedPermissions(this, permissions) && !getHasRefuseLocationPerm(this)) {
            commonDialog(
                    "开启位置权限",
                    "为了不影响您获取距离信息,需要您先授予位置权限",
                    "取消",
                    "去授权",
                    onSure = {  XXPermissions.with(this)
                        .permissions(permissions)
                        .interceptor(PermissionInterceptor())
                        .description(PermissionDescription())
                        .request { _, deniedList ->
                        if (deniedList.isNotEmpty()){
                            Toaster.show("获取位置权限失败")
                            return@request
                        }
                        // Locating starts only after every requested permission is granted; any
                        // denial shows a toast and stops.
                        initLocation()
                    }}
                )
            // Return skips the direct initLocation below, so locating waits for the permission
            // result.
            return
        }

        //初始化定位
        initLocation()
    }

    /**
     * Created in iniView; city picks depend on it, and its results arrive in onGeocodeSearched.
     */
    lateinit var geocoderSearch: GeocodeSearch

    // 定义判断点是否在多边形内的方法
    fun isPointInPolygon(testPoint: LatLng, boundaryPoints: List<LatLng>): Boolean {
        // Ray casting: count the boundary edges that a ray going from the point toward larger
        // longitude crosses; an odd count means inside. Example with square vertices (lat,lon)
        // (0,0),(0,2),(2,2),(2,0) and point (1,1): only edge (0,2)-(2,2) gives a crossing at lon 2
        // > 1, so cnt is 1 and the result is true.
        var cnt = 0
        for (i in boundaryPoints.indices) {
            val vertex1 = boundaryPoints[i]
            // The modulo wraps the last vertex back to the first, which closes the ring.
            val vertex2 = boundaryPoints[(i + 1) % boundaryPoints.size]
            // The first test requires the edge to span the point's latitude, so the divisor below
            // is never zero.
            if ((vertex1.latitude > testPoint.latitude) != (vertex2.latitude > testPoint.latitude) &&
                (testPoint.longitude < (vertex2.longitude - vertex1.longitude) * (testPoint.latitude - vertex1.latitude) /
                        (vertex2.latitude - vertex1.latitude) + vertex1.longitude)
            ) {
                cnt++
            }
        }
        return cnt % 2 == 1
    }
    //添加地图标记
    internal fun addMapMarker(latLng: LatLng) {
        // Old markers are cleared only when a main marker exists; marker1 is always added together
        // with marker.
        marker?.let { marker ->
            marker.destroy()
            marker1?.destroy()
        }
        marker = amap.addMarker(
            MarkerOptions()
                .position(latLng)
                .infoWindowEnable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka))
        )

        // The bubble sits 0.02 degrees north of curLat/curLon, for example curLat 30.0 gives
        // 30.02, not at latLng itself.
        val latLng1 = LatLng(curLat + 0.02, curLon)
        // polygonRings must already hold the boundary, so this runs only after getAreaData has
        // loaded it.
        val intersects = polygonRings.count { isPointInPolygon(latLng, it) } % 2 == 1
        // The view gets the inside flag, which is true when the point falls in an odd number of
        // rings.
        val view = MyInfoWindowView(this, intersects)
        // The view must be measured and laid out here, because loadBitmapFromView reads its width
        // and height.
        layoutView(view)
        val bitmap = loadBitmapFromView(view)
        marker1 = amap.addMarker(
            MarkerOptions()
                .position(latLng1)
                .snippet("1")
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )
        // The listener is replaced on every call; only the bubble opens the rules web page, and
        // returning true consumes clicks on every marker.
        amap.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                if (marker?.snippet == "1") {
                    this@RecyclerAreaAct.start(WebActivity::class.java) {
                        putExtra("title", "上门规则")
                        putExtra("url", "https://app.example/display/agreement?id=28")
                    }
                }
                return true
            }
        })
    }
    /**
     * Uses half the screen width minus 50 px as an exact width, for example 1080 px gives 490 px.
     * The height may grow up to 10000 px, and the view is then laid out at its measured size.
     */
    private fun layoutView(v: View) {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels / 2 - 50
        v.layout(0, 0, width, dm.heightPixels)
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
        )
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /**
     * Draws the laid-out view onto a white ARGB_8888 bitmap of the same size for use as a marker
     * icon.
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        val window: View = v
        val width = window.width
        val height = window.height
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.drawColor(Color.WHITE)
        window.layout(0, 0, width, height)
        window.draw(c)
        return b
    }
    /**
     * Callback that getAreaData uses to continue once the boundary rings are stored.
     */
    interface OnAreaDataLoadedListener {
        fun onLoaded()
    }

    /**
     * Queries the district named by region with boundaries enabled, adds one translucent polygon
     * per boundary ring to the map and stores the rings. The listener fires only when the search
     * succeeds and returns at least one district.
     */
    private fun getAreaData(listener: OnAreaDataLoadedListener) {
        val districtSearch = DistrictSearch(this)
        val districtSearchQuery = DistrictSearchQuery()
        districtSearchQuery.keywords = region
        districtSearchQuery.setShowBoundary(true)
        districtSearch.query = districtSearchQuery
        districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
            override fun onDistrictSearched(districtResult: DistrictResult?) {
                if (districtResult != null && districtResult.aMapException?.errorCode == AMapException.CODE_AMAP_SUCCESS && !districtResult.district.isNullOrEmpty()) {
                    val district: DistrictItem = districtResult.district.get(0)
                    // Earlier rings are dropped so the inside test sees only the latest result.
                    polygonRings.clear()
                    val polylines: Array<String> = district.districtBoundary()
                    for (polyline in polylines) {
                        val latLngList: MutableList<LatLng> = ArrayList()
                        // Each boundary string holds ";"-separated "lon,lat" pairs, so index 1 is
                        // latitude; for example "116.4,39.9" becomes LatLng(39.9, 116.4).
                        for (pointString in polyline.split(";")) {
                            val lat = pointString.split(",")
                            latLngList.add(LatLng(lat[1].toDouble(), lat[0].toDouble()))
                        }
                        val polygonOptions =
                            PolygonOptions()
                                .addAll(latLngList) // 多边形的顶点
                                .strokeColor(Color.parseColor("#3388ff")) // 边框颜色
                                .strokeWidth(5f)
                                .fillColor(Color.argb(50, 51, 136, 255))
                        amap.addPolygon(polygonOptions)
                        // Each boundary ring is kept separately for the inside test.
                        polygonRings.add(latLngList)
                    }
                    listener.onLoaded()
                }
            }
        })
        districtSearch.searchDistrictAnsy()
    }
    lateinit var mGeoFenceClient: GeoFenceClient

    /**
     * Fetches the boundary first when no rings are stored yet; otherwise it reuses the stored
     * rings and adds the marker at once.
     */
    private fun addMarkerWithArea(latLng: LatLng) {
        if (polygonRings.isEmpty()) {
            getAreaData(object : OnAreaDataLoadedListener {
                override fun onLoaded() {
                    addMapMarker(latLng)
                }
            })
        } else {
            addMapMarker(latLng)
        }
    }


    /**
     * Requests a single location fix. On success it saves the coordinates through the user
     * setters, shows the city, centres the map and loads the boundary before marking the position.
     * Fixes with a non-zero error code are ignored.
     */
    private fun initLocation() {
        mLocationClient=AMapLocationClient(this)
        mLocationListener = AMapLocationListener { aMapLocation ->
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                setUser_latitude(aMapLocation.latitude.toString())
                setUser_longitude(aMapLocation.longitude.toString())
                binding.tvCity.text = aMapLocation.city
                curLat = aMapLocation.latitude
                curLon = aMapLocation.longitude
                val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(latLng, zoomLevel, 0f, 0f)
                )
                amap.moveCamera(cameraUpdate)
                // The boundary is searched on every successful fix, even when rings are already
                // stored.
                getAreaData(object : OnAreaDataLoadedListener {
                    override fun onLoaded() {
                        addMapMarker(latLng)
                    }
                })
            }
        }
        mLocationClient.setLocationListener(mLocationListener)

        mLocationOption= AMapLocationClientOption()
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        mLocationOption.setInterval(5000)
        mLocationOption.setNeedAddress(true)
        mLocationOption.setMockEnable(true)
        // Once mode means the listener should fire once per startLocation.
        mLocationOption.setOnceLocation(true)
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
    }

    /**
     * Fixed picker entries of name, province and code, passed to HotCity as given.
     */
    private fun getHotCityData() {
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
     * A city tap opens the picker; a pick geocodes that city. The search box runs a place search
     * when the keyboard's search action is pressed.
     */
    override fun onClick() {
        binding.tvCity.onClick{
            // implement the OnPickListener interface
            val pp= CityPicker.from(this@RecyclerAreaAct)
                .enableAnimation(true) //启动动画
                .setLocatedCity(LocatedCity(getCity(this@RecyclerAreaAct),getProvince(this@RecyclerAreaAct),"")) //APP自身已定位的城市
            pp .setHotCities(hotCities)
                .setOnPickListener(object : OnPickListener {

                    override fun onPick(position: Int, data: City) {
                        binding.tvCity.text = data.name
                        // The result of this lookup arrives asynchronously in onGeocodeSearched,
                        // which moves the map and marks the point.
                        val code = GeocodeQuery(data.name, "中国")
                        geocoderSearch.getFromLocationNameAsyn(code)
                    }

                    override fun onCancel() {

                    }

                    override fun onLocate() {
                    }
                })
                .show()
        }

        // Returns true for every editor action, so actions other than search are consumed without
        // doing anything.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchQuery(binding.etSearch.text())
                AppUtil.hideSoftKeyboard(this)
            }
            true
        }

    }
    /**
     * Looks up at most one place, with no type filter, inside the stored city from getCity; the
     * result arrives in onPoiSearched.
     */
    private fun doSearchQuery(searchKey :String) {
        val cityCode = getCity(this)
        val query = PoiSearchV2.Query(searchKey, "", cityCode)
        query.pageSize = 1
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }


    /**
     * Uses only the first place returned: it updates curLat and curLon, centres the map there and
     * marks it. An empty or null result leaves the map unchanged.
     */
    override fun onPoiSearched(poiResultV2: PoiResultV2?, p1: Int) {
        poiResultV2?.let {
            if (!it.pois.isNullOrEmpty()){
                curLon = it.pois[0].getLatLonPoint().longitude
                curLat = it.pois[0].getLatLonPoint().latitude
                val latLng = LatLng(it.pois[0].getLatLonPoint().latitude,
                    it.pois[0].getLatLonPoint().longitude)
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoomLevel, 0f, 0f))
                amap.moveCamera(cameraUpdate)
                addMarkerWithArea(latLng)
            }
        }

    }

    /**
     * Single-item lookups are never started here, so this callback does nothing.
     */
    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) = Unit

    /**
     * Handles a city pick the same way as a place search: it takes the first address, updates
     * curLat and curLon, centres the map and marks the point. Empty results are ignored.
     */
    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
        p0?.let {
            if (!it.geocodeAddressList.isNullOrEmpty()){
                curLon = it.geocodeAddressList[0].latLonPoint.longitude
                curLat = it.geocodeAddressList[0].latLonPoint.latitude
                val latLng = LatLng(it.geocodeAddressList[0].latLonPoint.latitude,
                    it.geocodeAddressList[0].latLonPoint.longitude)
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoomLevel, 0f, 0f))
                amap.moveCamera(cameraUpdate)
                addMarkerWithArea(latLng)
            }
        }

    }

    /**
     * Reverse geocoding is never requested here, so its callback does nothing.
     */
    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) = Unit

    override fun title() = "意向回收区域"
    override fun startPadding() = true
    /**
     * Camera callbacks are registered in iniView but need no action.
     */
    override fun onCameraChange(p0: CameraPosition?) = Unit

    override fun onCameraChangeFinish(p0: CameraPosition?) = Unit
}
