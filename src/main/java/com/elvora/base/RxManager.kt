package com.elvora.base

import android.os.Handler
import android.os.Looper

/**
 * A string-keyed event bus: post(event, payload) reaches every on(event) handler of every
 * RxManager, on the main thread, until clear() removes the handlers this RxManager added.
 */
class RxManager {
    private val own = mutableListOf<Pair<String, (Any) -> Unit>>()

    fun on(event: String, action: (Any) -> Unit) {
        synchronized(handlers) { handlers.getOrPut(event) { mutableListOf() }.add(action) }
        own.add(event to action)
    }

    fun clear() {
        synchronized(handlers) { own.forEach { (event, action) -> handlers[event]?.remove(action) } }
        own.clear()
    }

    fun post(event: String, payload: Any) {
        val targets = synchronized(handlers) { handlers[event]?.toList() }.orEmpty()
        targets.forEach { main.post { it(payload) } }
    }

    companion object {
        private val handlers = HashMap<String, MutableList<(Any) -> Unit>>()
        private val main = Handler(Looper.getMainLooper())
    }
}
