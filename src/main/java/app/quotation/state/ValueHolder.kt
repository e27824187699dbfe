/*
 * Wraps a fixed value together with a mutable initialized flag that starts false.
 */
package app.quotation.state

class ValueHolder<T>(
    val value: T,
) {
    @JvmField var initialized = false
}
