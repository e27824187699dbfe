/*
 * Runs the pre-close check and stores its outcome in resultCode.
 */
package delete.task

import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel
import app.handlers.ToastHelper

internal suspend fun DeleteViewModel.checkCloseAccount() {
    // A successful reply yields 1, otherwise the server's errCode; thrown errors only show a toast
    // and leave resultCode unchanged.
    runCatching {
        api.value.checkCloseAccount()
    }.onSuccess { r ->
        resultCode.value = if (r.isSuccessful) 1 else r.errCode
    }.onFailure {
        ToastHelper.showToast(it.message)
    }
}
