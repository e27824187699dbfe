package dialog

import android.app.Dialog
import android.content.Context
import com.zalnotix.module.base.R
import utils.getDoubleBtnDialog as twoButtonDialog

/** The account screens' names for a two-button prompt; texts are string resources. */
class DoubleBtnDialogSpec {
    var titleId: Int? = null
    var contentCenter: Boolean = true
    var contentId: Int? = null
    var cancelTxtId: Int = R.string.all_cancel
    var confirmTxtId: Int = R.string.all_confirm
    var confirmClick: (() -> Unit)? = null
}

/** A two-button prompt (see utils.getDoubleBtnDialog) described with the names above. */
fun Context.getDoubleBtnDialog(init: DoubleBtnDialogSpec.() -> Unit): Dialog {
    val spec = DoubleBtnDialogSpec().apply(init)
    return twoButtonDialog {
        titleRes = spec.titleId
        messageCentered = spec.contentCenter
        messageRes = spec.contentId
        cancelTextRes = spec.cancelTxtId
        confirmTextRes = spec.confirmTxtId
        onConfirm = spec.confirmClick
    }
}
