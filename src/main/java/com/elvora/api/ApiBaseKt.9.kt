@file:JvmName("ApiBaseKt")

package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

// Suspend request functions that post a JSON body to the server and return the decoded response.

suspend fun CoroutineScope.saveMsgTxHsy(msgVtxHsy:String?, msgTxHsy:String?): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveMsgTxHsy") {
        // JSON keys are literal strings, so renaming a parameter leaves the request body
        // unchanged.
        json(
            "msgVtxHsy" to msgVtxHsy, "msgTxHsy" to msgTxHsy
        )
    }.await()

suspend fun CoroutineScope.saveHsqytx(amount:String?, type:String?): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveHsqytx") {
        json(
            "amount" to amount, "type" to type
        )
    }.await()

/**
 * Unlike the other calls, this payload is decoded as a plain String rather than a DataListBean.
 */
suspend fun CoroutineScope.getBgByKey( key:String?=null
): BaseBean<String> =
    Post<BaseBean<String>>("promotion/graphic/getByKey") {
        json("key" to key)
    }.await()

/**
 * Callers may omit type, since it defaults to null.
 */
suspend fun CoroutineScope.getCustMessage( type:String?=null
): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("getCustMessage") {
        json("type" to type)
    }.await()
