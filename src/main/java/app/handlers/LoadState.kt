/*
 * Four load states, which toLoadState maps to the fixed integers 1, 2, 3 and 5.
 */
package app.handlers

enum class LoadState {
    Loading,
    Success,
    Empty,
    Error;

    fun toLoadState(): Int {
        return when (this) {
            Loading -> 1
            Success -> 2
            Empty -> 3
            Error -> 5
        }
    }
}
