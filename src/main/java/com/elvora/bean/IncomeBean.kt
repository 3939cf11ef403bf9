/*
 * Holds one income or expense record built by Gson; every field is a nullable string that stays
 * null when its JSON key is absent.
 */
package com.elvora.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON keys in and out into income and expenses, because in cannot be a plain
 * Kotlin property name.
 */
data class IncomeBean(
    var nickname: String? = null,
    var io: String? = null,
    var amount: String? = null,
    var icon: String? = null,
    var date: String? = null,
    var title: String? = null,
    var createDate: String? = null,
    var updateDate: String? = null,
    var orderSn: String? = null,
    @SerializedName(value = "in")
    var income: String? = null,
    @SerializedName(value = "out")
    var expenses: String? = null
) : Serializable
