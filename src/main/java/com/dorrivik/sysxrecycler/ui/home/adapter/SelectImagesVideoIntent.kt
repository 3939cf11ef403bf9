/*
 * Puts the realPath of the LocalMedia at the given position into an Intent as the "video_url"
 * extra.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia

internal class SelectImagesVideoIntent(
    private val imageList: ArrayList<LocalMedia>,
    private val position: Int,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The position is read when the Intent is filled, not when this object is created, so
        // changes to imageList in between affect the result. An out-of-range position throws.
        intent.putExtra("video_url", imageList[position].realPath)
    }
}
