/*
 * Puts the row's replay URL into the Intent under "video_url". The model is read from the holder
 * when the Intent is filled.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean

class CultivateReplayIntentInit(private val holder: BindingAdapter.BindingViewHolder): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val model = holder.getModel<DataListBean>()
        intent.putExtra("video_url", model.reply)
    }
}
