/*
 * A suspend callable ping step that does nothing when invoked.
 */
package app.coroutine

class EmptyPingCoroutine {
    suspend operator fun invoke() {
    }
}
