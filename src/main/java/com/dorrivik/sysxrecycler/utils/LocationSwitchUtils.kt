/*
 * Checks whether location is switched on and opens the system location settings page.
 */
package com.dorrivik.sysxrecycler.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/** The phone's location switch: whether it is on, and its system settings page. */
object LocationSwitchUtils {
    fun isLocationSwitchOpen(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as on when either the GPS or the network provider is enabled, so a
        // network-only mode still returns true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun goToLocationSystemSettings(context: Context) {
        // NEW_TASK lets a non-activity Context start the settings page.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
