/*
 * Sends the close request and reports its outcome in the view model's message.
 */
package delete.task

import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel
import app.handlers.ToastHelper

/**
 * The message parameter shadows the view model's message property, so the result is written
 * through this.message.
 */
internal suspend fun DeleteViewModel.closeAccount(
    email: String?,
    countryCallingCode: String?,
    mobileNumber: String?,
    ticket: String,
    message: String
) {
    // A successful reply stores the literal "success", a rejected one stores the server's message,
    // and thrown errors only show a toast.
    runCatching {
        api.value.closeAccount(
            email = email,
            countryCallingCode = countryCallingCode,
            mobileNumber = mobileNumber,
            ticket = ticket,
            message = message
        )
    }.onSuccess { r ->
        this.message.value = if (r.isSuccessful) "success" else r.message
    }.onFailure {
        ToastHelper.showToast(it.message)
    }
}
