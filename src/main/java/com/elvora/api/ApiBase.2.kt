package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

//一键登录
suspend fun CoroutineScope.quickLoginHsy(loginToken:String,sensor:String):BaseBean<DataListBean>{
    // await suspends until the response is parsed into BaseBean<DataListBean>.
    return Post<BaseBean<DataListBean>>("quickLoginHsy") {
        // The body is sent as JSON, and each key must match the server's parameter name.
        json("loginToken" to loginToken,"sensor" to sensor)
    }.await()
}

//短信登录
suspend fun CoroutineScope.smsLoginHsy(phone:String,code:String,sensor:String? = null):BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("smsLoginHsy") {
        // Unlike the other login calls, sensor may be null here, so callers can omit it.
        json("phone" to phone,"code" to code,"sensor" to sensor)
    }.await()
}

//发送验证码
suspend fun CoroutineScope.sendSms(phone:String):BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("sendSms") {
        json("phone" to phone)
    }.await()
}

//微信登录
suspend fun CoroutineScope.wxLoginHsy(openid:String,nick:String,icon:String,sensor:String,wxid:String):BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("wxLoginHsy") {
        json("openid" to openid,"nick" to nick,"icon" to icon,"sensor" to sensor,"wxid" to wxid)
    }.await()
}
