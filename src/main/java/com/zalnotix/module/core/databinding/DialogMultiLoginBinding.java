/*
 * Binds the multi-login dialog layout: a ConstraintLayout root with title, content, sub-content
 * and OK-button text views. Either inflate overload ends in bind, which finds tvContent, tvOkBtn,
 * tvSubContent and tvTitle by id in that order and stores them in final fields. The first one not
 * found stops the binding with a NullPointerException that carries its resource name.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;

public final class DialogMultiLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  private DialogMultiLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvOkBtn, @NonNull TextView tvSubContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOkBtn = tvOkBtn;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout parameters while keeping it detached. It
    // is attached by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_multi_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first absent view. Example: if
    // tvSubContent is missing, tvContent and tvOkBtn succeed, and the message names tvSubContent
    // while tvTitle is never looked up.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOkBtn;
      TextView tvOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBtn == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogMultiLoginBinding((ConstraintLayout) rootView, tvContent, tvOkBtn,
          tvSubContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
