/*
 * Extension functions for Activity and Context that open screens without a transition animation,
 * return results, unwrap a Context to its Activity, read intent extras, handle keyboard, screen
 * size and status bar, and show region and gender pickers. Persisted values all go through
 * getSharedPreferences() and the generic get/set operators on one private "config" file, so
 * properties reading the same key stay in step: isLogin, login, isLogin() and setLogin all use
 * "isLogin", and the Activity and Context system_type properties both use "system_type".
 * cityPickView parses the JSON held in address_data, so that key must be written before the picker
 * is opened.
 */
package com.elvora.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.drake.logcat.LogCat
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.elvora.data.AddressBean
import com.elvora.data.ProvinceBean
import com.elvora.utils.SoftKeyBroadManager
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.async

/**
 * 直接打开新的Activity
 */
fun Activity.start(cls: Class<out Activity>) {
    // Opens the screen with an Intent carrying no extras.
    startActivity(Intent(this, cls))
    // Passing 0 for both animations makes the switch instant; it is called right after
    // startActivity so it applies to the transition just started.
    overridePendingTransition(0, 0)
}

/**
 * 直接打开新的Activity，并可以传递intent值 如果需要接收返回值请参照startResult
 */
inline fun Activity.start(cls: Class<out Activity>, intent: Intent.() -> Unit = {}) {
    val i = Intent(this, cls)
    // The lambda fills the new Intent before it is started, so extras added there reach the
    // target; the default empty lambda sends none.
    intent.invoke(i)
    startActivity(i)
    overridePendingTransition(0, 0)
}

/**
 * 跳转到StartActivityForResult 返回值在onActivityResult中接收
 */
inline fun Activity.startResult(
    cls: Class<out Activity>,
    requestCode: Int,
    intent: Intent.() -> Unit = {}
) {
    val i = Intent(this, cls)
    intent.invoke(i)
    // The target's result comes back to this Activity's onActivityResult under the same
    // requestCode.
    startActivityForResult(i, requestCode)
    overridePendingTransition(0, 0)
}

/**结束当前Activity并通知上个Activity回调onActivityResult
 *
 */
inline fun Activity.finish(code: Int, intent: Intent.() -> Unit = {}) {
    val i = Intent()
    intent.invoke(i)
    // setResult has to come before finish, otherwise the previous Activity does not receive this
    // code and Intent.
    setResult(code, i)
    finish()
    overridePendingTransition(0, 0)
}

/**
 * 从任意Context打开Activity：不是Activity的Context（Application、Service）要加NEW_TASK
 */
fun Context.start(cls: Class<out Activity>, init: Intent.() -> Unit = {}) {
    val i = Intent(this, cls)
    // Android refuses startActivity from a non-Activity context such as Application or Service
    // unless FLAG_ACTIVITY_NEW_TASK is set; the flag is added before init runs.
    if (this !is Activity) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    i.init()
    startActivity(i)
}

/**
 * start<XxxActivity> { putExtra(..) }
 */
inline fun <reified T : Activity> Context.start(noinline init: Intent.() -> Unit = {}) = start(T::class.java, init)

/**
 * 以参数形式传入Context：start(context, XxxActivity::class.java) { .. }
 */
@JvmName("startWith")
fun start(context: Context, cls: Class<out Activity>, init: Intent.() -> Unit = {}) = context.start(cls, init)

/**
 * 结束Context所在的Activity；不在Activity里时什么也不做
 */
fun Context.finish() {
    // Contexts with no Activity behind them return null here, so the call does nothing.
    findActivity()?.finish()
}

/**
 * Context所在的Activity（Activity本身，或包着它的ContextWrapper）；不在Activity里时抛出异常
 */
fun Context.asActivity(): Activity = findActivity() ?: throw IllegalStateException("$this is not in an Activity")

/**
 * Walks the wrapper chain through baseContext; for example a ContextThemeWrapper around an
 * Activity is unwrapped once and that Activity is returned. The loop ends with null when a context
 * is neither an Activity nor a ContextWrapper.
 */
