/*
 * Builds a centered confirmation dialog: the caller's lambda fills a DeleteAlertParams, whose
 * title, content and button texts are then applied to the inflated layout. Touches outside do not
 * cancel it, and the caller must show the returned dialog.
 */
package app.trade.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.handlers.DialogBuilderClickListener
import app.handlers.ScreenUtils
import com.zalnotix.module.user.R

class DeleteAlertDialog {
    companion object {
        @JvmStatic
        fun createDeleteAlert(
            context: Context,
            function: (DeleteAlertParams) -> Unit
        ): Dialog {
            val deleteAlertParams = DeleteAlertParams()
            // The lambda runs before any view exists; the texts are read from the params once,
            // below.
            function.invoke(deleteAlertParams)
            val dialog = Dialog(context, R.style.AlertDialogStyle)
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.dialog_delete_alert, null, false)
            dialog.setContentView(inflate)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.run {
                setGravity(Gravity.CENTER)

                val lp = attributes
                // The width is four fifths of the screen in integer math, e.g. 1080 px gives 864,
                // and the height wraps the content.
                lp.width = ScreenUtils.getScreenWidth() * 4 / 5
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.onWindowAttributesChanged(lp)
            }
            // The title is set and made visible only when a title id is given; otherwise the
            // layout's own visibility stays.
            deleteAlertParams.titleResId?.let {
                inflate.findViewById<TextView>(R.id.tvTitle).setText(it)
                inflate.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            }
            deleteAlertParams.contentResId?.let {
                inflate.findViewById<TextView>(R.id.tvContent).setText(it);
            }

            // The cancel listener gets the dialog, the params and 1, and
            // DialogBuilderClickListener decides what that 1 selects.
            val tvCancel = inflate.findViewById<TextView>(R.id.tvCancel)
            tvCancel.setText(deleteAlertParams.cancelTextResId)
            tvCancel.setOnClickListener(
                DialogBuilderClickListener(
                    dialog,
                    deleteAlertParams,
                    1
                )
            )
            val tvCommit = inflate.findViewById<TextView>(R.id.tvCommit)
            tvCommit.setText(deleteAlertParams.confirmTextResId)
            tvCommit.setOnClickListener(
                DismissClickListener(dialog, deleteAlertParams)
            )
            return dialog
        }
    }
}
