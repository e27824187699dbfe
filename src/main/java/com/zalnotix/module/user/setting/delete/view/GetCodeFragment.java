/*
 * Reads the account's e-mail or phone from the fragment arguments in onCreate. Then, in
 * onViewCreated, it sets up only the matching code widget with that target and CODE_PURPOSE, hides
 * the other widget and echoes the target in tvInputDesc. A non-empty e-mail takes precedence;
 * otherwise the phone fields are used. The next button is handed to FragmentClickListener2. The
 * view model's message is observed with the view's lifecycle owner, so the observer lasts only as
 * long as the view.
 */
package com.zalnotix.module.user.setting.delete.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel;
import com.zalnotix.module.user.setting.delete.widget.GetEmailCodeView;
import com.zalnotix.module.user.setting.delete.widget.GetSMSCodeView;

import app.paging.SwitchingObserver;
import app.trade.click.FragmentClickListener2;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Account deletion, code step: a code is sent to the account's e-mail (argument "email") or phone
 * ("countryCallingCode", "mobileNumber"); the entered code is submitted for a ticket
 * (FragmentClickListener2), which leads to the final step (SwitchingObserver).
 */
public class GetCodeFragment extends Fragment {
    public static final int initialValue = 0;
    /** The purpose the deletion codes are requested for. */
    static final String CODE_PURPOSE = "CLOSE_ACCOUNT";

    /**
     * Null when the fragment has no arguments or the key is missing; onViewCreated relies on
     * onCreate having filled these first.
     */
    public String email;
    public String countryCallingCode;
    public String mobileNumber;
    /**
     * Created on the first getValue; ViewModelProvider(this) scopes the DeleteViewModel to this
     * fragment, so repeated calls return the same instance.
     */
    public final Lazy<DeleteViewModel> viewModel$delegate =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(DeleteViewModel.class));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            email = arguments.getString("email");
            countryCallingCode = arguments.getString("countryCallingCode");
            mobileNumber = arguments.getString("mobileNumber");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_get_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GetEmailCodeView emailCodeView = (GetEmailCodeView) getCachedView(R.id.tvGetCode);
        GetSMSCodeView smsCodeView = (GetSMSCodeView) getCachedView(R.id.tvGetPhoneCode);
        TextView target = (TextView) getCachedView(R.id.tvInputDesc);
        // TextUtils.isEmpty treats null and "" alike, so either one switches to the phone path;
        // e.g. countryCallingCode "1" and mobileNumber "5550100" show "+1 5550100".
        if (!TextUtils.isEmpty(email)) {
            emailCodeView.email = email;
            emailCodeView.scene = CODE_PURPOSE;
            smsCodeView.setVisibility(View.GONE);
            target.setText(email);
        } else {
            smsCodeView.countryCode = countryCallingCode;
            smsCodeView.phone = mobileNumber;
            smsCodeView.scene = CODE_PURPOSE;
            emailCodeView.setVisibility(View.GONE);
            target.setText("+" + countryCallingCode + " " + mobileNumber);
        }
        getCachedView(R.id.btnNext).setOnClickListener(new FragmentClickListener2(this, 4));
        // The ticket of a verified code arrives in message.
        viewModel$delegate.getValue().getMessage().observe(getViewLifecycleOwner(), new SwitchingObserver(this, 2));
    }

    /**
     * Looks the view up again on every call and stores nothing; requireView throws
     * IllegalStateException when the fragment has no view, so call it only between onCreateView
     * and onDestroyView.
     */
    public View getCachedView(int id) {
        return requireView().findViewById(id);
    }
}