private fun Context.findActivity(): Activity? {
    var c: Context? = this
    while (c != null) {
        if (c is Activity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}

/**
 * 打开拨号盘，号码已填好（不直接拨出，不需要权限）
 */
fun Activity.openDial(phone: String) {
    // ACTION_DIAL only fills the dialer with the "tel:" number; the user still has to press call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * 复制到剪贴板
 */
fun copyToClip(text: String?, activity: Activity) {
    val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null text is copied as an empty string; "text" is only the clip label.
    cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    activity.toast("复制成功")
}

/**
 * 获取bundle String 属性
 */
inline fun Activity.getIntentString(name: String): String = if (intent.getStringExtra(name) == null||intent.getStringExtra(name).isNullOrEmpty()) {
    ""
} else {
    // Reached only when the extra is present and non-empty, so the assertion holds; a missing and
    // an empty extra both give "".
    intent.getStringExtra(name)!!
}

/**
 * 获取bundle double 属性
 */
inline fun Activity.getIntentDouble(name: String, defaultValue: Double = 0.0) = intent.getDoubleExtra(name, defaultValue)

/**获取bundle boolean 属性
 * @param name
 * @param defaultValue
 */
inline fun Activity.getIntentBoolean(name: String, defaultValue: Boolean = false) = intent.getBooleanExtra(name, defaultValue)

/**获取bundle Int属性
 * @param name
 * @param defaultValue
 */
inline fun Activity.getIntentInt(name: String, defaultValue: Int = -1) = intent.getIntExtra(name, defaultValue)

/**获取bundle long 属性
 * @param name
 * @param defaultValue
 */
inline fun Activity.getIntentLong(name: String, defaultValue: Long = 0) = intent.getLongExtra(name, defaultValue)

/**
 * Gives null when the extra is absent; the cast to T is unchecked, so the caller's T must match
 * the type that was stored.
 */
inline fun <T : Any?> Activity.getIntentSerializable(name: String): T? = intent?.getSerializableExtra(name) as T?

/**
 * 显示键盘
 */
fun Activity.showKeyboard(view: View?) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏键盘
 */
fun Activity.hideKeyboard(view: View?) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * 获取屏幕宽度（像素）
 *
 */
fun Activity.screenWidth(): Int = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }.widthPixels
/**
 * 获取屏幕高度（像素）
 *
 */
fun Activity.screenHeight(): Int = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }.heightPixels
/**
 * 全屏显示
 */
fun Activity.fullScreen() = window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
/**
 * Makes app content draw under a transparent status bar.
 */
fun Activity.makeStatusBarTransparent() {
    with(window) {
        // The translucent flag has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, or
        // the statusBarColor set below has no effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar; from API 23
            // LIGHT_STATUS_BAR also switches the status icons to dark for light backgrounds.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Below API 23 the light status bar flag does not exist, so only the layout flag is
            // set.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        statusBarColor = Color.TRANSPARENT
    }
}
/**
 * True as soon as finish has been called, not only after onDestroy.
 */
fun Activity.isDestroy() = isFinishing || isDestroyed
/*本地存储：所有键都在一个"config"文件里*/
fun Context.getSharedPreferences(): SharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE)

/**
 * Property form of the same "config" file; JvmName keeps its getter from clashing with
 * getSharedPreferences() on the JVM.
 */
val Context.sharedPreferences: SharedPreferences
    @JvmName("configSharedPreferences") get() = getSharedPreferences()

/**
 * 按默认值的类型读取：prefs.get("isLogin", false)、prefs.get("token", "")
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> SharedPreferences.get(key: String, default: T): T = when (default) {
    is Boolean -> getBoolean(key, default)
    is Int -> getInt(key, default)
    is Long -> getLong(key, default)
    is Float -> getFloat(key, default)
    is String -> getString(key, default)
    else -> all[key] ?: default
} as T

/**
 * 写入（立即可读，后台落盘）：prefs["token"] = value；null 删除这个键
 */
operator fun SharedPreferences.set(key: String, value: Any?) {
    // Every write opens its own editor, so each assignment is a separate change.
    val editor = edit()
    when (value) {
        // Assigning null deletes the key, so a later get returns the caller's default.
        null -> editor.remove(key)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        else -> editor.putString(key, value.toString())
    }
    // apply updates the in-memory values at once and writes to disk in the background; it does not
    // report failure.
    editor.apply()
}

//登录true 没登录false
var Context.isLogin: Boolean
    get() = getSharedPreferences().get("isLogin", false)
    set(value) {
        getSharedPreferences().set("isLogin", value)
    }

//首次打开true

