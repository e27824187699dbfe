/*
 * Binds the dialog_buttons_center layout: a LinearLayout root holding a title, content text, a
 * horizontal divider, a middle view and cancel and commit texts. inflate inflates the layout
 * unattached, adds the root to the parent only on request, and passes it to bind. bind resolves
 * the six children one by one and throws a NullPointerException for the first id it cannot find.
 * Nothing is half-built when that happens, because the constructor runs only after every lookup
 * succeeds.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.base.R;

public final class DialogButtonsCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final View middleView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCenterContent;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvTitle;

    private DialogButtonsCenterBinding(@NonNull LinearLayout rootView, @NonNull View horizontalDivider,
                                   @NonNull View middleView, @NonNull TextView tvCancel,
                                   @NonNull TextView tvCenterContent, @NonNull TextView tvCommit,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.horizontalDivider = horizontalDivider;
        this.middleView = middleView;
        this.tvCancel = tvCancel;
        this.tvCenterContent = tvCenterContent;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching; when attachToParent is true, parent must not
        // be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_buttons_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsCenterBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is horizontalDivider, middleView, tvCancel, tvCenterContent, tvCommit,
        // tvTitle. If both tvCancel and tvTitle are missing, only tvCancel is reported, because
        // the break happens at the first failure.
        missingId: {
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

            id = R.id.tvCenterContent;
            TextView tvCenterContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterContent == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, not the ConstraintLayout
            // used by the other dialog layouts.
            return new DialogButtonsCenterBinding((LinearLayout) rootView, horizontalDivider, middleView,
                    tvCancel, tvCenterContent, tvCommit, tvTitle);
        }
        // The int held in id at the break is turned into its resource name so the exception says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
