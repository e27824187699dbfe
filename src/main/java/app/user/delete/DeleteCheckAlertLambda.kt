/*
 * Fills a DeleteAlertParams with the content of a cannot-delete-account dialog for a
 * DeleteCheckFragment. Invoked as a function on the params, it sets the text resources and two
 * button actions, and the cancel action branches on the error code given at construction.
 */
package app.user.delete

import app.handlers.ActivityStack
import app.event.StatusEvent
import app.trade.ui.DeleteAlertParams
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.user.R
import com.zalnotix.module.user.setting.delete.view.DeleteCheckFragment

class DeleteCheckAlertLambda(
    private val message: Int,
    private val fragment: DeleteCheckFragment,
    private val errCode: Int
) : (DeleteAlertParams) -> Unit {

    override fun invoke(params: DeleteAlertParams) {
        params.titleResId = R.string.dialog_cannot_delete_account
        params.contentResId = message
        params.cancelTextResId = R.string.dialog_btn_ok
        params.confirmTextResId = R.string.dialog_btn_to_look
        params.confirmAction = {
            fragment.deleteDialog?.dismiss()
        }
        // The cancel action chooses by errCode: 20019 opens a WebActivity, 20029 and 20030 close
        // every activity except the main one and emit status 3 or 2, and any other code only
        // dismisses the dialog.
        params.cancelAction = {
            when(errCode) {
                20019 -> {
                    WebActivity.Launcher.start(fragment.requireContext(), sWsswsWs_2.sssWssssWw(), true)
                }
                20029 -> {
                    ActivityStack.getInstance().finishAllExceptMain()
                    StatusEvent.emit(3)
                }
                20030 -> {
                    ActivityStack.getInstance().finishAllExceptMain()
                    StatusEvent.emit(2)
                }
                else -> fragment.deleteDialog?.dismiss()
            }

        }
    }

}
