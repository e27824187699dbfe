package com.zalnotix.module.trade.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.play.core.assetpacks.sWsWswsW_2;
import com.zalnotix.module.trade.R;

import java.lang.reflect.Field;

import eventbus.EventBus;

public abstract class BasePositionDialog extends DialogFragment {
    public int getScreenWidth() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Close the dialog if the orientation changes to landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent, the root's layout_ attributes are dropped, and the window size comes
        // from onStart instead.
        View view = inflater.inflate(this.getLayoutId(), null);

        // Views must be bound first, since listeners and data population use the bound fields.
        this.bindViews(view);
        this.bindListeners();
        this.populateData();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (this.getDialog() != null) {
            Window dialogWindow = this.getDialog().getWindow();
            this.getDialog().setCanceledOnTouchOutside(false);
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                dialogWindow.setWindowAnimations(R.style.main_menu_anim_style);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                lp.gravity = this.getGravity();
                lp.width = this.getScreenWidth();

                // Hook for subclass-specific window setup.
                this.setupWindowExtras();

                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    // Abstract methods that subclasses MUST implement

    /**
     * Binds the view elements to member variables.
     *
     * @param view The inflated root view of the dialog.
     */
    public abstract void bindViews(View view);

    public int getGravity() {
        // Default position for a dialog.
        return Gravity.BOTTOM;
    }

    /**
     * Applies any custom window settings.
     * This method is called from onStart() after the base window styles are applied.
     */
    public abstract void setupWindowExtras();

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Set the same state as DialogFragment.show() so the transaction can be committed allowing state loss.
        try {
            // Sets the same two flags DialogFragment.show() sets, so the fragment's own
            // bookkeeping matches a normal show even though the commit below allows state loss. If
            // a field lookup fails, the error is only printed and the dialog is still added.
            Field d = DialogFragment.class.getDeclaredField("mDismissed");
            Field s = DialogFragment.class.getDeclaredField("mShownByMe");
            d.setAccessible(true);
            s.setAccessible(true);
            d.setBoolean(this, false);
            s.setBoolean(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike commit(), this does not throw when the host state is already saved, but the
        // transaction may then be lost on restore.
        ft.commitAllowingStateLoss();

        // Notify via eventbus
        EventBus.getInstance().post(new sWsWswsW_2());
    }

    public abstract int getLayoutId();

    public abstract void bindListeners();

    /**
     * Populates the views with initial data.
     */
    public abstract void populateData();

}
