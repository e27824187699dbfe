/*
 * Builds a two-button confirmation dialog from a DialogParams that the caller's lambda fills in,
 * and returns it without showing it, so the caller must call show(). The centerContent flag picks
 * both the layout and which content TextView gets the message. The window is centered at four
 * fifths of the screen width. Cancel only dismisses the dialog, while confirm dismisses it first
 * and then runs onConfirm.
 */
package app.handlers

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnotix.module.base.R

fun Context.showButtonDialog(configure: DialogParams.() -> Unit): Dialog {
    val params = DialogParams().apply(configure)
    val dialog = Dialog(this, R.style.AlertDialogStyle)
    var contentView: View = LayoutInflater.from(this).inflate(if (params.centerContent) R.layout.dialog_buttons_center else R.layout.dialog_buttons_normal, null, false)
    dialog.setContentView(contentView)
    dialog.setCanceledOnTouchOutside(false)
    val dialogWindow = dialog.window
    if (dialogWindow != null) {
        val lp = dialogWindow.attributes
        dialogWindow.setGravity(Gravity.CENTER)
        // For a 1080 px wide screen this gives 864. Multiplying before dividing avoids losing
        // precision to integer division.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5 //设置dialog宽度为屏幕的4/5
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
    }
    val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
    // The title is made visible only when titleRes is set. Otherwise the layout's own visibility
    // is left in place.
    params.titleRes?.let {
        tvTitle.setText(it)
        tvTitle.visibility = View.VISIBLE
    }
    val tvContent = contentView.findViewById<TextView>(if (params.centerContent) R.id.tvCenterContent else R.id.tvNormalContent)
    params.messageRes?.let {
        tvContent.setText(it)
    }
    val btnCancel = contentView.findViewById<TextView>(R.id.tvCancel)
    btnCancel.setText(params.cancelTextRes)
    btnCancel.setOnClickListener { dialog.dismiss() }
    val btnCommit = contentView.findViewById<TextView>(R.id.tvCommit)
    btnCommit.setText(params.confirmTextRes)
    btnCommit.setOnClickListener { dialog.dismiss() ; params.onConfirm?.invoke() }
    return dialog
}
