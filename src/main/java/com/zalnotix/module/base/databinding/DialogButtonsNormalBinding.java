/*
 * Keeps typed references to the six child views of the dialog_buttons_normal layout, whose root is
 * a ConstraintLayout. Both inflate methods build the view tree and then pass its root to bind.
 * Code that already has an inflated root can call bind directly. bind looks up each child by ID
 * and only constructs a binding once all six are found, so every public field is non-null
 * afterwards; a missing view instead ends in a NullPointerException that names its ID.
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

public final class DialogButtonsNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View middleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNormalContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after each lookup has returned a view.
   */
  private DialogButtonsNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider, @NonNull View middleView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvNormalContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.middleView = middleView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvNormalContent = tvNormalContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind must receive. parent, when given, still supplies the layout
    // params, and it must be non-null whenever attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.dialog_buttons_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in this order. For example, if horizontalDivider and middleView are found but
    // tvCancel is not, id is R.id.tvCancel and the remaining three lookups are skipped.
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

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvNormalContent;
      TextView tvNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // ID was found.
      return new DialogButtonsNormalBinding((ConstraintLayout) rootView, horizontalDivider,
          middleView, tvCancel, tvCommit, tvNormalContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
