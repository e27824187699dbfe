/*
 * Builds the reason picker as a PickerDialog over layout_tab_pop and feeds its PickerView through
 * ReasonPickerAdapter, which reads reasonResIds from this fragment on each call. The cancel and
 * done buttons share one PickerButtonListener bound to this fragment and the dialog. reasonResIds
 * and selectedReasonIndex are read while the dialog is built, so they must be set before it is
 * shown.
 */
package com.zalnotix.module.user.setting.delete.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.tab.TabViewLayout;

import java.util.List;

import app.user.reason.PickerButtonListener;
import app.user.reason.PickerItemText;
import widget.PickerDialog;
import top.defaults.view.PickerView;

/**
 * The account-deletion reason picker: shows reasonResIds and hands the chosen position and string
 * resource to listener when "done" is pressed.
 */
public class SelectReasonPop extends DialogFragment {
    /**
     * Null is allowed and shows an empty picker, since the adapter then reports no rows.
     */
    public List<Integer> reasonResIds;
    /**
     * Position selected when the dialog opens; 0 picks the first reason.
     */
    public int selectedReasonIndex = 0;
    public TabViewLayout.TabSelectListener listener;
    public PickerView picker;
    /** The host window's system UI flags before the picker opened; restored when it closes. */
    public int uiVisibility;

    public Activity getHostActivity() {
        return requireActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PickerDialog pickerDialog = new PickerDialog(requireActivity());
        pickerDialog.setContentView(R.layout.layout_tab_pop);
        // Captured in onCreateDialog, so it holds the window's flags as they were when the dialog
        // was built.
        uiVisibility = requireActivity().getWindow().getDecorView().getSystemUiVisibility();

        picker = pickerDialog.findViewById(R.id.pickerView);
        picker.setItemHeight(getResources().getDimensionPixelSize(R.dimen.picker_text_height));
        picker.setTextSize(getResources().getDimensionPixelSize(R.dimen.picker_text_size));
        picker.setAdapter(new ReasonPickerAdapter(this));

        PickerButtonListener clickListener = new PickerButtonListener(this, pickerDialog);
        pickerDialog.findViewById(R.id.btn_picker_cancel).setOnClickListener(clickListener);
        pickerDialog.findViewById(R.id.btn_picker_done).setOnClickListener(clickListener);

        // The rows are refreshed before the selection is set, so selectedReasonIndex applies to
        // the current reasonResIds.
        picker.getAdapter().notifyDataSetChanged();
        picker.setSelectedItemPosition(selectedReasonIndex);
        return pickerDialog;
    }

    /** The reasons as picker rows. */
    public static final class ReasonPickerAdapter extends PickerView.Adapter {
        public final SelectReasonPop this$0;

        public ReasonPickerAdapter(SelectReasonPop pop) {
            this$0 = pop;
        }

        @Override
        public int getItemCount() {
            return this$0.reasonResIds == null ? 0 : this$0.reasonResIds.size();
        }

        @Override
        public PickerView.PickerItem getItem(int index) {
            return new PickerItemText(this, index);
        }
    }
}
