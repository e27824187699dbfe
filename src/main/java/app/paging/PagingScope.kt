/*
 * Holds the callbacks set through PagingConfigurator in public fields that FragmentPaging's
 * observers read. Each setter replaces any earlier callback, and any callback never set stays
 * null.
 */
package app.paging

import app.quotation.state.RefreshState

class PagingScope<T> : PagingConfigurator<T> {
    @JvmField var stateCallback: ((RefreshState) -> Unit)? = null
    @JvmField var dataCallback: ((List<T>) -> Unit)? = null
    @JvmField var pageCallback: ((Int) -> Unit)? = null

    override fun setStateCallback(callback: (RefreshState) -> Unit) {
        stateCallback = callback
    }

    override fun setDataCallback(callback: (List<T>) -> Unit) {
        dataCallback = callback
    }

    override fun setPageCallback(callback: (Int) -> Unit) {
        pageCallback = callback
    }
}
