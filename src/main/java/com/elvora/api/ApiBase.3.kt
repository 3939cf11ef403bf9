package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.OrderBean
import kotlinx.coroutines.CoroutineScope

/**
 * 绑定手机号
 * @param phone
 * @param code
 * @param openid
 * @param nick
 * @param icon
 * @param wxid
 * @param sensor
 */
suspend fun CoroutineScope.bindphoneHsy(phone: String, code:String, openid: String, nick: String, icon: String, wxid:String, sensor:String): BaseBean<DataListBean>{
    // Post starts the request in the receiver scope and await suspends until the body is parsed
    // into the declared BaseBean type, so a failed request throws here.
    return Post<BaseBean<DataListBean>>("bindphoneHsy") {
        json("phone" to phone, "code" to code,"nick" to nick,"icon" to icon, "sensor" to sensor, "openid" to openid, "wxid" to wxid)
    }.await()
}

/**
 * 获取订单列表
 * @param pageNo 页码
 * @param orderBy
 * @param sortBy
 * @param type
 */
suspend fun CoroutineScope.findTaskOrderList(pageNo: String, orderBy: String? = null, sortBy: String? = null, type:String? = null): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("findTaskOrderList") {
        // Unset filters stay null and are still passed as keys; pageNo is sent as a string.
        json("pageNo" to pageNo, "type" to type,"orderBy" to orderBy,"sortBy" to sortBy)
    }.await()
}

/**
 * 获取等待订单列表
 * @param pageNo 页码
 */
suspend fun CoroutineScope.waitList(pageNo: String): BaseBean<OrderBean>{
    return Post<BaseBean<OrderBean>>("hsOrder/waitList") {
        json("pageNo" to pageNo)
    }.await()
}

/**
 * 保存微信用户合并的ID
 */
suspend fun CoroutineScope.saveHsyWxid(unionid: String, openid : String): BaseBean<Any>{
    return Post<BaseBean<Any>>("saveHsyWxid") {
        json("unionid" to unionid, "openid" to openid)
    }.await()
}
