/*
 * A dialog fragment that lets the user pick a leverage from leverageList in a wheel picker.
 * onCreateDialog builds a PickerDialog from a layout, sizes the rows, attaches the adapter and
 * wires the cancel and done buttons to one LeveragePickerClickListener that holds both this
 * fragment and the dialog. So leverageList, selectedPosition and hasFreeOvernight should be set
 * before the dialog is created. show adds the fragment with a commit that tolerates saved state,
 * and onPause dismisses it.
 */
package com.zalnotix.module.trade.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.tab.TabViewLayout;

import java.lang.reflect.Field;
import java.util.List;

import app.trade.cancelorder.LeverageTextProvider;
import app.trade.cancelorder.LeveragePickerClickListener;

import widget.PickerDialog;

import top.defaults.view.PickerView;

public class SelectLeveragePop extends DialogFragment {

    /**
     * The wheel is set to this index only when the dialog is built, so later changes don't move
     * it.
     */
    public int selectedPosition = 0;

    public List<Integer> leverageList;

    public int systemUiVisibility;

    public TabViewLayout.TabSelectListener tabSelectListener = null;

    public PickerView pickerView;

    /**
     * Picks which suffix the 1X row gets.
     */
    public boolean hasFreeOvernight;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        PickerDialog pickerDialog = new PickerDialog(getActivity());
        pickerDialog.setContentView(R.layout.layout_tab_pop);
        // Records the activity's system UI flags as they stand when the dialog is created.
        systemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();

        pickerView = pickerDialog.findViewById(R.id.pickerView);

        pickerView.setItemHeight(getContext().getResources().getDimensionPixelSize(R.dimen.picker_text_height));
        pickerView.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.picker_text_size));
        pickerView.setAdapter(leverageAdapter);

        LeveragePickerClickListener clickListener = new LeveragePickerClickListener(SelectLeveragePop.this, pickerDialog);
        pickerDialog.findViewById(R.id.btn_picker_cancel).setOnClickListener(clickListener);
        pickerDialog.findViewById(R.id.btn_picker_done).setOnClickListener(clickListener);

        pickerView.getAdapter().notifyDataSetChanged();
        // The selection is applied after the adapter is attached and refreshed, so the rows it
        // points at already exist.
        pickerView.setSelectedItemPosition(selectedPosition);

        return pickerDialog;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The picker is dismissed whenever the host pauses, so it doesn't stay open across
        // backgrounding.
        dismiss();
    }

    public PickerView.ssssWssssssw leverageAdapter = new PickerView.ssssWssssssw() {
        @Override
        public final PickerView.sssWsssssws_2 getItem(int index) {
            // Each row gets its index and a PickerHolder that wraps this fragment.
            return new LeverageTextProvider(new PickerHolder(SelectLeveragePop.this), index);
        }

        @Override
        public final int getItemCount() {
            // A null or empty list gives a picker with no rows.
            return leverageList == null ? 0 : leverageList.size();
        }

        @Override
        public final String getText(int index) {
            Integer leverage = leverageList.get(index);
            // For example, 10 becomes "10X", while 1 becomes "1X(" plus the free-overnight or
            // low-risk text plus ")".
            String name = "" + leverage + "X";
            if (leverage == 1) {
                String type = hasFreeOvernight ? getString(com.zalnotix.module.trade.R.string.free_overnight_funding) : getString(com.zalnotix.module.trade.R.string.low_risk);
                name = name + "(" + type + ")";

            }
            return name;
        }
    };

    /** The picker a row label belongs to. */
    public static final class PickerHolder {
        public final SelectLeveragePop pop;

        public PickerHolder(SelectLeveragePop pop) {
            this.pop = pop;
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            if (getClass().getSuperclass() != null) {
                // These are the flags DialogFragment.show sets on itself, and they are set here by
                // reflection because they are private. This works only when the direct superclass
                // is DialogFragment.
                Field dismissed = getClass().getSuperclass().getDeclaredField("mDismissed");
                Field shown = getClass().getSuperclass().getDeclaredField("mShownByMe");
                dismissed.setAccessible(true);
                shown.setAccessible(true);
                dismissed.setBoolean(this, false);
                shown.setBoolean(this, true);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If a field is missing, the error is printed and the fragment is still added below.
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss doesn't throw when the host's state is already saved, which a
        // plain commit would.
        ft.commitAllowingStateLoss();
    }
}
