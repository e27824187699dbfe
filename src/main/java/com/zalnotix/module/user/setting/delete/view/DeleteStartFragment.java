/*
 * Inflates the first deletion step's layout and, once the view exists, wires its two controls:
 * changes to the agreement box go to DeleteStartCheckListener, which keeps agreeChecked, and the
 * next button goes to FragmentActionClickListener with this fragment. The listeners are set in
 * onViewCreated because views are found through requireView, which has no view before then.
 */
package com.zalnotix.module.user.setting.delete.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalnotix.module.user.R;

import app.trade.cancelorder.FragmentActionClickListener;
import app.user.delete.DeleteStartCheckListener;

/**
 * First step of account deletion: the customer must tick the agreement before going on to the
 * eligibility check.
 */
public class DeleteStartFragment extends Fragment {
    public static final int initialValue = 0;

    /** Whether the agreement box is ticked (kept by DeleteStartCheckListener). */
    public boolean agreeChecked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delete_start, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CheckBox) getCachedView(R.id.chbAgree)).setOnCheckedChangeListener(new DeleteStartCheckListener(this));
        getCachedView(R.id.btnNext).setOnClickListener(new FragmentActionClickListener(this, 3));
    }

    /**
     * Despite its name, this caches nothing and searches the view tree on each call. requireView
     * throws IllegalStateException before onCreateView has returned a view or after the view is
     * destroyed.
     */
    public View getCachedView(int id) {
        return requireView().findViewById(id);
    }
}
