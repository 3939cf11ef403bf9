/*
 * Persists user, device, location and consent values as string or boolean entries in the store
 * returned by the imported sharedPreferences extension, and exposes each one as an extension
 * property on Activity and, for most keys, on Context. Each getter reads its key with an
 * empty-string or false default, and each setter writes through the imported set operator under
 * the same literal key. The functions at the end wrap some of the Context properties as getX/setX
 * calls, turning null into an empty string before it is written. No call order is required,
 * because each read goes straight to the store.
 */
package com.dorrivik.sysxrecycler.ext

import android.app.Activity
import android.content.Context
import com.elvora.extension.set
import com.elvora.extension.sharedPreferences

/**
 * When the key has never been written, getString returns the "" default, so a fresh install reads
 * "". The !! only throws if the store hands back null.
 */
var Activity.user_role: String
    get() = sharedPreferences.getString("user_role", "")!!
    set(value) {
        // The set operator writes under the same literal key the getter reads. A typo in either
        // string would split the value into two entries that never meet.
        sharedPreferences["user_role"] = value
    }

/**
 * Follows the same read-with-"" and write-by-key pattern as user_role. Every String property in
 * this file repeats it with its own key.
 */
var Activity.user_type: String
    get() = sharedPreferences.getString("user_type", "")!!
    set(value) {
        sharedPreferences["user_type"] = value
    }

/**
 * Inside an Activity, Kotlin resolves user_role to the Activity extension above because it is the
 * more specific receiver. This Context version is chosen only where the static type is Context.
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

/**
 * Stored as one opaque string, so any structure inside it is neither built nor checked here.
 */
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
 * Boolean entries default to false until written, so agree reads false before any value is stored.
 */
var Activity.agree: Boolean
    get() = sharedPreferences.getBoolean("agree", false)
    set(value) {
        sharedPreferences["agree"] = value
    }
/**
 * A separate key from isRefuse below, so setting one leaves the other at its own stored value or
 * false.
 */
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
 * Another independent boolean key that also reads false when unset.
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
/**
 * The Context counterpart of Activity.agree. It reads the same "agree" key and the same false
 * default.
 */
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

/**
 * Read as "" until a value is stored, so callers must treat "" as "no token yet".
 */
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


/**
 * The Context form of sensor, which keeps the same key and default as the Activity form.
 */
var Context.sensor: String
    get() = sharedPreferences.getString("sensor", "")!!
    set(value) {
        sharedPreferences["sensor"] = value
    }
/**
 * The Context form below reads and writes the same "kefu_id" key.
 */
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
 * This key has only an Activity form, so code holding a plain Context cannot reach it through this
 * file.
 */
var Activity.expire_date: String
    get() = sharedPreferences.getString("expire_date", "")!!
    set(value) {
        sharedPreferences["expire_date"] = value
    }
/**
 * The Context getter that getUser_auth(context) and setUser_auth delegate to.
 */
var Context.user_auth: String
    get() = sharedPreferences.getString("user_auth", "")!!
    set(value) {
        sharedPreferences["user_auth"] = value
    }
/**
 * msgVtxHsy and msgTxHsy differ by one letter and are separate keys, so mixing them up writes to
 * the wrong entry with no error.
 */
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
 * Reads "" when no value has been stored, because the getter falls back to its empty-string
 * default.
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
/**
 * The balance is kept as text, and no numeric parsing or checking happens on read or write.
 */
var Activity.user_balance: String
    get() = sharedPreferences.getString("user_balance", "")!!
    set(value) {
        sharedPreferences["user_balance"] = value
    }
/**
 * The Context form that setUser_balance writes through.
 */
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
/**
 * device_mac and device_name are stored independently, so one may be set while the other still
 * reads "".
 */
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
 * Although the name reads like a flag, it is a String entry that reads "" when unset, not false.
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

// Java-style accessors (getUser_id(), getUser_id(ctx), setUser_id(x), setUser_id(ctx, x)) that callers use;
// each delegates to the Context property above, so one stored key backs both forms.
@JvmName("getUserIdOf")
fun Context.getUser_id(): String = user_id

@JvmName("getUserIdWith")
fun getUser_id(context: Context): String = context.user_id

/**
 * Returns whatever the Context user_name property reads, so "" when nothing has been stored.
 */
@JvmName("getUserNameOf")
fun Context.getUser_name(): String = user_name

@JvmName("getDeviceMacWith")
fun getDevice_mac(context: Context): String = context.device_mac

@JvmName("getUserTypeOf")
fun Context.getUser_type(): String = user_type

@JvmName("getUserTypeWith")
fun getUser_type(context: Context): String = context.user_type

@JvmName("getUserIconOf")
fun Context.getUser_icon(): String = user_icon

