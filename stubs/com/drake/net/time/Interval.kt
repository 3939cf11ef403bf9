// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A timer on the main thread, started by [start].
 * - Interval(end, period, unit, start): counts from [start] to [end] (down when start > end), one
 *   value per period; the first value comes after [initialDelay]. After the value [end] and one
 *   more period, the finish blocks run. Interval(1, 1, TimeUnit.SECONDS, 60) counts 60, 59 ... 1.
 * - Interval(period, unit): never ends, counting 0, 1, 2 ... until [cancel].
 * [subscribe] blocks get each value; [cancel] stops without calling the finish blocks.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) :
        this(-1, period, unit, 0, initialDelay) {
        endless = true
    }

    private var endless = false
    private val subscribers = ArrayList<(Long) -> Unit>()
    private val finishers = ArrayList<(Long) -> Unit>()
    private var job: Job? = null

    /** The value most recently delivered. */
    var count: Long = start
        private set

    fun subscribe(block: (Long) -> Unit): Interval = apply { subscribers += block }

    fun finish(block: (Long) -> Unit): Interval = apply { finishers += block }

    /** Starts counting from the beginning (a running count is restarted). */
    fun start(): Interval = apply {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            val step = if (endless || end >= start) 1L else -1L
            var value = start
            delay(unit.toMillis(initialDelay))
            while (true) {
                count = value
                subscribers.toList().forEach { it(value) }
                delay(unit.toMillis(period))
                if (!endless && value == end) break
                value += step
            }
            finishers.toList().forEach { it(count) }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    /** Cancels the count when [owner] reaches ON_DESTROY. */
    fun life(owner: LifecycleOwner): Interval = life(owner, Lifecycle.Event.ON_DESTROY)
}

/** Cancels the count when [owner] reaches [event]. */
fun Interval.life(owner: LifecycleOwner, event: Lifecycle.Event): Interval = apply {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) cancel() })
}
