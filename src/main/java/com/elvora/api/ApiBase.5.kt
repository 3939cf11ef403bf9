package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.ComplaintBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

/*
*反馈
*
* params:
* content  String 问题描述
imgs    Array   反馈图片集合
*
* */
suspend fun CoroutineScope.saveFeedBack(content: String, imgs: List<String>) =
    Post<BaseBean<Any>>("saveFeedBackHsy") {
        // The image list goes into the JSON body as an array under "imgs", next to the description
        // text.
        json(
            "content" to content,
            "imgs" to imgs
        )
    }.await()

/*
*反馈列表
*
* */
suspend fun CoroutineScope.findFeedBackList() =
    Post<BaseBean<ComplaintBean>>("findFeedBackListHsy") {
    }.await()

/*--------------------------------------消息接口------------------------------------------------*/
/*
*全部已读
*
* */
suspend fun CoroutineScope.readAllHsyMsg() =
    Post<BaseBean<DataListBean>>("readAllHsyMsg") {
    }.await()

/*
*消息通知列表
*
* params:
*  pageNo     String 页数
*
* */
suspend fun CoroutineScope.findHsyNoticeList(pageNo: String) =
    Post<BaseBean<DataListBean>>("findHsyNoticeList") {
        // The page number is sent as a string value in the JSON body, so the caller does the
        // formatting.
        json(
            "pageNo" to pageNo
        )
    }.await()
