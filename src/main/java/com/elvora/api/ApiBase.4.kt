package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

// Suspending helpers that post JSON bodies to the server and await a typed
// list response.

suspend fun CoroutineScope.payPlateOrder(
    id: String
) = Post<BaseBean<DataListBean>>("payPlateOrder") {

    json(
        "id" to id
    )
}.await()


/**
 * Two independent filter sets, prefixed a and tc, each take a month or a start and end date. Every
 * filter is optional and defaults to null.
 */
suspend fun CoroutineScope.findHsyData(
    amonth: String? = null,
    astarDate: String? = null,
    aendDate: String? = null,
    tcmonth: String? = null,
    tcstarDate: String? = null,
    tcendDate: String? = null
) = Post<BaseBean<DataListBean>>("findHsyData") {

    json(
        "amonth" to amonth,
        "astarDate" to astarDate,
        "aendDate" to aendDate,
        "tcmonth" to tcmonth,
        "tcstarDate" to tcstarDate,
        "tcendDate" to tcendDate
    )
}.await()

/**
 * pageNo is required and sent as a string. The type, month and date filters are optional.
 */
suspend fun CoroutineScope.findDataOrderList(
    pageNo: String,
    type: String? = null,
    month: String? = null,
    starDate: String? = null,
    endDate: String? = null
) = Post<BaseBean<DataListBean>>("findDataOrderList") {

    json(
        "pageNo" to pageNo,
        "type" to type,
        "month" to month,
        "starDate" to starDate,
        "endDate" to endDate
    )
}.await()


suspend fun CoroutineScope.findFaqList(
    type: String
) = Post<BaseBean<DataListBean>>("findFaqList") {

    json(
        "type" to type,
    )
}.await()
