/*
 * Carries registration request fields as mutable properties that are nullable and default to null.
 */
package com.elvora.bean.req

import java.io.Serializable

/**
 * Location is split across four string fields.
 */
data class ReqRegisterBean(
    var phone: String? = null,
    var verCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var region: String? = null,
    var address: String? = null,
    var yxId: String? = null,
    var cateId: String? = null,
    var openid: String? = null,
    var zizhi: List<String>? = null
) : Serializable
