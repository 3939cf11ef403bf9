package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.NotifyBean
import com.elvora.bean.OrderCountBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.cancelWithdraw(orderSn:String): BaseBean<Any> {
    // await suspends until the response is parsed into BaseBean.
    return Post<BaseBean<Any>>("hsyBalance/cancelWithdraw") {
        json("orderSn" to orderSn)
    }.await()
}
suspend fun CoroutineScope.taskStatusCount(): BaseBean<OrderCountBean> {
    // Empty block: the POST goes out with no body fields.
    return Post<BaseBean<OrderCountBean>>("hsOrder/taskStatusCount") {

    }.await()
}
suspend fun CoroutineScope.getNoticePermission(): BaseBean<NotifyBean> {
    return Post<BaseBean<NotifyBean>>("hsyNoticePermission/getAllByUid") {

    }.await()
}
suspend fun CoroutineScope.submitNoticePermission(noticeType: String, isEnable: Int): BaseBean<Any> {
    return Post<BaseBean<Any>>("hsyNoticePermission/updateEnable") {
        // isEnable is sent as a JSON number, not a boolean.
        json("noticeType" to noticeType,"isEnable" to isEnable)
    }.await()
}
