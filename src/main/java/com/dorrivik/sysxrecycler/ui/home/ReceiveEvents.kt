/*
 * Subscribes to the broadcast channel and, until cancelled, hands each non-null event to the
 * block; an empty tag list accepts every tag.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.receiveEvents(
    vararg tag: String,
    block: suspend CoroutineScope.(event: Any) -> Unit
) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (it in subscription) {
            if (it.event == null) continue
            if (tag.isEmpty() || tag.contains(it.tag)) {
                block(this, it.event!!)
            }
        }
    } finally {
        // Cancelling in finally releases the subscription however the loop ends.
        subscription.cancel()
    }
}
