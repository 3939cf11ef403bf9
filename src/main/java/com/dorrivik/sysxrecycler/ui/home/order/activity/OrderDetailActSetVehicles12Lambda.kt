/*
 * Fills an Intent with a fixed title and a url taken from the first car video's customData. The
 * url is null when carVideos is empty or that field is null.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import android.content.Intent

class OrderDetailActSetVehicles12Lambda(act: OrderDetailAct) :
    Function1<Intent, Unit> {

    private val act = act

    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("title", "车外观视频")
            val url = act.carVideos.firstOrNull()?.customData

            putExtra("url", url)
        }
    }
}
