/*
 * Confirm button handler for a single date picker dialog. It copies the picker's current time into
 * the selected date, hands that date to the select listener, and closes the hosting dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.zalnotix.module.base.ui.dialog.SingleDateDialog;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SingleDateConfirmListener implements View.OnClickListener {
    public final SingleDateDialog dateDialog;
    public final Dialog parentDialog;

    public SingleDateConfirmListener(SingleDateDialog dateDialog, Dialog parentDialog) {
        this.dateDialog = dateDialog;
        this.parentDialog = parentDialog;
    }

    @Override
    public final void onClick(View view) {
        SingleDateDialog dateDialog = this.dateDialog;
        Dialog parentDialog = this.parentDialog;
        Intrinsics.checkNotNullParameter(dateDialog, "this$0");
        Intrinsics.checkNotNullParameter(parentDialog, "$dialog");
        // With no listener set, the picker's time is not saved as the selection, but the dialog is
        // still dismissed below.
        if (dateDialog.onSelectDateListener != null) {
            Calendar calendar = dateDialog.getCurrentTime();
            Intrinsics.checkNotNullExpressionValue(calendar, "currentTime");
            dateDialog.setSelectedDate(calendar);
            SingleDateDialog.OnSelectDateListener onSelectDateListener = dateDialog.onSelectDateListener;
            Intrinsics.checkNotNull(onSelectDateListener);
            // The listener receives the value read back through getSelectedDate after
            // setSelectedDate, not the calendar variable directly.
            onSelectDateListener.onDateSelected(dateDialog.getSelectedDate());
        }
        parentDialog.dismiss();
    }
}
