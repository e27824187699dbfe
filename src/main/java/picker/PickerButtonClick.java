/*
 * Handles the cancel and done buttons of the option picker dialog. Cancel only dismisses it. Done,
 * when a listener is set, stores the chosen wheel position on the economics fragment and shows the
 * chosen option's label. It then clears the list, resets paging to the first page and asks the
 * presenter for fresh data. Finally it restores system UI visibility before dismissing. Clicks on
 * any other view do nothing.
 */
package picker;

import android.app.Dialog;
import android.view.View;

import com.zalnotix.module.information.R;
import com.zalnotix.module.information.economics.dialog.SelectOptionPop;
import com.zalnotix.module.information.economics.view.EconomicsFragment;

import widget.PickerDialog;

import economics.EconomicsPopListener;

import com.zalnotix.module.information.economics.presenter.EconomicsPresenter;

public final class PickerButtonClick implements View.OnClickListener {
    public final SelectOptionPop pop;
    public final PickerDialog dialog;

    @Override
    public final void onClick(View view) {
        SelectOptionPop pop2 = pop;
        Dialog dialog2 = dialog;
        pop2.getClass();
        if (view.getId() == R.id.btn_picker_cancel) {
            dialog2.dismiss();
        } else if (view.getId() == R.id.btn_picker_done) {
            SelectOptionPop.SelectListener selectListener = pop2.listener;
            // Without a listener the selection is not applied, but the UI flags are still restored
            // and the dialog is still closed.
            if (selectListener != null) {
                int selectedItemPosition = pop2.wheelView.getSelectedItemPosition();
                // optionValues holds string resource ids parallel to the wheel rows; e.g. picking
                // row 2 stores 2 as selectedOption and sets the label from the id at
                // optionValues[2].
                int intValue2 = pop2.optionValues.get(pop2.wheelView.getSelectedItemPosition()).intValue();
                EconomicsFragment economicsFragment = ((EconomicsPopListener) selectListener).fragment;
                economicsFragment.selectedOption = selectedItemPosition;
                economicsFragment.tvSelectDesc.setText(intValue2);
                ((EconomicsPopListener) selectListener).fragment.page = 0;
                ((EconomicsPopListener) selectListener).fragment.adapter.getData().clear();
                ((EconomicsPopListener) selectListener).fragment.adapter.notifyDataSetChanged();
                ((EconomicsPopListener) selectListener).fragment.loadLayout.setState(1);
                // The request uses the page 0 set just above, so the reload always starts from the
                // first page with the current date and the newly chosen option.
                EconomicsPresenter presenter = (EconomicsPresenter) ((EconomicsPopListener) selectListener).fragment.getPresenter();
                EconomicsPopListener economicsPopListener = (EconomicsPopListener) selectListener;
                int i3 = economicsPopListener.fragment.page;
                EconomicsFragment economicsFragment2 = economicsPopListener.fragment;
                presenter.getList(i3, economicsFragment2.selectedDate, economicsFragment2.selectedOption);
            }
            // Orientation 2 is landscape, where 4 (SYSTEM_UI_FLAG_FULLSCREEN) hides the status
            // bar; in portrait the visibility saved in originalUiVisibility is put back.
            if (pop2.getActivity().getResources().getConfiguration().orientation == 2) {
                pop2.getActivity().getWindow().getDecorView().setSystemUiVisibility(4);
            } else {
                pop2.getActivity().getWindow().getDecorView().setSystemUiVisibility(pop2.originalUiVisibility);
            }
            dialog2.dismiss();
        }
    }

    public PickerButtonClick(SelectOptionPop selectOptionPop, PickerDialog pickerDialog) {
        pop = selectOptionPop;
        dialog = pickerDialog;
    }
}
