package com.dorrivik.sysxrecycler.ui.home

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the subscription lasts, so call it from its own coroutine.
 */
suspend inline fun <reified T> CoroutineScope.receiveAnyEvent3(
    tags: Array<out String>,
    noinline block: suspend CoroutineScope.(T) -> Unit
) {
    // Runs block inline for each match, so a slow block holds back the next events.
    val subscription = broadcastChannel.openSubscription()
    try {
        for (event in subscription) {
            // An empty tag list accepts every tag
            if (event.event is T && (tags.isEmpty() || event.tag in tags)) block(event.event as T)
        }
    } finally {
        subscription.cancel()
    }
}
