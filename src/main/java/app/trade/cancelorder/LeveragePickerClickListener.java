/*
 * Handles the cancel and done buttons of the leverage picker dialog. Cancel only dismisses the
 * dialog. Done reports the selected position and its leverage value to the pop's
 * tabSelectListener, sets the window's system UI flags by orientation and then dismisses. A click
 * on any other view id does nothing.
 */
package app.trade.cancelorder;

import android.app.Dialog;
import android.view.View;

import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.tab.TabViewLayout;
import com.zalnotix.module.trade.dialog.SelectLeveragePop;

import widget.PickerDialog;

public final class LeveragePickerClickListener implements View.OnClickListener {
    public final SelectLeveragePop pop;
    public final PickerDialog dialog;

    @Override
    public final void onClick(View view) {
        SelectLeveragePop pop = this.pop;
        Dialog dialog = this.dialog;
        pop.getClass();
        if (view.getId() == R.id.btn_picker_cancel) {
            dialog.dismiss();
        } else if (view.getId() == R.id.btn_picker_done) {
            TabViewLayout.TabSelectListener listener = pop.tabSelectListener;
            if (listener != null) {
                // The picker position indexes leverageList, so the list and the picker entries
                // must keep the same order and length.
                listener.onSelected(pop.pickerView.getSelectedItemPosition(), pop.leverageList.get(pop.pickerView.getSelectedItemPosition()).intValue());
            }
            // in landscape hide the navigation, otherwise restore the saved flags
            if (pop.getActivity().getResources().getConfiguration().orientation == 2) {
                pop.getActivity().getWindow().getDecorView().setSystemUiVisibility(4);
            } else {
                pop.getActivity().getWindow().getDecorView().setSystemUiVisibility(pop.systemUiVisibility);
            }
            // Dismissal comes last, after the listener has been called and the window flags have
            // been set.
            dialog.dismiss();
        }
    }

    public LeveragePickerClickListener(SelectLeveragePop pop, PickerDialog dialog) {
        this.pop = pop;
        this.dialog = dialog;
    }
}
