// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Coroutine scopes for requests. Each call starts one coroutine (on Dispatchers.Main unless told
// otherwise) and returns its Job in a NetCoroutineScope. Errors other than cancellation go to
// NetConfig.errorHandler.
// The lifecycle forms are cancelled when the owner reaches lifeEvent (ON_DESTROY by default),
// the View form when the view is detached from its window.

/** What the scope functions return: the coroutine's [job], and [finally] to run once it ends. */
class NetCoroutineScope(val job: Job) {
    /** Runs [block] on the main thread when the job ends, however it ends (its error, or null). */
    fun finally(block: (Throwable?) -> Unit): NetCoroutineScope = apply {
        job.invokeOnCompletion { e -> android.os.Handler(android.os.Looper.getMainLooper()).post { block(e) } }
    }
}

/** Not tied to any lifecycle. */
fun scopeNet(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = NetCoroutineScope(launchScope(dispatcher, block))

fun LifecycleOwner.scopeNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = NetCoroutineScope(launchScope(dispatcher, block).also { bindLifecycle(this, lifeEvent, it) })

fun View.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val job = launchScope(dispatcher, block)
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            job.cancel()
        }
    }
    addOnAttachStateChangeListener(listener)
    job.invokeOnCompletion { post { removeOnAttachStateChangeListener(listener) } }
    return NetCoroutineScope(job)
}

/** Same as scopeNetLife. */
fun LifecycleOwner.scope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = scopeNetLife(lifeEvent, dispatcher, block)

/**
 * Shows [dialog] (or NetConfig.dialogFactory's dialog) while [block] runs and dismisses it at the
 * end. Cancelling the dialog (when [cancelable]) cancels the block; so does ON_DESTROY.
 */
fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val shown = dialog ?: NetConfig.dialogFactory.onCreate(this)
    shown.setCancelable(cancelable)
    val job = launchScope(dispatcher, block)
    bindLifecycle(this, Lifecycle.Event.ON_DESTROY, job)
    if (!job.isCompleted && !isFinishing) {
        if (cancelable) shown.setOnCancelListener { job.cancel() }
        shown.show()
        job.invokeOnCompletion {
            runOnUiThread { if (shown.isShowing) runCatching { shown.dismiss() } }
        }
    }
    return NetCoroutineScope(job)
}

private fun launchScope(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job {
    val handler = CoroutineExceptionHandler { _, e -> NetConfig.errorHandler.onError(e) }
    val scope = CoroutineScope(SupervisorJob() + dispatcher + handler)
    return scope.launch(block = block)
}

private fun bindLifecycle(owner: LifecycleOwner, lifeEvent: Lifecycle.Event, job: Job) {
    val lifecycle = owner.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        job.cancel()
        return
    }
    val observer = LifecycleEventObserver { _, event ->
        if (event == lifeEvent) job.cancel()
    }
    lifecycle.addObserver(observer)
    job.invokeOnCompletion {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) lifecycle.removeObserver(observer)
        else android.os.Handler(android.os.Looper.getMainLooper()).post { lifecycle.removeObserver(observer) }
    }
}
