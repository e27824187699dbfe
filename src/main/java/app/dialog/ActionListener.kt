/*
 * A single-method callback, the type SingleButtonDialog keeps as its shared activeCallback.
 */
package app.dialog

interface ActionListener {
    fun onAction()
}
