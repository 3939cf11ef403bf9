/*
 * Decides whether the device runs HarmonyOS by trying three checks in order: loading an ohos
 * kernel class, loading any one of three ohos app-layer classes, and finally a Huawei manufacturer
 * or brand combined with a VM version string that names harmony or hongmeng. isAndroidOS is simply
 * the negation of that result, and getSystemInfo builds a label from it, reading the ohos SDK
 * level by reflection. The object keeps no state, so every call repeats the class lookups.
 */
package com.dorrivik.sysxrecycler.utils

import android.content.Context
import android.os.Build

object HarmonyDetector {
    const val HMOS = "HMOS"
    const val ANDROID = "ANDROID"


    /** 判断是否是harmony os系统 */
    fun isHarmonyOS(context: Context? = null) : Boolean {
        // 1. 检测 HarmonyOS 内核 API
        if (checkHarmonyKernelApi()) return true

        //2、检测 HarmonyOS 应用层 API（如针对 HarmonyOS 开发的应用）
        if (checkHarmonyAppApi()) return true

        // 3. 安卓兼容模式：华为设备 + 非纯安卓特征（兜底判断）
        return isHuaweiDevice() && !isPureAndroid()
    }
    /** 判断是否是安卓系统 */
    fun isAndroidOS(context: Context? = null) = !isHarmonyOS(context)
    /** 获取系统信息字符串（如 "HarmonyOS (SDK: 34)"） */
    fun getSystemInfo(): String {
        // Called with no context; isHarmonyOS never reads its context parameter, so the result is
        // the same either way.
        return if (isHarmonyOS()) {
            "HarmonyOS (SDK: ${getHarmonySdkVersion() ?: "Unknown"})"
        } else {
            "Android ${Build.VERSION.RELEASE} (API: ${Build.VERSION.SDK_INT})"
        }
    }
    /** HarmonyOS 特征：检测系统环境变量 */
    private fun checkHarmonyEnv(): Boolean {
        // A missing variable gives null, which orEmpty turns into an empty string, so the check is
        // false.
        return System.getenv("OS_VERSION")
            .orEmpty()
            .lowercase()
            .contains("harmony")
    }
    // 符合“HarmonyOS原生应用”的特征（依赖HarmonyOS特有API）
    /** 华为原生鸿蒙 规则1、2*/
    private fun checkHarmonyKernelApi(): Boolean {
        // Class.forName succeeds only when the class can be loaded in this process, and any
        // Exception it throws counts as "not HarmonyOS".
        return try {
            // 检测 HarmonyOS 内核特有类（存在则表示是 HarmonyOS 系统）
            Class.forName("ohos.system.SystemCapability")
            true
        } catch (e: Exception) {
            false
        }
    }
    /**  华为原生鸿蒙 规则1、2  — 检测 应用层API */
    private fun checkHarmonyAppApi(): Boolean {
        // HarmonyOS 应用层特有类（如 OHOS 应用开发的核心类）
        val harmonyAppClasses = listOf(
            "ohos.aafwk.ability.Ability",
            "ohos.app.Context",
            "ohos.utils.zson.ZSONObject"
        )

        // any stops at the first class that loads, so if "ohos.app.Context" loads, ZSONObject is
        // never tried.
        return harmonyAppClasses.any {
            try {
                Class.forName(it)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }
    /**  鸿蒙系统兼容安卓 规则3*/
    /** 是否华为设备（安卓兼容模式可能有华为特征）规则3中的 华为设备 */
    private fun isHuaweiDevice(): Boolean {
        // Both are lowercased and matched as substrings, so "HUAWEI" and "Huawei" both count.
        val manufacturer = Build.MANUFACTURER.lowercase()
        val brand = Build.BRAND.lowercase()
        return manufacturer.contains("huawei") || brand.contains("huawei")
    }
    /** 规则3中 是否 纯安卓特征*/
    private fun isPureAndroid(): Boolean {
        // Returns false (not pure Android) when ActivityThread cannot be loaded or the VM version
        // names harmony or hongmeng. The match is case-sensitive because the string is not
        // lowercased.
        try {
            // 检测是否存在 HarmonyOS 特有的系统属性（如 hongmeng 标识）
            Class.forName("android.app.ActivityThread")
            val vmVersion = System.getProperty("java.vm.version")?.orEmpty() ?: ""
            if(vmVersion.contains("harmony") || vmVersion.contains("hongmeng")){
                return false
            }else{
                return true
            }

        } catch (e: Exception) {
            return false
        }
    }
    /** 获取鸿蒙SDK版本（若可检测） */
    private fun getHarmonySdkVersion(): String? {
        return try {
            val sdkVersionClass = Class.forName("ohos.os.Build")
            val sdkField = sdkVersionClass.getField("SDK_INT")
            // Reads a static field, hence the null receiver; any failure returns null, which
            // getSystemInfo shows as "Unknown".
            sdkField.getInt(null).toString()
        } catch (e: Exception) {
            null
        }
    }
}
