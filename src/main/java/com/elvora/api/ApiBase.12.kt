package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.AuthBean
import com.elvora.bean.BaseBean
import com.elvora.bean.CertifyBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Post runs in the receiver scope, and await suspends until the response is parsed into the
 * BaseBean type.
 */
suspend fun CoroutineScope.getCustomer(): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("getCustomer") {
    }.await()
}

suspend fun CoroutineScope.wsInfo(name: String, cardId: String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("wsInfo") {
        json("name" to name, "cardId" to cardId)
    }.await()
}

suspend fun CoroutineScope.authNameApp(cardImg: String, cardImg2: String): BaseBean<CertifyBean> {
    return Post<BaseBean<CertifyBean>>("hsy/authName") {
        // The server keys are frontImg and backImg, so cardImg must be the front image and
        // cardImg2 the back.
        json("frontImg" to cardImg, "backImg" to cardImg2)
    }.await()
}

suspend fun CoroutineScope.faceAuth(): BaseBean<AuthBean> {
    return Post<BaseBean<AuthBean>>("hsy/faceAuth") {
    }.await()
}
