/*
 * Default error handler that swallows every throwable it receives.
 */
package ui.coroutine

object IgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
