/*
 * Fetches the list from getHsyZizhiList and, on a "0" result, appends it to listBean, refreshes
 * the bound adapter and sizes rootView to anchorView's width.
 */
package com.dorrivik.sysxrecycler.common

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.bindingAdapter
import com.elvora.api.getHsyZizhiList
import com.elvora.bean.DataListBean

import kotlinx.coroutines.CoroutineScope

internal suspend fun loadZizhiList(
    scope: CoroutineScope, listBean: ArrayList<DataListBean>, recyclerView: RecyclerView?,
    rootView: LinearLayout?, anchorView: View
) {
    val bean = scope.getHsyZizhiList()
    if (bean.result == "0") {
        if (bean.dataList?.isNotEmpty() == true) {
            listBean.addAll(bean.dataList!!)
        }
        recyclerView?.bindingAdapter?.notifyDataSetChanged()
        // rootView may be null, in which case every sizing step below is skipped by the safe
        // calls.
        val layoutParams = rootView?.layoutParams
        layoutParams?.width = anchorView.width
        // Cap the popup height once the list has more than five entries
        if (listBean.size > 5) {
            layoutParams?.height = 400
        }
        rootView?.layoutParams = layoutParams
    }
}
