package com.zalnotix.module.information.economics.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalnotix.module.information.R;

import java.util.List;

import widget.PickerDialog;

import picker.PickerButtonClick;
import picker.PickerItemText;

import top.defaults.view.PickerView;

/**
 * Picker of the economic calendar's option (calendar data or holidays). optionValues holds the
 * options' string resource ids; selectedIndex is the row shown first. Done hands the picked row
 * to listener (PickerButtonClick); both buttons close the picker.
 */
public class SelectOptionPop extends DialogFragment {

    /** What the picked option is handed to. */
    public interface SelectListener {
    }

    /** The screen an option selection applies to. */
    public interface OptionListener extends SelectListener {
    }

    public List<Integer> optionValues;

    public int selectedIndex = 0;

    public SelectListener listener;

    public PickerView wheelView;

    /** The activity's system UI flags when the picker opened, restored by done in portrait. */
    public int originalUiVisibility;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PickerDialog pickerDialog = new PickerDialog(getActivity());
        pickerDialog.setContentView(R.layout.layout_tab_pop);
        originalUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();

        wheelView = pickerDialog.findViewById(R.id.pickerView);
        wheelView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.picker_text_height));
        wheelView.setTextSize(getResources().getDimensionPixelSize(R.dimen.picker_text_size));
        wheelView.setAdapter(new PickerAdapter(this));

        PickerButtonClick clickListener = new PickerButtonClick(this, pickerDialog);
        pickerDialog.findViewById(R.id.btn_picker_cancel).setOnClickListener(clickListener);
        pickerDialog.findViewById(R.id.btn_picker_done).setOnClickListener(clickListener);

        wheelView.setSelectedItemPosition(selectedIndex);
        return pickerDialog;
    }

    /** One picker row per option, labelled with the option's string. */
    public static class PickerAdapter extends PickerView.ssssWssssssw {
        public final SelectOptionPop outer;

        public PickerAdapter(SelectOptionPop outer) {
            this.outer = outer;
        }

        @Override
        public int getItemCount() {
            return outer.optionValues == null ? 0 : outer.optionValues.size();
        }

        @Override
        public PickerView.sssWsssssws_2 getItem(int index) {
            return new PickerItemText(this, index);
        }
    }
}
