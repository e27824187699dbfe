/*
 * Adds a mutable integer load state to the base event streams.
 */
package app.paging

import androidx.lifecycle.MutableLiveData

interface LoadStateProvider : BaseEvents {
    val loadState: MutableLiveData<Int>
}
