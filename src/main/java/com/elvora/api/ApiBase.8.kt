package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

// Suspend calls for order and activity lists.

suspend fun CoroutineScope.findHsyOrderList(pageNo: String, sdate: String,edate:String) = Post<BaseBean<DataListBean>>("findHsyOrderList") {
    json("pageNo" to pageNo,"sdate" to sdate,"edate" to edate)
}.await()

/**
 * Takes the same page and date-range body and parses into the same response type as
 * findHsyOrderList; only the endpoint path differs.
 */
suspend fun CoroutineScope.findHsyXjOrderList(pageNo: String, sdate: String,edate:String) = Post<BaseBean<DataListBean>>("findHsyXjOrderList") {
    json("pageNo" to pageNo,"sdate" to sdate,"edate" to edate)
}.await()

/**
 * state defaults to null, so callers may omit the filter.
 */
suspend fun CoroutineScope.findHsyActivityList(state: String?=null) = Post<BaseBean<DataListBean>>("findHsyActivityList") {
    json("state" to state)
}.await()

suspend fun CoroutineScope.findActivityInfoById(id: String, type: String) = Post<BaseBean<DataListBean>>("findActivityInfoById") {
    json("id" to id,"type" to type)
}.await()
