/*
 * Puts the item's string model into an Intent under the "video_url" extra.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder

class ImgVideoIntent(
    private val setup: BindingAdapter,
    private val holder: BindingViewHolder
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The position is read from the holder when the intent is filled, not when this object is
        // created.
        intent.putExtra("video_url", setup.getModel<String>(holder.modelPosition))
    }
}