var Activity.isFirstOpen: Boolean
    get() = getSharedPreferences().get("isFirstOpen", true)
    set(value) {
        getSharedPreferences().set("isFirstOpen", value)
    }
// 是否再次点击查看名片
var Activity.nameClickTip: Boolean
    get() = getSharedPreferences().get("nameClickTip", true)
    set(value) {
        getSharedPreferences().set("nameClickTip", value)
    }
// 其他页面 是否再次点击查看名片
var Activity.nameClickTipOther: Boolean
    get() = getSharedPreferences().get("nameClickTipOther", true)
    set(value) {
        getSharedPreferences().set("nameClickTipOther", value)
    }
// 悬浮窗口开关状态
var Activity.squareFloat2Flag: Boolean
    get() = getSharedPreferences().get("squareFloat2Flag", false)
    set(value) {
        getSharedPreferences().set("squareFloat2Flag", value)
    }

/**
 * An empty string means no token has been stored.
 */
var Context.token: String
    get() = getSharedPreferences().get("token", "")
    set(value) {
        getSharedPreferences().set("token", value)
    }

// 用户类型
var Activity.system_type: String
    get() = getSharedPreferences().get("system_type", "")
    set(value) {
        getSharedPreferences().set("system_type", value)
    }
/**
 * Shares the "system_type" key with the Activity property above, so both give the same value.
 */
var Context.system_type: String
    get() = getSharedPreferences().get("system_type", "")
    set(value) {
        getSharedPreferences().set("system_type", value)
    }

/** 手机号 */
var Activity.phoneNumber: String
    get() = getSharedPreferences().get("phoneNumber", "")
    set(value) {
        getSharedPreferences().set("phoneNumber", value)
    }
// im是否登录
var Context.im_isLogin: Boolean
    get() = getSharedPreferences().get("im_isLogin", false)
    set(value) {
        getSharedPreferences().set("im_isLogin", value)
    }

// 办公楼
var Activity.office_building: String
    get() = getSharedPreferences().get("office_building", "")
    set(value) {
        getSharedPreferences().set("office_building", value)
    }
// 指定办公楼
var Activity.set_building_finish: Boolean
    get() = getSharedPreferences().get("set_building_finish", false)
    set(value) {
        getSharedPreferences().set("set_building_finish", value)
    }
/*省市区json*/
var Activity.address_data: String
    get() = getSharedPreferences().get("address_data", "")
    set(value) {
        getSharedPreferences().set("address_data", value)
    }
// 纬度
var Context.user_latitude: String
    get() = getSharedPreferences().get("user_latitude", "")
    set(value) {
        getSharedPreferences().set("user_latitude", value)
    }
// 经度
var Context.user_longitude: String
    get() = getSharedPreferences().get("user_longitude", "")
    set(value) {
        getSharedPreferences().set("user_longitude", value)
    }

/** 以函数形式读取：context.isLogin() */
@JvmName("isLoginNow")
fun Context.isLogin(): Boolean = isLogin

/**
 * 同一个键"isLogin"：LoginManager 写 login，其他地方读 isLogin
 */
var Context.login: Boolean
    /**
     * JvmName is needed because the isLogin property already compiles to isLogin(Context) and
     * setLogin(Context, boolean), which these accessors and the functions below would otherwise
     * duplicate.
     */
    @JvmName("isLoginAlias") get() = isLogin
    @JvmName("setLoginAlias") set(value) {
        isLogin = value
    }

// 以Java方法名调用的写法（setToken(x)、setIm_isLogin(this, x)…），都委托给上面的属性
@JvmName("setLoginOf")
fun Context.setLogin(value: Boolean) {
    isLogin = value
}

@JvmName("setTokenOf")
fun Context.setToken(value: String?) {
    // A null token is stored as "" rather than removing the key.
    token = value ?: ""
}

@JvmName("setImIsLoginWith")
fun setIm_isLogin(context: Context, value: Boolean) {
    // Takes the Context as a parameter rather than as a receiver, matching the static form the
    // setIm_isLogin name implies.
    context.im_isLogin = value
}

@JvmName("getUserLatitudeOf")
fun Context.getUser_latitude(): String = user_latitude

@JvmName("setUserLatitudeOf")
fun Context.setUser_latitude(value: String?) {
    // Null coordinates are stored as "", the same value the getter returns when nothing was saved.
    user_latitude = value ?: ""
}

@JvmName("getUserLongitudeOf")
fun Context.getUser_longitude(): String = user_longitude

