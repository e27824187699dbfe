/*
 * Handles the reason picker dialog's two buttons. Cancel only dismisses the dialog. Done reports
 * the selected position and its reason resource id to the popup's listener, restores the host
 * window's system UI flags, then dismisses.
 */
package app.user.reason;

import android.app.Dialog;
import android.view.View;

import com.github.jalvitra.klinechart.R;
import com.zalnotix.module.user.setting.delete.widget.SelectReasonPop;

import widget.PickerDialog;

public final class PickerButtonListener implements View.OnClickListener
{
    public final SelectReasonPop pop;
    public final PickerDialog dialog;
    
    @Override
    public final void onClick(final View view) {
        final SelectReasonPop pop = this.pop;
        final Dialog dialog = this.dialog;
        // Clicks on any other view id are ignored.
        if (view.getId() == R.id.btn_picker_cancel){
            dialog.dismiss();
        }else if (view.getId() == R.id.btn_picker_done) {
            if (pop.listener != null) {
                // The resource id is read from reasonResIds at the picker's selected position, so
                // that list must line up with the picker's items.
                pop.listener.onSelected(pop.picker.getSelectedItemPosition(), ((int)pop.reasonResIds.get(pop.picker.getSelectedItemPosition())));
            }
            // 2 is Configuration.ORIENTATION_LANDSCAPE: in landscape, flag 4
            // (SYSTEM_UI_FLAG_FULLSCREEN) is set; otherwise the popup's saved uiVisibility is put
            // back.
            if (pop.getHostActivity().getResources().getConfiguration().orientation == 2) {
                pop.getHostActivity().getWindow().getDecorView().setSystemUiVisibility(4);
            }
            else {
                pop.getHostActivity().getWindow().getDecorView().setSystemUiVisibility(pop.uiVisibility);
            }
            dialog.dismiss();
        }
    }
    
    public PickerButtonListener(final SelectReasonPop pop, final PickerDialog dialog) {
        this.pop = pop;
        this.dialog = dialog;
    }
}
