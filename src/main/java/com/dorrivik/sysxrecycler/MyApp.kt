package com.dorrivik.sysxrecycler

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.amap.api.location.AMapLocationClient
import com.drake.net.NetConfig
import com.drake.tooltip.toast
import com.elvora.api.JsonHttpConverter
import com.elvora.api.NetHttpInitializer
import com.elvora.extension.token
import com.dorrivik.sysxrecycler.ext.agree
import com.dorrivik.sysxrecycler.receiver.NetworkConnectChangedReceiver
import com.inuker.bluetooth.library.BluetoothClient

/**
 * The application: keeps itself and the Bluetooth client for the screens, and sets up the HTTP
 * layer against the backend. The system property app.base_url points it at another backend than
 * BuildConfig.BASE_URL.
 */
class MyApp : Application() {
    companion object {
        lateinit var instants: MyApp
        lateinit var bluetoothClient: BluetoothClient
    }

    override fun onCreate() {
        super.onCreate()
        instants = this
        bluetoothClient = BluetoothClient(this)
        // AMap may locate only after the stored privacy agreement (LoginActivity tells it on agreeing)
        if (agree) { AMapLocationClient.updatePrivacyShow(this, true, true); AMapLocationClient.updatePrivacyAgree(this, true) }
        // posts "internetConnect" when Wi-Fi or mobile data comes up
        registerReceiver(NetworkConnectChangedReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val host = System.getProperty("app.base_url") ?: BuildConfig.BASE_URL
        NetConfig.initialize("$host/", this) {
            NetHttpInitializer(JsonHttpConverter(), {
                // every request carries the stored login token
                addHeader("token", token)
            }, { toast(it.message) })(this)
        }
    }
}
