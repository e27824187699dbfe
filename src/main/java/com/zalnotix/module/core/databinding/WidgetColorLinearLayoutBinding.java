/*
 * View binding for the widget_color_linear_layout layout: a RelativeLayout root holding two
 * required TextViews, title and value. inflate builds the view tree and hands it to bind, which
 * looks up each child by id and either returns a binding or throws naming the first id it could
 * not find.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;

public final class WidgetColorLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private WidgetColorLinearLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TextView title, @NonNull TextView value) {
    // rootView_ and rootView hold the same RelativeLayout, because bind passes the root view, cast
    // once, into both slots.
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private copy of the root, the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static WidgetColorLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetColorLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added afterwards, so a non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_color_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetColorLinearLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the child that was
    // missing, so the code after the block can report that one name.
    missingId: {
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WidgetColorLinearLayoutBinding((RelativeLayout) rootView, rootView_, title,
          value);
    }
    // Turns the numeric id into its resource name, such as a title id becoming its full resource
    // name, before it is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
