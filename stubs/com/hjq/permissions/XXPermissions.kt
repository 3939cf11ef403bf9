// Stand-in for com.hjq.permissions (not served by any registry here): written from this project's callers.
// Real Android run-time permissions: checked with ContextCompat.checkSelfPermission, asked through a
// headless fragment of the activity (RequestMultiplePermissions), and for permissions only a settings
// page can grant (notifications before Android 13), that page is opened; the outcome is re-checked.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.permission.AndroidPermission
import com.hjq.permissions.permission.base.IPermission

class XXPermissions private constructor(private val context: Context) {

    private val permissions = mutableListOf<IPermission>()
    private var interceptor: OnPermissionInterceptor? = null
    private var description: OnPermissionDescription? = null

    fun permissions(vararg permissions: IPermission): XXPermissions = apply { this.permissions += permissions }

    @JvmName("permissionsArray")
    fun permissions(permissions: Array<out IPermission>): XXPermissions = apply { this.permissions += permissions }

    fun interceptor(interceptor: OnPermissionInterceptor?): XXPermissions = apply { this.interceptor = interceptor }

    fun description(description: OnPermissionDescription?): XXPermissions = apply { this.description = description }

    /**
     * Unlike the library, which in debug builds throws when an asked permission is not declared in
     * the manifest, this stub never checks the manifest; a context that is not a live
     * FragmentActivity just reports the current grant state at once.
     */
    fun request(callback: OnPermissionCallback?) {
        val asked = permissions.distinctBy { it.getPermissionName() }
        val activity = findActivity(context)
        val finish = { a: Activity? ->
            val (granted, denied) = asked.partition { it.isGrantedPermission(context) }
            val i = interceptor
            if (i != null) i.onRequestPermissionEnd(a, granted, denied, callback) else callback?.onResult(granted, denied)
        }
        if (asked.all { it.isGrantedPermission(context) } || activity !is FragmentActivity ||
            activity.isFinishing || activity.isDestroyed
        ) {
            finish(activity)
            return
        }
        val pending = asked.filterNot { it.isGrantedPermission(context) }
        val dispatch = {
            description?.onRequestPermissionStart(activity, pending)
            PermissionRequestFragment.start(activity, pending) {
                description?.onRequestPermissionEnd(activity, pending)
                finish(activity)
            }
        }
        val i = interceptor
        if (i != null) i.onRequestPermissionStart(activity, pending, dispatch) else dispatch()
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGrantedPermissions(context: Context, vararg permissions: IPermission): Boolean =
            permissions.all { it.isGrantedPermission(context) }

        @JvmStatic
        @JvmName("isGrantedPermissionsArray")
        fun isGrantedPermissions(context: Context, permissions: Array<out IPermission>): Boolean =
            permissions.all { it.isGrantedPermission(context) }

        /** After a denial: true when the system will not ask again for some of these, so only settings can grant them. */
        @JvmStatic
        fun isDoNotAskAgainPermissions(activity: Activity, permissions: List<IPermission>): Boolean =
            permissions.any { p ->
                !p.isGrantedPermission(activity) && (p as? AndroidPermission)?.runtimeNames.orEmpty().let { names ->
                    names.isEmpty() || names.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                }
            }

        /** Opens the page where the user can grant these permissions by hand. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<IPermission>) {
            val intent = AndroidPermission.settingsIntent(context, permissions)
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The String form, for android.permission names. */
        @JvmStatic
        @JvmName("startPermissionActivityForNames")
        fun startPermissionActivity(context: Context, permissions: List<String>) {
            startPermissionActivity(context, permissions.map { AndroidPermission.of(it) })
        }

        internal fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}

/**
 * Headless fragment that asks for the run-time permissions, then opens the settings page for the
 * ones only settings can grant, then reports back and removes itself.
 */
class PermissionRequestFragment : Fragment() {

    private var pending: List<IPermission> = emptyList()
    private var onDone: (() -> Unit)? = null

    private val runtimeLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { askSettings() }
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { done() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onDone == null) { // re-created by the system after the request's owner went away
            remove()
            return
        }
        val names = pending.flatMap { (it as? AndroidPermission)?.runtimeNames.orEmpty() }.distinct()
        val context = requireContext()
        val missing = names.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) runtimeLauncher.launch(missing.toTypedArray()) else askSettings()
    }

    private fun askSettings() {
        val context = context ?: return done()
        val bySettings = pending.filter { (it as? AndroidPermission)?.needsSettingsPage(context) == true }
        if (bySettings.isEmpty()) done() else settingsLauncher.launch(AndroidPermission.settingsIntent(context, bySettings))
    }

    private fun done() {
        val callback = onDone
        onDone = null
        remove()
        callback?.invoke()
    }

    private fun remove() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    internal companion object {
        fun start(activity: FragmentActivity, pending: List<IPermission>, onDone: () -> Unit) {
            val fragment = PermissionRequestFragment()
            fragment.pending = pending
            fragment.onDone = onDone
            activity.supportFragmentManager.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss()
        }
    }
}
