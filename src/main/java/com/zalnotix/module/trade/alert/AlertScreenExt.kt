package com.zalnotix.module.trade.alert

import android.content.Context
import androidx.annotation.StringRes
import app.handlers.LoadState
import app.handlers.showToast
import app.paging.PagingViewModel
import app.ui.dialogs.LoadingDialog
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import kotlinx.coroutines.flow.Flow

/**
 * Runs [request] for the alert screens as a one-value Flow. A successful list value replaces the
 * data (first page); a failed or thrown request reports its message and the error state and is
 * emitted as an unsuccessful BaseInfo, so collectors can still tell the outcome.
 */
fun <T, R> PagingViewModel<T>.flow(request: suspend () -> BaseInfo<R>): Flow<BaseInfo<R>> =
    kotlinx.coroutines.flow.flow {
        updateStatus(LoadState.Loading)
        val info = try {
            request()
        } catch (e: Throwable) {
            BaseInfo<R>(null, false, -1, false, ExceptionMessages.getMessage(e), e)
        }
        if (info.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            (info.value as? List<T>)?.let { onDataLoaded(initialPage, it) }
        } else {
            handleError(info.throwable ?: com.zalnotix.module.base.models.ResponseError(info.errCode, info.message ?: ""))
            updateStatus(LoadState.Error)
        }
        emit(info)
    }

/** Whether the server reported success; [showError] also shows its message as a toast on failure. */
fun BaseInfo<*>.checkResponse(showError: Boolean): Boolean {
    if (!isSuccessful && showError) {
        message.showToast()
    }
    return isSuccessful
}

fun Context.toast(@StringRes text: Int) = getString(text).showToast()

/** Shows the loading dialog while [visible] is true and closes it otherwise. */
fun LoadingDialog.show(visible: Boolean?) {
    if (visible == true) show() else dismiss()
}
