/*
 * A click triggers autoRefresh on the layout; a null layout does nothing.
 */
package com.dorrivik.sysxrecycler.common

import android.view.View
import com.drake.brv.PageRefreshLayout

class BankRefreshClickListener(private val refresh: PageRefreshLayout?) : (View) -> Unit {
    override fun invoke(it: View) {
        refresh?.autoRefresh()
    }
}
