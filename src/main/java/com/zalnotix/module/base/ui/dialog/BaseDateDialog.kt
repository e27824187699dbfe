/*
 * Holds the date state shared by date picker dialogs: currentTime, a selectedDate starting at
 * today's midnight, and a label and picker that subclasses must assign before use. setDate copies
 * only year, month and day into both calendars, and updateDateText writes currentTime into the
 * label in a locale-dependent order.
 */
package com.zalnotix.module.base.ui.dialog

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.handlers.LocaleHelper
import top.defaults.view.DateTimePickerView
import java.util.Calendar
import java.util.GregorianCalendar

abstract class BaseDateDialog : DialogFragment() {

    var currentTime = Calendar.getInstance()
    var selectedDate: Calendar = GregorianCalendar(
        currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH),
        currentTime.get(Calendar.DAY_OF_MONTH)
    )
    /**
     * Both lateinit views throw UninitializedPropertyAccessException if read before a subclass
     * assigns them.
     */
    lateinit var selectDateView: TextView
    lateinit var dateTimePicker: DateTimePickerView

    fun setDate(currentTime: Calendar) {
        val year = currentTime.get(Calendar.YEAR)
        val month = currentTime.get(Calendar.MONTH)
        val day = currentTime.get(Calendar.DAY_OF_MONTH)
        // Calendar.set(year, month, day) leaves the time-of-day fields as they were.
        selectedDate.set(year, month, day)
        this.currentTime.set(year, month, day)
    }

    fun updateDateText(currentTime: Calendar) {
        // Values come from the field this.currentTime, not from the parameter.
        val day = this.currentTime.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so 5 March 2024 (MONTH 2) shows as 5/3/2024, or 2024/3/5
        // for Chinese.
        val month = this.currentTime.get(Calendar.MONTH) + 1
        val year = this.currentTime.get(Calendar.YEAR)
        // Year-first order for Chinese, day-first otherwise
        if (LocaleHelper.isChinese(activity)) {
            selectDateView.text = "${year}/${month}/${day}"
        } else {
            selectDateView.text = "${day}/${month}/${year}"
        }
    }
}
