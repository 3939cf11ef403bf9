package com.dorrivik.sysxrecycler.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Xiaomi (MIUI) badge and notification helpers.
 */
object XiaomiBadgeUtils {
    /** Opens the system's notification settings of this app (a new task, so any Context will do). */
    fun navigateToNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
