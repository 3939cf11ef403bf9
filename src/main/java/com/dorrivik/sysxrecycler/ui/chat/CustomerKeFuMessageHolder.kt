/*
 * Displays a customer-service chat message: the holder supplies chat_kefu as its variable layout
 * and, on each bind, sets the width of the embedded RecyclerView and fills it with the list
 * carried by the message's bean.
 */
package com.dorrivik.sysxrecycler.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.ui.home.adapter.helpList
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

class CustomerKeFuMessageHolder(itemView: View?) : MessageContentHolder<TUIMessageBean>(itemView) {
    private val recycler: RecyclerView = itemView!!.findViewById<RecyclerView>(R.id.recycler)!!

    override fun getVariableLayout(): Int {
        return R.layout.chat_kefu
    }


    override fun layoutVariableViews(message: TUIMessageBean?, position: Int) {
        // The cast throws if message is null or not a CustomKefuMessageBean, so this holder can
        // only bind that message type.
        val messageBean = (message as CustomKefuMessageBean).bean
        //设置宽度
        val layoutParams = recycler.layoutParams
        // Layout widths are in pixels, so 370 covers a different share of the screen on each
        // display density.
        layoutParams.width = 370
        recycler.layoutParams = layoutParams
        recycler.helpList().setModels(messageBean.dataList)
    }
}
