/*
 * Submits the verification code and, on success, stores the returned ticket in the view model's
 * message for the later close request.
 */
package delete.task

import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel
import app.handlers.ToastHelper

internal suspend fun DeleteViewModel.submitVerification(
    email: String?,
    countryCallingCode: String?,
    mobileNumber: String?,
    type: String,
    code: String
) {
    // A rejected reply toasts the server's message and a thrown error toasts its own; neither
    // changes message.
    runCatching {
        api.value.submitVerification(
            email = email,
            countryCallingCode = countryCallingCode,
            mobileNumber = mobileNumber,
            type = type,
            code = code
        )
    }.onSuccess { r ->
        if (r.isSuccessful) {
            // This is null when the reply carries no model.
            message.value = r.value?.ticket
        } else {
            ToastHelper.showToast(r.message)
        }
    }.onFailure {
        ToastHelper.showToast(it.message)
    }
}
