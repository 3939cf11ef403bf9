/*
 * Message bean for the FAQ custom message. When the SDK processes the message, its custom data is
 * read as JSON into bean.
 */
package com.dorrivik.sysxrecycler.ui.chat

import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.extension.GSON
import com.elvora.extension.fromJson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

/**
 * 客服常见问题消息（businessID "hsy_question_list"）：自定义数据是问题列表
 */
class CustomKefuMessageBean : TUIMessageBean() {
    var bean = BaseBean<DataListBean>()

    override fun onProcessMessage(message: V2TIMMessage) {
        // Replaces the empty default bean. The bytes are decoded with the default charset.
        bean = GSON.fromJson(String(message.customElem.data))
    }
}
