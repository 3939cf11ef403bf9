package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in the receiver scope; await suspends until the response parses into BaseBean.
 */
suspend fun CoroutineScope.getAddressJson(
    level: String
): BaseBean<Any> = Post<BaseBean<Any>>("area/tree") {
    json("level" to level)
}.await()

suspend fun CoroutineScope.findChargeList(
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findChargeList") {
}.await()

/**
 * 版本更新
 */
suspend fun CoroutineScope.versionUpdate(
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("versionUpdate") {
}.await()

/**
 * Every field defaults to null, so callers pass only what they set; all five pairs still reach
 * json.
 */
suspend fun CoroutineScope.editHsyUserInfo(
    icon: String? = null,
    nickname: String? = null,
    phone: String? = null,
    code: String? = null,
    cateid: String? = null
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("editHsyUserInfo") {
    json(
        "icon" to icon,
        "nickname" to nickname,
        "phone" to phone,
        "code" to code,
        "cateid" to cateid
    )
}.await()
