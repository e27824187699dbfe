/*
 * Coroutine exception handler registered under the CoroutineExceptionHandler key. It passes each
 * uncaught exception to the callback's onError as that field stands when the exception arrives.
 */
package ui.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ErrorHandler(
    val callback: CoroutineCallback,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        callback.onError(e)
    }
}
