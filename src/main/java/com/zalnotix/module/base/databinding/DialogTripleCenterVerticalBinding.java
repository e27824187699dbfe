/*
 * Binds the dialog_triple_center_vertical layout, whose root is a LinearLayout, to its four
 * TextViews. The inflate overloads create that root and delegate to bind, which checks each ID in
 * order and constructs the binding only when every view exists. A layout lacking any of the four
 * IDs ends in a NullPointerException naming it. Otherwise the returned fields are non-null.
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

public final class DialogTripleCenterVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterContent;

  @NonNull
  public final TextView tvCommit1;

  @NonNull
  public final TextView tvCommit2;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private DialogTripleCenterVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCenterContent, @NonNull TextView tvCommit1,
      @NonNull TextView tvCommit2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCenterContent = tvCenterContent;
    this.tvCommit1 = tvCommit1;
    this.tvCommit2 = tvCommit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripleCenterVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripleCenterVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's LinearLayout rather than parent.
    // Attachment goes through addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_triple_center_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripleCenterVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup. A break therefore carries the first missing ID in
    // order; e.g. with tvCommit1 absent, id is R.id.tvCommit1 and tvCommit2 is never checked.
    missingId: {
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

      id = R.id.tvCommit1;
      TextView tvCommit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit1 == null) {
        break missingId;
      }

      id = R.id.tvCommit2;
      TextView tvCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit2 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogTripleCenterVerticalBinding((LinearLayout) rootView, tvCancel, tvCenterContent,
          tvCommit1, tvCommit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
