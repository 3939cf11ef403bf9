package com.dorrivik.sysxrecycler.ext

import android.app.Activity
import android.content.Context
import com.elvora.extension.set
import com.elvora.extension.sharedPreferences

/**
 * Each key is declared twice, once for Activity and once for Context, and both declarations use
 * the same key string, so a rename must change both. Since Activity is a Context, Kotlin picks the
 * Activity version on any Activity receiver and the Context version elsewhere, such as in a
 * Service or Application.
 */
var Activity.user_role: String
    get() = sharedPreferences.getString("user_role", "")!!
    set(value) {
        // The key here must stay identical to the getter's, or a written value would never be read
        // back.
        sharedPreferences["user_role"] = value
    }

var Activity.user_type: String
    get() = sharedPreferences.getString("user_type", "")!!
    set(value) {
        sharedPreferences["user_type"] = value
    }

/**
 * String getters pass an empty-string default, so a key that was never written reads as "" rather
 * than null. The !! throws only if getString itself returns null.
 */
var Context.user_role: String
    get() = sharedPreferences.getString("user_role", "")!!
    set(value) {
        sharedPreferences["user_role"] = value
    }

var Context.user_type: String
    get() = sharedPreferences.getString("user_type", "")!!
    set(value) {
        sharedPreferences["user_type"] = value
    }

var Activity.address_data: String
    get() = sharedPreferences.getString("address_data", "")!!
    set(value) {
        sharedPreferences["address_data"] = value
    }

var Context.address_data: String
    get() = sharedPreferences.getString("address_data", "")!!
    set(value) {
        sharedPreferences["address_data"] = value
    }
/**
 * Boolean flags read as false until first set. getBoolean throws ClassCastException if the key
 * holds another type, so "agree" must never be written through a String setter.
 */
var Activity.agree: Boolean
    get() = sharedPreferences.getBoolean("agree", false)
    set(value) {
        sharedPreferences["agree"] = value
    }
var Context.hasRefuseLocationPerm: Boolean
    get() = sharedPreferences.getBoolean("hasRefuseLocationPerm", false)
    set(value) {
        sharedPreferences["hasRefuseLocationPerm"] = value
    }
var Activity.hasRefuseLocationPerm: Boolean
    get() = sharedPreferences.getBoolean("hasRefuseLocationPerm", false)
    set(value) {
        sharedPreferences["hasRefuseLocationPerm"] = value
    }
/**
 * isRefuse and hasRefuseLocationPerm are separate keys, and setting one leaves the other
 * untouched.
 */
var Context.isRefuse: Boolean
    get() = sharedPreferences.getBoolean("isRefuse", false)
    set(value) {
        sharedPreferences["isRefuse"] = value
    }
var Activity.isRefuse: Boolean
    get() = sharedPreferences.getBoolean("isRefuse", false)
    set(value) {
        sharedPreferences["isRefuse"] = value
    }
var Context.agree: Boolean
    get() = sharedPreferences.getBoolean("agree", false)
    set(value) {
        sharedPreferences["agree"] = value
    }

var Activity.user_name: String
    get() = sharedPreferences.getString("user_name", "")!!
    set(value) {
        sharedPreferences["user_name"] = value
    }

var Context.user_name: String
    get() = sharedPreferences.getString("user_name", "")!!
    set(value) {
        sharedPreferences["user_name"] = value
    }

var Activity.im_token: String
    get() = sharedPreferences.getString("im_token", "")!!
    set(value) {
        sharedPreferences["im_token"] = value
    }

var Context.im_token: String
    get() = sharedPreferences.getString("im_token", "")!!
    set(value) {
        sharedPreferences["im_token"] = value
    }

var Activity.sensor: String
    get() = sharedPreferences.getString("sensor", "")!!
    set(value) {
        sharedPreferences["sensor"] = value
    }


var Context.sensor: String
    get() = sharedPreferences.getString("sensor", "")!!
    set(value) {
        sharedPreferences["sensor"] = value
    }
var Activity.kefu_id: String
    get() = sharedPreferences.getString("kefu_id", "")!!
    set(value) {
        sharedPreferences["kefu_id"] = value
    }

var Context.kefu_id: String
    get() = sharedPreferences.getString("kefu_id", "")!!
    set(value) {
        sharedPreferences["kefu_id"] = value
    }
var Activity.user_auth: String
    get() = sharedPreferences.getString("user_auth", "")!!
    set(value) {
        sharedPreferences["user_auth"] = value
    }
/**
 * expire_date has only an Activity form, so a plain Context cannot reach it through this property.
 */
var Activity.expire_date: String
    get() = sharedPreferences.getString("expire_date", "")!!
    set(value) {
        sharedPreferences["expire_date"] = value
    }
var Context.user_auth: String
    get() = sharedPreferences.getString("user_auth", "")!!
    set(value) {
        sharedPreferences["user_auth"] = value
    }
var Activity.msgVtxHsy: String
    get() = sharedPreferences.getString("msgVtxHsy", "")!!
    set(value) {
        sharedPreferences["msgVtxHsy"] = value
    }
var Context.msgVtxHsy: String
    get() = sharedPreferences.getString("msgVtxHsy", "")!!
    set(value) {
        sharedPreferences["msgVtxHsy"] = value
    }
