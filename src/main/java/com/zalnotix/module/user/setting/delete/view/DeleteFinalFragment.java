package com.zalnotix.module.user.setting.delete.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel;

import java.util.Arrays;
import java.util.List;

import alert.ResultObserver;
import app.login.listener.ActionClickListener;
import app.user.delete.ReasonPopClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Last step of account deletion: the customer picks a reason (the last one, "other", takes free
 * text) and confirms; the close request carries the ticket of the code step (arguments "email",
 * "countryCallingCode", "mobileNumber", "ticket"). Its result ("success" or the server's message)
 * arrives in the view model's message.
 */
public class DeleteFinalFragment extends Fragment {
    /** No reason picked yet. */
    public static final int initialValue = -1;

    public final List<Integer> reasonResIds = Arrays.asList(
            R.string.delete_account_reason_1,
            R.string.delete_account_reason_2,
            R.string.delete_account_reason_3,
            R.string.delete_account_reason_4,
            R.string.delete_account_reason_other);
    public int selectedReasonIndex = initialValue;
    /** The confirmation dialog, once shown. */
    public Dialog dialog;
    public final Lazy<DeleteViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(DeleteViewModel.class));

    public Dialog getConfirmDialog() {
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delete_final, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getCachedView(R.id.tvReason).setOnClickListener(new ReasonPopClickListener(this));
        getCachedView(R.id.btnNext).setOnClickListener(new ActionClickListener(this, 1));
        viewModelLazy.getValue().getMessage().observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
    }

    public View getCachedView(int id) {
        return requireView().findViewById(id);
    }

    public View findCachedViewById(int id) {
        return getCachedView(id);
    }
}
