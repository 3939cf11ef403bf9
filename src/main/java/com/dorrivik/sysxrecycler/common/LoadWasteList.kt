/*
 * Fetches the waste list for one category id and, on a "0" result, appends the entries to listBean
 * and refreshes the bound adapter; no view sizing is done here.
 */
package com.dorrivik.sysxrecycler.common

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.bindingAdapter
import com.elvora.api.getWasteList
import com.elvora.bean.DataListBean

import kotlinx.coroutines.CoroutineScope

internal suspend fun loadWasteList(
    scope: CoroutineScope,
    cateId: String?,
    listBean: ArrayList<DataListBean>,
    recyclerView: RecyclerView?
) {
    // Throws if cateId is null.
    val bean = scope.getWasteList(cateId!!)
    if (bean.result == "0") {
        if (bean.dataList?.isNotEmpty() == true) {
            listBean.addAll(bean.dataList!!)
        }
        recyclerView?.bindingAdapter?.notifyDataSetChanged()
    }
}
