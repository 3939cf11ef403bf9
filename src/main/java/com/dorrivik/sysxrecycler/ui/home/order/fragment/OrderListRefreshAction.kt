/*
 * Suspend handler that ignores its scope and text argument and starts a refresh on the fragment's
 * refresh layout.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import com.dorrivik.sysxrecycler.databinding.FragmentOrderListBinding
import kotlinx.coroutines.CoroutineScope

class OrderListRefreshAction(private val binding: FragmentOrderListBinding) :
    suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, _content: String) {
        binding.refresh.refresh()
    }
}
