package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.IncomeBean
import kotlinx.coroutines.CoroutineScope

// Balance log and bank card requests, each sent as a POST with a JSON body and awaited.
suspend fun CoroutineScope.getMyBankList() =
    Post<BaseBean<DataListBean>>("hsyWallet/myBankCardList") {
    }.await()

/**
 * Only account must be passed; bank, province and city default to null.
 */
suspend fun CoroutineScope.addBank(
    account: String?, bank: String? = null, province: String? = null, city: String? = null
) = Post<BaseBean<DataListBean>>("hsyWallet/addBankCard") {
    json(
        "account" to account,
        "bank" to bank,
        "province" to province,
        "city" to city,
    )
}.await()

/**
 * Every filter defaults to null, so callers may pass any subset; the reply decodes as IncomeBean,
 * like the list request.
 */
suspend fun CoroutineScope.getHsyBalanceLogCount(
    date: String? = null,
    balanceType: String? = null,
    businessType: String? = null,
    isThirdPay: String? = null,
) = Post<BaseBean<IncomeBean>>("balanceLog/getHsyBalanceLogCount") {
    json(
        "date" to date,
        "balanceType" to balanceType,
        "businessType" to businessType,
        "isThirdPay" to isThirdPay,
    )
}.await()

suspend fun CoroutineScope.getHsyBalanceLogList(
    pageNo: String?,
    date: String?,
    balanceType: String?,
    businessType: String?,
    isThirdPay: String?
) = Post<BaseBean<IncomeBean>>("balanceLog/getHsyBalanceLogList") {
    // Same filter keys as the count request, plus pageNo as a string; change both together so the
    // two requests stay in step.
    json(
        "pageNo" to pageNo,
        "date" to date,
        "balanceType" to balanceType,
        "businessType" to businessType,
        "isThirdPay" to isThirdPay,
    )
}.await()
