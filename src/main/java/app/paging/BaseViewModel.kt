/*
 * A base view model that holds the shared event streams and load state. It turns errors into
 * message events and filters status changes.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.handlers.LoadState
import com.zalnotix.module.base.models.ResponseError
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.base.utils.ext.OneTimeLiveData

open class BaseViewModel :
    LoadStateProvider,
    BaseEvents {
    var status: LoadState? = null
    final override val pageEvent = OneTimeLiveData<Int>()
    final override val errorMessage = OneTimeLiveData<String>()
    final override val finishEvent = OneTimeLiveData<Boolean>()
    final override val loadState = MutableLiveData<Int>()

    /**
     * A ResponseError supplies its own msg, while other throwables are mapped through
     * ExceptionMessages.
     */
    fun handleError(e: Throwable) {
        if (e is ResponseError) {
            val msg = e.msg
            errorMessage.setEventValue(msg)
        } else {
            val msg = ExceptionMessages.getMessage(e)
            errorMessage.setEventValue(msg)
        }
    }

    fun updateStatus(status: LoadState) {
        // After Success, only Empty can replace it, so a later Error or Loading is dropped. After
        // Empty, only Loading is dropped.
        if (this.status == LoadState.Success && status != LoadState.Empty) {
            return
        }
        if (this.status == LoadState.Empty && status == LoadState.Loading) {
            return
        }
        this.status = status
        this.loadState.value = status.toLoadState()
    }
}
