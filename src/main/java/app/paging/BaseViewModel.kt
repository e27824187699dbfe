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
    private val pageEvent = OneTimeLiveData<Int>()
    private val errorMessage = OneTimeLiveData<String>()
    private val finishEvent = OneTimeLiveData<Boolean>()
    private val loadState = MutableLiveData<Int>()

    /**
     * A ResponseError shows its own msg; any other throwable gets a message from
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

    /**
     * Success gives way only to Empty, and Empty ignores Loading. For example, after Success, a
     * later Error or Loading is dropped.
     */
    fun updateStatus(status: LoadState) {
        if (this.status == LoadState.Success && status != LoadState.Empty) {
            return
        }
        if (this.status == LoadState.Empty && status == LoadState.Loading) {
            return
        }
        this.status = status
        this.loadState.value = status.toLoadState()
    }

    final override fun getLoadState(): MutableLiveData<Int> = loadState

    final override fun getFinishEvent(): OneTimeLiveData<Boolean> = finishEvent

    final override fun getErrorMessage(): OneTimeLiveData<String> = errorMessage

    final override fun getPageEvent(): OneTimeLiveData<Int> = pageEvent
}
