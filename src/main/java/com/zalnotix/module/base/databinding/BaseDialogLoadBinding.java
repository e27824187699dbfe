/*
 * Binds the base_dialog_load layout: a root ConstraintLayout holding a Lottie animation view and a
 * loading text view. inflate always inflates with attachToParent false, adds the root to the
 * parent only when asked, and then hands it to bind. bind looks up each required child by id and
 * throws a NullPointerException that names the first id it cannot find.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnotix.module.base.R;

public final class BaseDialogLoadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lavLoad;

    @NonNull
    public final TextView tvLoading;

    private BaseDialogLoadBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lavLoad,
                             @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.lavLoad = lavLoad;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached lets the parent supply layout parameters; if attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.base_dialog_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogLoadBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id holds the id that failed; for
        // example, if lavLoad is found but tvLoading is not, the message names tvLoading.
        missingId: {
            id = R.id.lavLoad;
            LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
            if (lavLoad == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new BaseDialogLoadBinding((ConstraintLayout) rootView, lavLoad, tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