var Activity.msgTxHsy: String
    get() = sharedPreferences.getString("msgTxHsy", "")!!
    set(value) {
        sharedPreferences["msgTxHsy"] = value
    }
var Context.msgTxHsy: String
    get() = sharedPreferences.getString("msgTxHsy", "")!!
    set(value) {
        sharedPreferences["msgTxHsy"] = value
    }
var Activity.baozhengjin: String
    get() = sharedPreferences.getString("baozhengjin", "")!!
    set(value) {
        sharedPreferences["baozhengjin"] = value
    }
var Context.baozhengjin: String
    get() = sharedPreferences.getString("baozhengjin", "")!!
    set(value) {
        sharedPreferences["baozhengjin"] = value
    }
/**
 * An empty result cannot be told apart from an explicitly stored empty string, so "" is the only
 * "unset" signal these getters give.
 */
var Activity.user_id: String
    get() = sharedPreferences.getString("user_id", "")!!
    set(value) {
        sharedPreferences["user_id"] = value
    }
var Context.user_id: String
    get() = sharedPreferences.getString("user_id", "")!!
    set(value) {
        sharedPreferences["user_id"] = value
    }
var Activity.user_icon: String
    get() = sharedPreferences.getString("user_icon", "")!!
    set(value) {
        sharedPreferences["user_icon"] = value
    }
var Context.user_icon: String
    get() = sharedPreferences.getString("user_icon", "")!!
    set(value) {
        sharedPreferences["user_icon"] = value
    }
var Activity.province: String
    get() = sharedPreferences.getString("province", "")!!
    set(value) {
        sharedPreferences["province"] = value
    }
var Context.province: String
    get() = sharedPreferences.getString("province", "")!!
    set(value) {
        sharedPreferences["province"] = value
    }
var Activity.city: String
    get() = sharedPreferences.getString("city", "")!!
    set(value) {
        sharedPreferences["city"] = value
    }
var Context.city: String
    get() = sharedPreferences.getString("city", "")!!
    set(value) {
        sharedPreferences["city"] = value
    }
var Activity.area: String
    get() = sharedPreferences.getString("area", "")!!
    set(value) {
        sharedPreferences["area"] = value
    }
var Context.area: String
    get() = sharedPreferences.getString("area", "")!!
    set(value) {
        sharedPreferences["area"] = value
    }
var Activity.user_phone: String
    get() = sharedPreferences.getString("user_phone", "")!!
    set(value) {
        sharedPreferences["user_phone"] = value
    }
var Context.user_phone: String
    get() = sharedPreferences.getString("user_phone", "")!!
    set(value) {
        sharedPreferences["user_phone"] = value
    }
var Activity.user_balance: String
    get() = sharedPreferences.getString("user_balance", "")!!
    set(value) {
        sharedPreferences["user_balance"] = value
    }
var Context.user_balance: String
    get() = sharedPreferences.getString("user_balance", "")!!
    set(value) {
        sharedPreferences["user_balance"] = value
    }
var Activity.phone_plat: String
    get() = sharedPreferences.getString("phone_plat", "")!!
    set(value) {
        sharedPreferences["phone_plat"] = value
    }
var Context.phone_plat: String
    get() = sharedPreferences.getString("phone_plat", "")!!
    set(value) {
        sharedPreferences["phone_plat"] = value
    }
var Activity.phone_bxgs: String
    get() = sharedPreferences.getString("phone_bxgs", "")!!
    set(value) {
        sharedPreferences["phone_bxgs"] = value
    }
var Context.phone_bxgs: String
    get() = sharedPreferences.getString("phone_bxgs", "")!!
    set(value) {
        sharedPreferences["phone_bxgs"] = value
    }
var Activity.customer_id: String
    get() = sharedPreferences.getString("customer_id", "")!!
    set(value) {
        sharedPreferences["customer_id"] = value
    }
var Context.customer_id: String
    get() = sharedPreferences.getString("customer_id", "")!!
    set(value) {
        sharedPreferences["customer_id"] = value
    }
var Activity.device_mac: String
    get() = sharedPreferences.getString("device_mac", "")!!
    set(value) {
        sharedPreferences["device_mac"] = value
    }
var Context.device_mac: String
    get() = sharedPreferences.getString("device_mac", "")!!
    set(value) {
        sharedPreferences["device_mac"] = value
    }
var Activity.device_name: String
    get() = sharedPreferences.getString("device_name", "")!!
    set(value) {
        sharedPreferences["device_name"] = value
    }
var Context.device_name: String
    get() = sharedPreferences.getString("device_name", "")!!
    set(value) {
        sharedPreferences["device_name"] = value
    }
var Activity.wx_id: String
    get() = sharedPreferences.getString("wx_id", "")!!
    set(value) {
        sharedPreferences["wx_id"] = value
    }
var Context.wx_id: String
    get() = sharedPreferences.getString("wx_id", "")!!
    set(value) {
        sharedPreferences["wx_id"] = value
    }
/**
 * is_bank is stored as a String, not a Boolean, so it reads as text and an unset value is ""
 * rather than false.
 */
var Activity.is_bank: String
    get() = sharedPreferences.getString("is_bank", "")!!
    set(value) {
        sharedPreferences["is_bank"] = value
    }
var Context.is_bank: String
    get() = sharedPreferences.getString("is_bank", "")!!
    set(value) {
        sharedPreferences["is_bank"] = value
    }
