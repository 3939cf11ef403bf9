@file:JvmName("ApiBaseKt")

package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BalanceBean
import com.elvora.bean.BaseBean
import com.elvora.bean.MessageBean
import kotlinx.coroutines.CoroutineScope

// Top-level request functions for the HSY badge, balance and withdraw endpoints.
// Each one sends a POST request on the IO dispatcher and awaits the converted result.

suspend fun CoroutineScope.hsyBadges(): BaseBean<MessageBean> {
    // The request runs as a child of the receiver scope, so cancelling that scope also cancels
    // this call.
    return Post<BaseBean<MessageBean>>("badges/hsyBadges") {
    }.await()
}

suspend fun CoroutineScope.getHsyBalance(): BaseBean<BalanceBean> {
    return Post<BaseBean<BalanceBean>>("hsyBalance/getHsyBalance") {
    }.await()
}

/**
 * Same response type as getHsyBalance; only the endpoint path differs.
 */
suspend fun CoroutineScope.getHsqyBalance(): BaseBean<BalanceBean> {
    return Post<BaseBean<BalanceBean>>("hsyBalance/getHsqyBalance") {
    }.await()
}

suspend fun CoroutineScope.hsyWithdraw(
    type: String,
    balanceType: String,
    amount: String
): BaseBean<Any> {
    return Post<BaseBean<Any>>("hsyBalance/hsyWithdraw") {
    }.await()
}
