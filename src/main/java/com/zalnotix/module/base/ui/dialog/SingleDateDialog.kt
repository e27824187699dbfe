/*
 * Shows a date picker limited to 1 January 1970 through 31 December of the current year. Each
 * picker change goes through the inherited state and label, and Done hands the date to the
 * listener. onCreateDialog builds the dialog and its views. onActivityCreated then attaches the
 * fragment view, makes the dialog itself non-cancelable, and sends Back, Escape and touches on the
 * window's decor view to dismiss. The local cancelable flag gates only the touch path.
 */
package com.zalnotix.module.base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.zalnotix.module.base.R
import android.app.Dialog as PickerDialog
import top.defaults.view.DateTimePickerView
import java.util.Calendar
import java.util.GregorianCalendar

class SingleDateDialog : BaseDateDialog(), View.OnTouchListener {

    @JvmField
    var onSelectDateListener: OnSelectDateListener? = null

    var startYear = 0
    val minYear = 1970
    var endYear = 0
    val maxYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var cancelable = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // With showsDialog briefly false, the superclass skips its own dialog setup, which the
        // code below performs with different cancel handling.
        val isShowsDialog = showsDialog
        showsDialog = false
        super.onActivityCreated(savedInstanceState)
        showsDialog = isShowsDialog
        val view = view
        val dialog = dialog
        if (dialog != null) {
            if (view != null) {
                if (view.parent != null) {
                    // The fragment view is about to become the dialog's content, so it must not
                    // already have a parent.
                    throw IllegalStateException(
                        "DialogFragment can not be attached to a container view"
                    )
                }
                dialog.setContentView(view)
            }
            val activity = activity
            if (activity != null) {
                dialog.setOwnerActivity(activity)
            }
            dialog.setCancelable(false)
            // The !! throws if the dialog has no window; touches on its decor view reach onTouch.
            dialog.window!!.decorView.setOnTouchListener(this)
            // Back and Escape always dismiss, as the dialog itself is not cancelable
            dialog.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    dismiss()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            if (savedInstanceState != null) {
                // DialogFragment saves the dialog's state under this key.
                val dialogState = savedInstanceState.getBundle("android:savedDialogState")
                if (dialogState != null) {
                    dialog.onRestoreInstanceState(dialogState)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = PickerDialog(activity)
        dialog.setContentView(R.layout.dialog_single_date)

        /* startYear and endYear */
        startYear = minYear
        // maxYear is read when the fragment is created, so a dialog opened in 2024 ends at 31
        // December 2024.
        endYear = maxYear

        dialog.setCanceledOnTouchOutside(false)
        dateTimePicker = dialog.findViewById<DateTimePickerView>(R.id.dtpvCurrentTime)
        selectDateView = dialog.findViewById(R.id.tvSelectDate)

        // Month 0 is January, and 11 on the end date is December.
        dateTimePicker.setStartDate(GregorianCalendar(startYear, 0, 1))
        dateTimePicker.setSelectedDate(selectedDate)
        // currentTime is never null, so this always runs, syncing selectedDate and filling the
        // label before the end date is applied.
        currentTime?.let {
            setDate(it)
            updateDateText(currentTime)
        }
        dateTimePicker.setEndDate(GregorianCalendar(endYear, 11, 31))

        dateTimePicker.setOnSelectedDateChangedListener { date ->
            currentTime = date
            // currentTime now refers to the picker's calendar, and setDate copies its date into
            // selectedDate.
            setDate(currentTime)
            updateDateText(currentTime)
        }

        dialog.findViewById<View>(R.id.btn_picker_cancel).setOnClickListener {
            // Cancel closes without calling the listener.
            dialog.cancel()
        }
        dialog.findViewById<View>(R.id.btn_picker_done).setOnClickListener {
            onSelectDateListener?.onDateSelected(currentTime)
            dialog.dismiss()
        }
        return dialog
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val dialog = dialog
        // Any touch reaching the decor view dismisses while the flag is true; otherwise false lets
        // the event continue.
        if (dialog != null && cancelable && dialog.isShowing) {
            dismiss()
            return true
        }
        return false
    }

    /**
     * Does not call super, so DialogFragment's own cancelable state is left unchanged.
     */
    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    interface OnSelectDateListener {
        fun onDateSelected(calendar: Calendar)
    }

    fun setOnSelectDateListener(onSelectDateListener: OnSelectDateListener?) {
        // A null argument throws NullPointerException through !!.
        this.onSelectDateListener = onSelectDateListener!!
    }
}
