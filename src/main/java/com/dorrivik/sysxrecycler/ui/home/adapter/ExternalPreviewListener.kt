/*
 * Implements the picture library's external-preview callbacks with no behaviour: deleting a
 * previewed item does nothing, and long-press download returns false.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class ExternalPreviewListener : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
    }

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        return false
    }
}
