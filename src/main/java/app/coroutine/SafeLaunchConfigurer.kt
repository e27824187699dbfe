/*
 * Sets a CoroutineCallback's block to an empty lambda and its onError to a handler that ignores
 * every throwable.
 */
package app.coroutine

import ui.coroutine.CoroutineCallback

object SafeLaunchConfigurer : (CoroutineCallback) -> Unit {

    override fun invoke(safeLaunch: CoroutineCallback) {
        safeLaunch.block = {}
        safeLaunch.onError = IgnoreErrorHandler
    }

    private object IgnoreErrorHandler : (Throwable) -> Unit {

        override fun invoke(e: Throwable) {
        }
    }
}
