/*
 * Fetches badge counts from the server and, when the result is "0", writes waitCount, doingCount
 * and unreadCount to the main tab bar.
 */
package com.dorrivik.sysxrecycler.ui.home

import android.util.Log

import com.elvora.api.hsyBadges
import com.elvora.bean.MessageBean
import com.dorrivik.sysxrecycler.databinding.ActivityMainBinding

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateBadges(binding: ActivityMainBinding) {
    val bean = hsyBadges()
    if (bean.result == "0") {
        // When data is null, each setter receives null.
        val data: MessageBean? = bean.data
        binding.appTabBar.setTaskCount(data?.waitCount)
        binding.appTabBar.setOrderCount(data?.doingCount)
        binding.appTabBar.setMessageCount(data?.unreadCount)
        Log.e("count---main",data?.unreadCount.toString())
    }
}
