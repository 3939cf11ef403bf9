package com.dorrivik.sysxrecycler.common

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.getBindingAdapter
import com.drake.statelayout.StateLayout
import com.elvora.extension.gone
import com.elvora.extension.visible

class BankListEmptyChecker(
    private val recycler: RecyclerView,
    private val state: StateLayout?
) : (BindingAdapter) -> Boolean {
    override fun invoke(addData: BindingAdapter): Boolean {
        // A null models list does not count as empty, so the recycler is made visible instead of
        // showing the empty state.
        if (recycler.getBindingAdapter().models?.isEmpty() == true) {
            state?.showEmpty()
            recycler.gone()
        } else {
            state?.showContent()
            recycler.visible()
        }
        // The bank list is loaded in one page, so there is never more to load
        return false
    }
}
