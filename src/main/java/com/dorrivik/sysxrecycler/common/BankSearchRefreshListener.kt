/*
 * Handles a refresh of the bank list. Each refresh builds a new BankListLoader and runs it in a
 * network coroutine scope tied to the refresh layout. The loader reads the search text only when
 * it runs, so edits made before a refresh are used.
 */
package com.dorrivik.sysxrecycler.common

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.drake.statelayout.StateLayout
import com.elvora.bean.DataListBean
import kotlin.jvm.internal.Ref

class BankSearchRefreshListener(
    private val etSearch: EditText,
    private val listBean: Ref.ObjectRef<ArrayList<DataListBean>>,
    private val recycler: RecyclerView,
    private val state: StateLayout?
) : (PageRefreshLayout) -> Unit {
    override fun invoke(onRefresh: PageRefreshLayout) {
        onRefresh.scopeNetLife(
            block = BankListLoader(etSearch, listBean, onRefresh, recycler, state)
        )
    }
}
