package com.dorrivik.sysxrecycler.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * Keeps one shared client. Each startLocation call creates a new one, and stop acts only on the
 * latest; destroy also releases the clients that later calls replaced.
 */
object LocationUtil {
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    // A replaced client may still owe another screen its fix, so it is kept until destroyLocation.
    private val mOldClients = ArrayList<AMapLocationClient>()

    /**
     * 默认的定位参数
     */
    private fun initLocationOption(): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            // 设置定位模式为 Battery_Saving
            locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            // 设置定位间隔，单位毫秒
            interval = 3000
            // 设置是否返回地址信息
            isNeedAddress = true
            // 设置是否允许模拟位置
            isMockEnable = true
            // 设置是否只进行一次定位
            isOnceLocation = true
        }
    }

    /**
     * 开始定位
     * @param context Context
     * @param listener AMapLocationListener 定位监听
     */
    fun startLocation(context: Context, listener: AMapLocationListener) {
        try {
            mLocationClient?.let { mOldClients.add(it) }
            // The application context is used so the client does not hold on to an Activity.
            mLocationClient = AMapLocationClient(context.applicationContext)
            mLocationOption = initLocationOption()
            mLocationClient?.setLocationOption(mLocationOption)
            // 设置定位监听
            mLocationClient?.setLocationListener(listener)
            // 开启定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            // On failure the listener receives null, so listeners must accept a null location.
            e.printStackTrace()
            // 回调空结果
            listener.onLocationChanged(null)
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        mLocationClient?.stopLocation()
    }

    /**
     * 销毁定位
     */
    fun destroyLocation() {
        mLocationClient?.onDestroy()
        mOldClients.forEach { it.onDestroy() }
        mOldClients.clear()
        // After destroy, stopLocation does nothing until startLocation is called again.
        mLocationClient = null
        mLocationOption = null
    }
}
