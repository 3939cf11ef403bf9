/*
 * Sets up a BindingAdapter that shows each DataListBean notice with its title and content. The
 * detail view is hidden when cate is missing, and a dot appears while the notice is unread.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemNoticeBinding

/**
 * 通知列表
 */
val NoticeListSetup = fun BindingAdapter.(it: RecyclerView) {
    addType<DataListBean>(R.layout.item_notice)

    singleMode = true
    onBind {
        val vb = getBinding<ItemNoticeBinding>()
        // Both branches set visibility so a recycled row never keeps the previous item's state; a
        // null or empty cate hides the detail view.
        if (getModel<DataListBean>().cate.isNullOrEmpty()) {
            vb.tvDetail.gone()
        } else {
            vb.tvDetail.visible()
        }
        vb.tvTitle.text = getModel<DataListBean>().title
        vb.tvContent.text = getModel<DataListBean>().content
        // 未读消息显示红点
        if (getModel<DataListBean>().isRead.equals("0")) {
            vb.vDot.visible()
        } else {
            vb.vDot.gone()
        }
    }
}
