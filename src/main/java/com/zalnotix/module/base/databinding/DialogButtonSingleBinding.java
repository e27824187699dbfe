/*
 * Binds the dialog_button_single layout: a ConstraintLayout root with a title, centered content
 * text, a divider and one button text. Calling code reaches these through the public final fields.
 * inflate inflates unattached, adds the root to the parent only when asked, and hands it to bind.
 * bind resolves the four children in a fixed order and stops at the first missing one.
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

import com.zalnotix.module.base.R;

public final class DialogButtonSingleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final TextView tvCenterContent;

    @NonNull
    public final TextView tvSingleBtn;

    @NonNull
    public final TextView tvTitle;

    private DialogButtonSingleBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalDivider,
                                  @NonNull TextView tvCenterContent, @NonNull TextView tvSingleBtn,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.horizontalDivider = horizontalDivider;
        this.tvCenterContent = tvCenterContent;
        this.tvSingleBtn = tvSingleBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false keeps the inflater from attaching; with attachToParent true, the
        // manual addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_button_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonSingleBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run divider, content, button, title, and id is updated before each one; if
        // only tvSingleBtn is absent, the break leaves id at R.id.tvSingleBtn and the exception
        // names that resource.
        missingId: {
            id = R.id.horizontalDivider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = R.id.tvCenterContent;
            TextView tvCenterContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterContent == null) {
                break missingId;
            }

            id = R.id.tvSingleBtn;
            TextView tvSingleBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleBtn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top-level element must be of
            // that type.
            return new DialogButtonSingleBinding((ConstraintLayout) rootView, horizontalDivider,
                    tvCenterContent, tvSingleBtn, tvTitle);
        }
        // getResourceName turns the failing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
