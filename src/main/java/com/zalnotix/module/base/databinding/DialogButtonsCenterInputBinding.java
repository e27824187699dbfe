/*
 * Binds the dialog_buttons_center_input layout: a ConstraintLayout root with an input field, a
 * divider, a middle view and cancel and commit texts, but no title view. inflate inflates
 * unattached, adds the root to the parent only when asked, and then calls bind. bind checks all
 * five children in order before building the binding, so callers either get every field set or a
 * NullPointerException naming the missing id.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.base.R;

public final class DialogButtonsCenterInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final View middleView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    private DialogButtonsCenterInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
                                         @NonNull View horizontalDivider, @NonNull View middleView,
                                         @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.horizontalDivider = horizontalDivider;
        this.middleView = middleView;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsCenterInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsCenterInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the addView call below does it only when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_buttons_center_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsCenterInputBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the failing view; for example, a
        // layout without etInput fails on the first step and the message names etInput.
        missingId: {
            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.horizontalDivider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = R.id.middleView;
            View middleView = ViewBindings.findChildViewById(rootView, id);
            if (middleView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different top-level type
            // throws ClassCastException here.
            return new DialogButtonsCenterInputBinding((ConstraintLayout) rootView, etInput,
                    horizontalDivider, middleView, tvCancel, tvCommit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