@JvmName("setUserLongitudeOf")
fun Context.setUser_longitude(value: String?) {
    user_longitude = value ?: ""
}

// 用户uId
var Activity.uId: String
    get() = getSharedPreferences().get("uId", "")
    set(value) {
        getSharedPreferences().set("uId", value)
    }

// 是否认证
var Activity.isAuthCode: Int
    get() = getSharedPreferences().get("isAuthCode", 0)
    set(value) {
        // Int value that reads as 0 until written.
        getSharedPreferences().set("isAuthCode", value)
    }

// 是否已获取通知权限
var Activity.is_notif: String
    get() = getSharedPreferences().get("is_notif", "")
    set(value) {
        getSharedPreferences().set("is_notif", value)
    }

// 是否上班
var Activity.is_onsin: String
    get() = getSharedPreferences().get("is_onsin", "0")
    set(value) {
        // Unlike most string keys here, this one defaults to "0" rather than "".
        getSharedPreferences().set("is_onsin", value)
    }

// 是否打开锁屏时钟
var Activity.is_clock: String
    get() = getSharedPreferences().get("is_clock", "0")
    set(value) {
        getSharedPreferences().set("is_clock", value)
    }

var Activity.img_url: String
    get() = getSharedPreferences().get("img_url", "")
    set(value) {
        getSharedPreferences().set("img_url", value)
    }

// 用户需求
var Activity.itemPosition: Int
    get() = getSharedPreferences().get("itemPosition", -1)
    set(value) {
        // The position properties read as -1 until a value is written.
        getSharedPreferences().set("itemPosition", value)
    }
var Activity.lastPosition: Int
    get() = getSharedPreferences().get("lastPosition", -1)
    set(value) {
        getSharedPreferences().set("lastPosition", value)
    }
var Activity.selectPosition: Int
    get() = getSharedPreferences().get("selectPosition", -1)
    set(value) {
        getSharedPreferences().set("selectPosition", value)
    }
var Activity.name: String
    get() = getSharedPreferences().get("name", "")
    set(value) {
        getSharedPreferences().set("name", value)
    }

var Activity.industryId: String
    get() = getSharedPreferences().get("industryId", "")
    set(value) {
        getSharedPreferences().set("industryId", value)
    }
var Activity.workAreaId: String
    get() = getSharedPreferences().get("workAreaId", "")
    set(value) {
        getSharedPreferences().set("workAreaId", value)
    }
var Activity.customBuilding: String
    get() = getSharedPreferences().get("customBuilding", "")
    set(value) {
        getSharedPreferences().set("customBuilding", value)
    }
var Activity.clickItemPosition: Int
    get() = getSharedPreferences().get("clickItemPosition", -1)
    set(value) {
        getSharedPreferences().set("clickItemPosition", value)
    }


/*键盘是否显示*/
fun Activity.isInputOpen(): Boolean {
    // Wraps the first child of the content view in a new SoftKeyBroadManager on each call and
    // returns its isSoftKeyboardOpened; requireViewById throws if the content view cannot be
    // found.
    return SoftKeyBroadManager(ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)).isSoftKeyboardOpened
}
/*选择音频文件，结果在onActivityResult中接收*/
fun Activity.startMusic(code: Int) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    // Only audio/mpeg files are offered; CATEGORY_OPENABLE limits choices to content that can be
    // opened as a stream.
    intent.type = "audio/mpeg"
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    startActivityForResult(intent, code)
}

/**
 * 城市选择
 *
 * @callback 返回选择的省、市、区/县
 */
