package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.zalnotix.module.base.ui.dialog.SingleDateDialog;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import pickers.PickerDialog;

/**
 * Click handler for a SingleDateDialog's confirm button. The PickerDialog it closes is passed in
 * separately from the date dialog.
 */
public final class SingleDateConfirmListener implements View.OnClickListener {
    public final SingleDateDialog dateDialog;
    public final PickerDialog parentDialog;

    public SingleDateConfirmListener(SingleDateDialog dateDialog, PickerDialog parentDialog) {
        this.dateDialog = dateDialog;
        this.parentDialog = parentDialog;
    }

    @Override
    public final void onClick(View view) {
        SingleDateDialog dateDialog = this.dateDialog;
        Dialog parentDialog = this.parentDialog;
        int i = SingleDateDialog.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dateDialog, "this$0");
        Intrinsics.checkNotNullParameter(parentDialog, "$dialog");
        if (dateDialog.onSelectDateListener != null) {
            Calendar calendar = dateDialog.currentTime;
            Intrinsics.checkNotNullExpressionValue(calendar, "currentTime");
            // The picker's current time becomes selectedDate only when a listener is set. Without
            // one, the previous selection is kept.
            dateDialog.selectedDate = calendar;
            SingleDateDialog.OnSelectDateListener onSelectDateListener = dateDialog.onSelectDateListener;
            Intrinsics.checkNotNull(onSelectDateListener);
            onSelectDateListener.onDateSelected(dateDialog.selectedDate);
        }
        // The parent dialog is dismissed whether or not a listener was notified.
        parentDialog.dismiss();
    }
}
