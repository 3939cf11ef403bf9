/*
 * Holds optional extra attributes for a goods item; every property defaults to null, so callers
 * set only those an item has.
 */
package com.elvora.bean

import java.io.Serializable

/**
 * Only ownerIdCard and drivingLicense are lists; every other property holds a single String.
 */
data class RecyclerGoodsExtraBean(
        var years: String? = null,
        var pinpai: String? = null,
        // 汽车
        var ownerIdCard: List<String>? = null,
        var drivingLicense: List<String>? = null,
        var carFullBodyPhoto: String? = null,
        var carAppearanceVideo: String? = null,
        var registrationCertificate: String? = null,
        var pname: String? = null,
        var pvalue: String? = null,
        var chengse: String? = null,
        var leixing: String? = null,
        var xinghao: String? = null,
        var chejia: String? = null,
        var chekuan: String? = null,
        var dianchi: String? = null
) : Serializable
