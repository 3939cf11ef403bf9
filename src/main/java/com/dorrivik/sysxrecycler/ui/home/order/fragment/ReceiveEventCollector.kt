/*
 * Reads the shared broadcast channel until the subscription ends, passing each String payload
 * whose tag matches to block within the given scope.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

class ReceiveEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(event: Any) -> Unit
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val subscription = broadcastChannel.openSubscription()
        try {
            val iterator = subscription.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (event.event is String) {
                    // An empty tags array accepts events with any tag.
                    if(tags.isEmpty() || tags.contains(event.tag)) {
                        scope.block(event.event)
                    }
                }
            }
        } finally {
            // Cancelling in finally releases the subscription when the coroutine is cancelled or
            // block throws.
            subscription.cancel()
        }
    }
}