/**
 * There is no Context.getCity() form, so Kotlin code without this wrapper reads context.city
 * directly.
 */
@JvmName("getCityWith")
fun getCity(context: Context): String = context.city

@JvmName("getUserPhoneOf")
fun Context.getUser_phone(): String = user_phone

@JvmName("getUserPhoneWith")
fun getUser_phone(context: Context): String = context.user_phone

@JvmName("getProvinceWith")
fun getProvince(context: Context): String = context.province

/**
 * Returns false when the flag was never written, because the boolean property defaults to false.
 */
@JvmName("getHasRefuseLocationPermWith")
fun getHasRefuseLocationPerm(context: Context): Boolean = context.hasRefuseLocationPerm

@JvmName("getUserAuthWith")
fun getUser_auth(context: Context): String = context.user_auth

@JvmName("getImTokenOf")
fun Context.getIm_token(): String = im_token

@JvmName("getCustomerIdWith")
fun getCustomer_id(context: Context): String = context.customer_id

/**
 * Returns the stored consent, or false before any value is saved.
 */
@JvmName("getAgreeWith")
fun getAgree(context: Context): Boolean = context.agree

/**
 * A null argument is stored as "". For example, setUser_type(null) followed by getUser_type()
 * returns "", the same as a key that was never set.
 */
@JvmName("setUserTypeOf")
fun Context.setUser_type(value: String?) {
    user_type = value ?: ""
}

/**
 * Routes through the extension above so the null-to-"" rule lives in one place.
 */
@JvmName("setUserTypeWith")
fun setUser_type(context: Context, value: String?) = context.setUser_type(value)

/**
 * Applies the same null-to-"" rule before writing user_role.
 */
@JvmName("setUserRoleOf")
fun Context.setUser_role(value: String?) {
    user_role = value ?: ""
}

@JvmName("setUserRoleWith")
fun setUser_role(context: Context, value: String?) = context.setUser_role(value)

@JvmName("setUserPhoneOf")
fun Context.setUser_phone(value: String?) {
    user_phone = value ?: ""
}

@JvmName("setUserPhoneWith")
fun setUser_phone(context: Context, value: String?) = context.setUser_phone(value)

/**
 * Coalescing null means these setters never ask the store to hold null, so the !! in the getters
 * cannot trip on values written through them.
 */
@JvmName("setUserNameOf")
fun Context.setUser_name(value: String?) {
    user_name = value ?: ""
}

@JvmName("setUserNameWith")
fun setUser_name(context: Context, value: String?) = context.setUser_name(value)

/**
 * setUser_id(ctx, null) stores "", so any check for "logged in" must test for emptiness, not null.
 */
@JvmName("setUserIdOf")
fun Context.setUser_id(value: String?) {
    user_id = value ?: ""
}

@JvmName("setUserIdWith")
fun setUser_id(context: Context, value: String?) = context.setUser_id(value)

@JvmName("setUserIconOf")
fun Context.setUser_icon(value: String?) {
    user_icon = value ?: ""
}

@JvmName("setUserIconWith")
fun setUser_icon(context: Context, value: String?) = context.setUser_icon(value)

/**
 * Only the receiver form exists for the balance, so there is no setUser_balance(context, value)
 * wrapper.
 */
@JvmName("setUserBalanceOf")
fun Context.setUser_balance(value: String?) {
    user_balance = value ?: ""
}

@JvmName("setUserAuthOf")
fun Context.setUser_auth(value: String?) {
    user_auth = value ?: ""
}

@JvmName("setUserAuthWith")
fun setUser_auth(context: Context, value: String?) = context.setUser_auth(value)

/**
 * Writes the msgVtxHsy key, not msgTxHsy, and the next setter handles the other one.
 */
@JvmName("setMsgVtxHsyOf")
fun Context.setMsgVtxHsy(value: String?) {
    msgVtxHsy = value ?: ""
}

@JvmName("setMsgTxHsyOf")
fun Context.setMsgTxHsy(value: String?) {
    msgTxHsy = value ?: ""
}

/**
 * The top-level setKefu_id below forwards here and shares the same null handling.
 */
@JvmName("setKefuIdOf")
fun Context.setKefu_id(value: String?) {
    kefu_id = value ?: ""
}

@JvmName("setKefuIdWith")
fun setKefu_id(context: Context, value: String?) = context.setKefu_id(value)

/**
 * Stores "" for a null token, which the im_token getter then returns.
 */
@JvmName("setImTokenOf")
fun Context.setIm_token(value: String?) {
    im_token = value ?: ""
}

/**
 * Like the other setters, this turns null into "" before writing, so the baozhengjin getter reads
 * "" after setBaozhengjin(null).
 */
@JvmName("setBaozhengjinOf")
fun Context.setBaozhengjin(value: String?) {
    baozhengjin = value ?: ""
}
