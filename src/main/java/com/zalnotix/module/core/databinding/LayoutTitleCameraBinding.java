/*
 * Wraps layout_title_camera, whose ConstraintLayout root also serves as llTitleView, with three
 * ImageViews and a TextView found beneath it by id. The inflate overloads build the tree and pass
 * its root to bind. A returned binding holds all five views; otherwise bind throws, naming the
 * first missing id.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;

public final class LayoutTitleCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivFlashSwitch;

  /**
   * Same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout llTitleView;

  @NonNull
  public final TextView tvTitleName;

  private LayoutTitleCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivFlashSwitch,
      @NonNull ConstraintLayout llTitleView, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivFlashSwitch = ivFlashSwitch;
    this.llTitleView = llTitleView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The root is attached below when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_title_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run ivBack, ivCameraSwitch, ivFlashSwitch, then tvTitleName. For example, with
    // ivBack present and ivCameraSwitch absent, the exception names ivCameraSwitch and nothing
    // after it is checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivFlashSwitch;
      ImageView ivFlashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSwitch == null) {
        break missingId;
      }

      // The root itself is llTitleView, so there is no id lookup or null check here. id still
      // holds R.id.ivFlashSwitch until the next step reassigns it.
      ConstraintLayout llTitleView = (ConstraintLayout) rootView;

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root was already cast for llTitleView, so a root that is not a ConstraintLayout fails
      // there with a ClassCastException, before tvTitleName is looked up.
      return new LayoutTitleCameraBinding((ConstraintLayout) rootView, ivBack, ivCameraSwitch,
          ivFlashSwitch, llTitleView, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
