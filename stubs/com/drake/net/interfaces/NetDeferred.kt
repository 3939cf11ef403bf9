// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.interfaces

import kotlinx.coroutines.Deferred

/** Wraps the Deferred of a request; await() returns its result or throws its error. */
class NetDeferred<M>(val deferred: Deferred<M>) {
    suspend fun await(): M = deferred.await()
}
