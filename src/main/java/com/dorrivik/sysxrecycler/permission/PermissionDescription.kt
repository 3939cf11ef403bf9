/*
 * Shows a popup across the top of the activity while a permission request runs, with one line of
 * purpose text for each distinct description. The start callback builds and shows the popup, and
 * the end callback dismisses it. Both callbacks share the popup field, which holds the popup
 * between start and end.
 */
package com.dorrivik.sysxrecycler.permission

import android.Manifest
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dorrivik.sysxrecycler.R
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.permission.base.IPermission

/**
 * 权限说明：系统申请权限时在页面顶部说明用途，申请结束后关闭
 */
class PermissionDescription : OnPermissionDescription {

    /**
     * Null when no popup is shown; set at start and cleared at end.
     */
    private var popup: PopupWindow? = null

    override fun onRequestPermissionStart(activity: Activity, permissions: List<IPermission>) {
        val view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, null)
        // Each permission name is looked up in descriptions, falling back to the unknown text.
        // distinct works on string resource ids, so fine and coarse location together give one
        // line: fine location, coarse location and camera yield two lines joined by a newline.
        view.requireViewById<TextView>(R.id.tv_permission_description_message).text =
            permissions.map { descriptions[it.getPermissionName()] ?: R.string.common_permission_unknown_description }
                .distinct().joinToString("\n") { activity.getString(it) }
        // Full width and content height, pinned to the top of the window's decor view with zero
        // offsets.
        popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
    }

    override fun onRequestPermissionEnd(activity: Activity, permissions: List<IPermission>) {
        // The safe call makes an end with no earlier start do nothing.
        popup?.dismiss()
        popup = null
    }

    /**
     * Keys are the platform's permission name strings, matched against getPermissionName().
     * Several permissions share one text, such as the two location permissions. The map is filled
     * at construction, before any callback reads it.
     */
    private val descriptions = mapOf(
        Manifest.permission.ACCESS_FINE_LOCATION to R.string.common_permission_location_description,
        Manifest.permission.ACCESS_COARSE_LOCATION to R.string.common_permission_location_description,
        Manifest.permission.CALL_PHONE to R.string.common_permission_phone_description,
        Manifest.permission.CAMERA to R.string.common_permission_camera_description,
        Manifest.permission.READ_MEDIA_IMAGES to R.string.common_permission_image_and_video_description,
        Manifest.permission.READ_MEDIA_VIDEO to R.string.common_permission_image_and_video_description,
        Manifest.permission.READ_MEDIA_AUDIO to R.string.common_permission_music_and_audio_description,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.common_permission_storage_description,
        Manifest.permission.POST_NOTIFICATIONS to R.string.common_permission_post_notifications_description,
    )
}
