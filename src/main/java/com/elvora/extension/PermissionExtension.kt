package com.elvora.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private fun Context.granted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** 是否有拨打电话权限 */
fun Context.hasCallPermission(): Boolean = granted(Manifest.permission.CALL_PHONE)

/** 是否有相机和读图片的权限 */
fun Context.hasCamaraPermission(): Boolean {
    val storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
    return granted(Manifest.permission.CAMERA) && granted(storage)
}

/** 是否有定位权限（粗略或精确其一即可） */
fun Context.hasLocationPermission(): Boolean =
    granted(Manifest.permission.ACCESS_COARSE_LOCATION) || granted(Manifest.permission.ACCESS_FINE_LOCATION)

@JvmName("hasLocationPermissionWith")
fun hasLocationPermission(context: Context): Boolean = context.hasLocationPermission()

/**
 * 申请权限：
 * requestPerm({ add(Manifest.permission.CALL_PHONE) }, { granted, all -> .. }, { denied, never -> .. })
 *
 * 全部已有时直接回调 onGranted(全部, true)。否则弹出系统申请框：有授予的回调 onGranted(已授予的, 是否全部)，
 * 有拒绝的回调 onDenied(被拒绝的, never)；never 为 true 表示系统不再弹框（“不再询问”），只能去设置页打开。
 */
fun FragmentActivity.requestPerm(
    perms: MutableList<String>.() -> Unit,
    onGranted: (permissions: List<String>, all: Boolean) -> Unit = { _, _ -> },
    onDenied: (permissions: List<String>, never: Boolean) -> Unit = { _, _ -> }
) {
    val list = ArrayList<String>().apply(perms).distinct()
    if (list.isEmpty() || list.all { granted(it) }) {
        onGranted(list, true)
        return
    }
    val fm = supportFragmentManager
    val fragment = PermissionFragment()
    fragment.onResult = { result ->
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        val grantedList = list.filter { result[it] == true || granted(it) }
        val deniedList = list - grantedList.toSet()
        if (grantedList.isNotEmpty()) onGranted(grantedList, deniedList.isEmpty())
        if (deniedList.isNotEmpty()) {
            val never = deniedList.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
            onDenied(deniedList, never)
        }
    }
    fragment.permissions = list.toTypedArray()
    fm.beginTransaction().add(fragment, "elvora_request_permission").commitAllowingStateLoss()
}

/** 无界面的fragment，只为接收系统权限框的结果 */
class PermissionFragment : Fragment() {
    internal var permissions: Array<String> = emptyArray()
    internal var onResult: ((Map<String, Boolean>) -> Unit)? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onResult?.invoke(result)
        onResult = null
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // 被系统重建时没有回调可交付，直接移除
        if (onResult == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        launcher.launch(permissions)
    }
}
