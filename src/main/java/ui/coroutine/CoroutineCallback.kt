/*
 * Work and error handler used by launchScoped. By default both do nothing.
 */
package ui.coroutine

data class CoroutineCallback(
    var block: suspend () -> Unit = {},
    var onError: (Throwable) -> Unit = IgnoreError
)
