/*
 * Builds the final account-deletion confirmation dialog for a DeleteFinalFragment. Its confirm
 * action reads the contact details and ticket from the fragment arguments, assembles the chosen
 * reason text and launches DeleteViewModel.closeAccount in the view model's coroutine scope, while
 * cancel only dismisses confirmDialog.
 */
package app.user.delete

import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.trade.ui.DeleteAlertParams
import com.zalnotix.module.user.R
import com.zalnotix.module.user.setting.delete.view.DeleteFinalFragment
import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel
import delete.task.closeAccount
import kotlinx.coroutines.launch

class DeleteFinalAlertLambda(val fragment: DeleteFinalFragment) : (DeleteAlertParams) -> Unit {

    override fun invoke(params: DeleteAlertParams) {
        params.titleResId = null
        params.contentResId = R.string.dialog_delete_account_confirm_content
        params.cancelTextResId = R.string.dialog_delete_account_confirm_yes
        params.confirmTextResId = R.string.dialog_delete_account_confirm_no
        // Does nothing when the fragment has no arguments bundle.
        params.confirmAction = {
            val bundle = fragment.arguments
            if (bundle != null) {
                val email = bundle.getString("email")
                val areaCode = bundle.getString("countryCallingCode")
                val phone = bundle.getString("mobileNumber")
                // Only the ticket falls back to an empty string; email, area code and phone are
                // passed on as null when absent.
                val verifyCode = bundle.getString("ticket") ?: ""
                val reason = StringBuilder().also {
                    // selectedReasonIndex must be a valid index into reasonResIds, or this lookup
                    // throws.
                    it.append(fragment.getString(fragment.reasonResIds[fragment.selectedReasonIndex]))
                    // The last reason option carries the user's own free-text explanation
                    if (fragment.selectedReasonIndex == fragment.reasonResIds.size - 1) {
                        // The cast requires etMoreReason to be present in the cached views as an
                        // EditText.
                        val moreReason = (fragment.findCachedViewById(R.id.etMoreReason) as EditText).text
                        it.append(": ").append(moreReason)
                    }
                }.toString()
                val viewModel: DeleteViewModel = fragment.viewModelLazy.value
                // Launched in viewModelScope, so the call is cancelled if the view model is
                // cleared before it finishes.
                viewModel.viewModelScope.launch { viewModel.closeAccount(email, areaCode, phone, verifyCode, reason) }
            }
        }
        params.cancelAction = {
            fragment.confirmDialog.dismiss()
        }
    }

}
