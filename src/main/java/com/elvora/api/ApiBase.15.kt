package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.WithdrawalBean
import kotlinx.coroutines.CoroutineScope

/**
 * 提现
 * */
suspend fun CoroutineScope.withdraw(type:String,balanceType:String,amount:String) = Post<BaseBean<WithdrawalBean>>("hsyBalance/hsyWithdraw") {
    // Fields go as a JSON body. Amount stays a string, so its text reaches the server without
    // client-side number rounding.
    json("amount" to amount, "balanceType" to balanceType,"type" to type)
}.await()

/**
 * 查询提现订单
 * */
suspend fun CoroutineScope.getWithdrawOrder(orderSn:String) = Post<BaseBean<WithdrawalBean>>("hsyBalance/getWithdrawOrder") {
    json("orderSn" to orderSn)
}.await()

/**
 * 获取提现服务费
 * */
suspend fun CoroutineScope.getWithdrawServiceCharge(amount:String) = Post<BaseBean<String>>("hsyBalance/getWithdrawServiceCharge") {
    // The fee comes back as a string inside BaseBean, not as a number.
    json("amount" to amount)
}.await()

/**
 * 获取待审核提现订单
 * */
suspend fun CoroutineScope.hasProcessWithdrawOrder(balanceType:String) = Post<BaseBean<WithdrawalBean>>("hsyBalance/hasProcessWithdrawOrder") {
    json("balanceType" to balanceType)
}.await()
