/*
 * Runs one search load. It queries the bank list with the search box text and stores the result in
 * the shared holder, using an empty list for a null or empty response. It then hands the list to
 * the refresh layout, with BankListEmptyChecker deciding between the empty and content views.
 */
package com.dorrivik.sysxrecycler.common

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import com.elvora.api.findBankList
import com.elvora.bean.DataListBean
import com.elvora.extension.text
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BankListLoader(
    private val etSearch: EditText,
    private val listBean: Ref.ObjectRef<ArrayList<DataListBean>>,
    private val onRefresh: PageRefreshLayout,
    private val recycler: RecyclerView,
    private val state: StateLayout?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.findBankList(etSearch.text()).apply {
            // A fresh list replaces the holder's element, so callers holding the Ref see the
            // latest result.
            listBean.element = if (dataList.isNullOrEmpty()) ArrayList() else dataList!!
        }.let {
            // The checker always returns false, so the layout never asks for a second page.
            onRefresh.addData(listBean.element, hasMore = BankListEmptyChecker(recycler, state))
        }
    }
}
