package utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.handlers.DialogUtils
import app.handlers.ScreenUtils
import com.zalnotix.module.base.R

/** What a two-button prompt shows and does; texts are string resources. */
class DoubleBtnDialogParams {
    var titleRes: Int? = null
    var messageRes: Int? = null
    /** The message centred (default) or left-aligned. */
    var messageCentered: Boolean = true
    var cancelTextRes: Int = R.string.all_cancel
    var confirmTextRes: Int = R.string.all_confirm
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
}

/**
 * A centred prompt with a cancel and a confirm button (layout dialog_buttons_center). Either
 * button closes it; confirm then runs onConfirm, cancel runs onCancel. Returned unshown.
 */
fun Context.getDoubleBtnDialog(init: DoubleBtnDialogParams.() -> Unit): Dialog {
    val params = DoubleBtnDialogParams().apply(init)
    val dialog = Dialog(this, R.style.AlertDialogStyle)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_buttons_center, null, false)
    dialog.setContentView(view)
    dialog.window?.let { DialogUtils.applyDialogWindow(it, dialog, ScreenUtils.getScreenWidth() * 4 / 5) }
    val title = view.findViewById<TextView>(R.id.tvTitle)
    val titleRes = params.titleRes
    if (titleRes == null) title.visibility = View.GONE else title.setText(titleRes)
    val shown = view.findViewById<TextView>(if (params.messageCentered) R.id.tvCenterContent else R.id.tvNormalContent)
    val hidden = view.findViewById<TextView>(if (params.messageCentered) R.id.tvNormalContent else R.id.tvCenterContent)
    hidden.visibility = View.GONE
    shown.visibility = View.VISIBLE
    params.messageRes?.let { shown.setText(it) }
    view.findViewById<TextView>(R.id.tvCancel).apply {
        setText(params.cancelTextRes)
        setOnClickListener {
            dialog.dismiss()
            params.onCancel?.invoke()
        }
    }
    view.findViewById<TextView>(R.id.tvCommit).apply {
        setText(params.confirmTextRes)
        setOnClickListener {
            dialog.dismiss()
            params.onConfirm?.invoke()
        }
    }
    return dialog
}