fun FragmentActivity.cityPickView(level: Int? = 2, callback: (province: ProvinceBean, city: AddressBean?, area: AddressBean?) -> Unit) {
    // The BubbleDialog stays up while the block runs and the data is prepared.
    scopeDialog(BubbleDialog(this, "")) {
        // 获取省市区json数据
        val provinceArr = fromJsonList<ProvinceBean>(address_data)
        // Null or empty region data shows a toast and returns before any picker is built.
        if (provinceArr.isNullOrEmpty()) {
            toast("暂无地区数据")
            return@scopeDialog
        }
        // The async block is awaited at once, so the picker is built only after loadCityBean has
        // produced the province, city and area lists.
        val cityBean = async { provinceArr.loadCityBean() }.await()
        // The callback gets the selected indexes per column; level 1 passes only the province,
        // level 2 adds the city, and any other level, including null, also passes the area.
        val pvOptions = OptionsPickerBuilder(this@cityPickView) { options1, option2, options3, _ ->
            if (level == 1) {
                callback(
                    provinceArr[options1],
                    null,
                    null
                )
            } else if (level == 2) {
                callback(
                    provinceArr[options1],
                    provinceArr[options1].cityList[option2],
                    null
                )
            } else {
                callback(
                    provinceArr[options1],
                    provinceArr[options1].cityList[option2],
                    provinceArr[options1].cityList[option2].areaList?.get(options3)
                )
            }
        }.setLineSpacingMultiplier(2.0f)
            // 确定按钮字体颜色
            .setSubmitColor(Color.BLACK)
            // 取消按钮字体颜色
            .setCancelColor(Color.BLACK)
            .setTitleSize(17).setSubCalSize(15)
            // 选项的文字大小
            .setContentTextSize(17).setTitleText("选择地区")
            // 标题字体颜色
            .setTitleColor(Color.BLACK)
            // 标题栏背景颜色
            .setTitleBgColor(Color.WHITE)
            // 分割线颜色
            .setDividerColor(Color.parseColor("#1AFFFFFF"))
            .setBgColor(Color.WHITE)
            // 选中项字体颜色
            .setTextColorCenter(Color.BLACK).build()
        // The number of columns passed to setPicker follows the same level rule as the callback,
        // so the indexes handed back line up with provinceArr and its nested lists.
        if (level == 1) {
            pvOptions.setPicker(cityBean.provinces.toList())
        } else if (level == 2) {
            pvOptions.setPicker(cityBean.provinces.toList(), cityBean.cities.toList())
        } else {
            pvOptions.setPicker(cityBean.provinces.toList(), cityBean.cities.toList(), cityBean.areas.toList())
        }
        // The picker appears as the block ends, after which the dialog is dismissed.
        pvOptions.show()
    }
}

/**
 * 性别选择
 * @callback 返回选择的性别
 */
fun FragmentActivity.sexPickView(callback: (sex: String) -> Unit) {
    scope {
        // The index returned by the picker maps straight into this list: 0 gives "男", 1 gives "女".
        val sexList = arrayListOf("男", "女")
        // 获取选择器
        val pvOptions = OptionsPickerBuilder(this@sexPickView) { options1, _, _, _ -> callback(sexList[options1]) }.setLineSpacingMultiplier(2.0f).setSubmitColor(Color.WHITE).setCancelColor(Color.WHITE).setTitleSize(17).setSubCalSize(15).setContentTextSize(17).setTitleText("选择性别").setTitleColor(Color.WHITE).setTitleBgColor(Color.parseColor("#1A1A1A")).setDividerColor(Color.parseColor("#1AFFFFFF")).setTextColorCenter(Color.WHITE).setTextColorOut(Color.parseColor("#FFFFFF")).setBgColor(Color.parseColor("#1A1A1A")).build()
        // A single column, so only the first index in the callback matters.
        pvOptions.setPicker(sexList.toList())
        pvOptions.show()
    }
}

/*获取assets下的文件*/
fun Activity.getAsset(fileName: String): String {
    // Looks only at names in the root assets folder; a missing file, or any exception (which is
    // logged), gives "".
    try {
        if (assets != null) {
            for (name in assets.list("") ?: emptyArray()) {
                if (name == fileName) {
                    val sb = StringBuilder()
                    val reader = BufferedReader(InputStreamReader(assets.open(fileName)))
                    // readLines drops line breaks, so the lines are joined with none between them:
                    // "a" and "b" become "ab".
                    reader.readLines().forEach {
                        sb.append(it)
                    }
                    return sb.toString()
                }
            }
        }
    } catch (e: Exception) {
        LogCat.e(e)
    }
    return ""

}
//检查通知管理权限开关
fun Activity.hasNotificationManager(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

//打开通知管理
fun Activity.openNotificationManager() {
    val intent = Intent()
    // Opens the system notification settings screen for this app.
    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
    // Both key styles are set, app_package/app_uid and EXTRA_APP_PACKAGE, so the settings screen
    // finds the package whichever of these keys it reads.
    intent.putExtra("app_package", packageName)
    intent.putExtra("app_uid", applicationInfo.uid)
    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
    startActivity(intent)
}
