/*
 * Handles connectivity broadcasts that carry a NetworkInfo extra. Connects and disconnects are
 * logged with a readable type label. When the network is connected and available over Wi-Fi or
 * mobile, an "internetConnect" event is posted through RxManager for other parts of the app.
 */
package com.dorrivik.sysxrecycler.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import com.elvora.base.RxManager

class NetworkConnectChangedReceiver : BroadcastReceiver() {
    var rxManager = RxManager()

    override fun onReceive(context: Context, intent: Intent) {
        val parcelableExtra = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
        // Broadcasts without the NetworkInfo extra are ignored.
        if (parcelableExtra != null) {
            val networkInfo = parcelableExtra
            val state = networkInfo.state
            val networkType = networkInfo.type
            if (NetworkInfo.State.CONNECTED == state && networkInfo.isAvailable) {
                // Connections of any other type are neither logged nor posted.
                if (networkType == ConnectivityManager.TYPE_WIFI || networkType == ConnectivityManager.TYPE_MOBILE) {
                    Log.i("TAG", getConnectionType(networkType) + "连上")
                    rxManager.post("internetConnect", "cs")
                }
            } else {
                // Disconnects are logged for every type, and the label is empty for types other
                // than mobile and Wi-Fi.
                Log.i("TAG", getConnectionType(networkType) + "断开")
            }
        }
    }

    /**
     * Maps mobile and Wi-Fi to labels, and any other type to an empty string.
     */
    private fun getConnectionType(type: Int): String {
        var connType = ""
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据"
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络"
        }
        return connType
    }
}
