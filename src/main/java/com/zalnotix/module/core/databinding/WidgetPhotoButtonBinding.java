/*
 * View binding for the widget_photo_button layout: a RelativeLayout root with a required TextView
 * ivDesc and ImageView ivPhoto. Both inflate overloads inflate the layout and pass the result to
 * bind, which resolves the two children and then builds the binding. If a child is absent, it
 * throws a NullPointerException naming that child.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;

public final class WidgetPhotoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final ImageView ivPhoto;

  private WidgetPhotoButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDesc,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.widget_photo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhotoButtonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The lookups run in order, ivDesc before ivPhoto. If both are absent, the exception names
      // ivDesc.
      id = R.id.ivDesc;
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with a
      // ClassCastException after both children were found.
      return new WidgetPhotoButtonBinding((RelativeLayout) rootView, ivDesc, ivPhoto);
    }
    // Reached only through a break; id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
