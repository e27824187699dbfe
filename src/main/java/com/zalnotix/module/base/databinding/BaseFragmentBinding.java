/*
 * Binds the base_fragment layout, whose root FrameLayout is also the flFragmentMain container.
 * inflate inflates unattached, adds the root to the parent only when asked, and passes it to bind,
 * which needs no child lookups.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotix.module.base.R;

public final class BaseFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFragmentMain;

    private BaseFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFragmentMain) {
        this.rootView = rootView;
        this.flFragmentMain = flFragmentMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException named rootView instead of failing later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Root and container are the same view, so bind can fail only on null or on a root that is
        // not a FrameLayout, never on a missing id.
        FrameLayout flFragmentMain = (FrameLayout) rootView;

        return new BaseFragmentBinding((FrameLayout) rootView, flFragmentMain);
    }
}
