/*
 * Runs init to configure the callback, then launches its block in this scope. Uncaught exceptions
 * are routed through ErrorHandler to onError.
 */
@file:JvmName("ScopeBuilderKt")

package ui.coroutine

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchScoped(init: CoroutineCallback.() -> Unit) {
    val callback = CoroutineCallback().apply(init)
    launch(ErrorHandler(callback) + EmptyCoroutineContext) { callback.block() }
}
