/*
 * Holds one generic Serializable container of many string, count and list fields, with T typing
 * the data, body and most lists. It computes nothing; callers read what they need. Only var fields
 * can be reassigned, while val fields keep their declared defaults as far as Kotlin code is
 * concerned.
 */
package com.elvora.bean

import com.elvora.data.ProvinceBean
import java.io.Serializable

class BaseBean<T> : Serializable {

    /**
     * Defaults to the string "0" rather than null, so reading it before anything sets it needs no
     * null check; code starts empty.
     */
    var result: String = "0"
    var code: String = ""

    val msgTxHsy: String? = null
    val msgVtxHsy: String? = null

    val appToken: String = ""
    val token: String = ""
    val version: String? = null
    val isAuth: String = "0"

    val role: String = ""
    val uid: String = ""
    val status: String = ""
    val phone: String = ""
    val nickname: String = ""
    val realname: String? = null
    val icon: String = ""

    val shour: String? = null

    val torder: String? = null

    var resultNote: String? = null

    val type: String = ""
    val cateName: String? = null
    val number: String = ""
    val level: String? = null
    val yixiang: String = ""

    val totalPage: Int = 1
    val totalCount: Int = 0

    val content: String? = null
    val kfPhone: String? = null
    val kfphone: String? = null
    var url: String? = null
    /**
     * These four list fields share element type T, so one instance holds only one kind of element
     * across them; all start null, not empty.
     */
    var list: ArrayList<T>? = null
    var ptList: ArrayList<T>? = null
    var wuliaoList: ArrayList<T>? = null
    var dataList: ArrayList<T>? = null

    val id: String = ""
    val name: String? = null
    val city: String? = null
    val province: String? = null
    val address: String? = null

    val bussZizhi: String? = null
    val baoAmount: String? = null

    val expireDate: String? = null
    val buyDate: String? = null
    val image: String? = null
    val date: String? = null

    val bxstate: String = ""
    val kfid: String = ""

    val tdfwOrder: String? = null
    val tcOrder: String? = null
    val adfwOrder: String? = null
    val tcAmount: String? = null
    val aorder: String? = null

    val twcOrder: String? = null
    val awcOrder: String? = null

    val bxphone: String? = null
    val certifyId: String? = null

    val fee: String? = null

    val region: String? = null
    val bussZhizhao: String? = null
    val idcard: String? = null

    val isbank: String = ""
    val bussTitle: String? = null

    val zhichu: String? = null
    val baozhengjin: String? = null

    /**
     * Both data and body are typed T; Java serialization of this object succeeds only if the
     * stored T instance is itself serializable.
     */
    var data: T? = null
    var body: T? = null
    val days: Int = 0
    /**
     * Amounts are kept as strings defaulting to "0", so any arithmetic needs the caller to parse
     * them first.
     */
    val money: String = "0"
    val xxAmount: String = "0"
    val xxFee: String = "0"
    val jlFee: String = "0"
    val amount: String = "0"
    val jlAmount: String = "0"

    val balance: String? = null
    val email: String? = null

    val unread: Int = 0

    val openid: String? = null
    val isBind: String = ""
    val wxid: String = ""

    val xuAmount: String = ""

    val orderSn: String = ""
    val xuAmount2: String = ""
    val needAmount: String? = null
    val deliverySn: String = ""
    val deliveryCode: String = ""
    val deliveryCompany: String = ""
    val state: String = ""
    val attach: String = ""
    val payInfo: String = ""
    val orderType: String = ""
    val title: String = ""

    var iteamList: ArrayList<T>? = null
    var phoneList: ArrayList<String>? = null
    var urls: ArrayList<String>? = null


    /**
     * Unlike the other lists, this one is fixed to ProvinceBean and does not depend on T.
     */
    var areaTree: ArrayList<ProvinceBean>? = null

}
