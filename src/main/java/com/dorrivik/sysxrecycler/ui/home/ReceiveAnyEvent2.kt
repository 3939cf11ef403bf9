package com.dorrivik.sysxrecycler.ui.home

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the subscription lasts, so call it from its own coroutine.
 */
suspend inline fun <reified T> CoroutineScope.receiveAnyEvent2(
    tags: Array<out String>,
    noinline block: suspend CoroutineScope.(T) -> Unit
) {
    // The same subscription as receiveEvent, which cancels it when the collector ends.
    receiveEvent(tags, block)
}
