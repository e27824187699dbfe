/*
 * Start, finish and error signals; onError carries a transaction id and a retry flag.
 */
package app.camera

interface NetverifyCallback {
    fun onStart()
    fun onFinish()
    fun onError(netverifyTxId: String?, retry: Boolean)
}
