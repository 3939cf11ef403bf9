// Stand-in for com.drake.channel (not served by any registry here): written from this project's callers; events fanned out to kotlinx Channels.
package com.drake.channel

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/** One event: the payload and its tag (null when sent without one). */
class ChannelEvent(val event: Any?, val tag: String?)

/**
 * Fans each sent event out to every open subscription. (kotlinx BroadcastChannel, which offered
 * the same openSubscription(), is deprecated at ERROR level in kotlinx-coroutines 1.9.)
 */
class EventBroadcast {
    private val subscriptions = CopyOnWriteArrayList<Channel<ChannelEvent>>()

    /** A new unbounded subscription; cancel it (or its consumer) to unsubscribe. */
    fun openSubscription(): ReceiveChannel<ChannelEvent> {
        val channel = Channel<ChannelEvent>(Channel.UNLIMITED)
        subscriptions += channel
        channel.invokeOnClose { subscriptions -= channel }
        return channel
    }

    fun send(event: ChannelEvent) {
        subscriptions.forEach { it.trySend(event) }
    }
}

/** Every sent event passes through here; receivers each open their own subscription. */
val broadcastChannel = EventBroadcast()

/** Sends [event] with [tag] to the subscriptions open now (receivers run on the main thread). */
fun sendEvent(event: Any, tag: String? = null) {
    broadcastChannel.send(ChannelEvent(event, tag))
}

/**
 * Runs [block] on the main thread for each event of type [T] whose tag is one of [tags] (any tag
 * when none are given), until this owner reaches [lifeEvent]. An error thrown by [block] is
 * logged and the receiver keeps listening.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    // Opened now, so events sent right after this call are not missed.
    val subscription = broadcastChannel.openSubscription()
    val job = ChannelScope(this, lifeEvent).launch {
        for (item in subscription) {
            val event = item.event
            if (event is T && (tags.isEmpty() || item.tag in tags)) {
                try {
                    block(event as T)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("Channel", "receiveEvent block failed", e)
                }
            }
        }
    }
    job.invokeOnCompletion { subscription.cancel() }
    return job
}
