/*
 * Binds the dialog_ph_photo_guide layout, whose root is a RelativeLayout, to nine typed children:
 * a nested ConstraintLayout, a plain View, four ImageViews and three TextViews. Both inflate
 * overloads create the view tree and delegate to bind, so bind is the single place where children
 * are resolved. bind walks the IDs in a fixed order and returns a binding only when each lookup
 * succeeds. The first absent ID becomes a NullPointerException carrying that ID's resource name.
 * The fields never change after construction.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.base.R;

public final class DialogPhPhotoGuideBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view carrying R.id.clGuide must be a ConstraintLayout; the typed assignment from
   * findChildViewById otherwise throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivErrorSimple1;

  @NonNull
  public final ImageView ivErrorSimple2;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightDesc;

  private DialogPhPhotoGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull ImageView ivErrorSimple1, @NonNull ImageView ivErrorSimple2,
      @NonNull ImageView ivRight, @NonNull TextView tvError, @NonNull TextView tvRight,
      @NonNull TextView tvRightDesc) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivErrorSimple1 = ivErrorSimple1;
    this.ivErrorSimple2 = ivErrorSimple2;
    this.ivRight = ivRight;
    this.tvError = tvError;
    this.tvRight = tvRight;
    this.tvRightDesc = tvRightDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attaching is
    // done by addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ph_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhPhotoGuideBinding bind(@NonNull View rootView) {
    int id;
    // Only one missing view is reported per call. If ivErrorSimple2 is absent, the break leaves id
    // equal to R.id.ivErrorSimple2, and ivRight, tvError, tvRight and tvRightDesc are never
    // checked.
    missingId: {
      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivErrorSimple1;
      ImageView ivErrorSimple1 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSimple1 == null) {
        break missingId;
      }

      id = R.id.ivErrorSimple2;
      ImageView ivErrorSimple2 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSimple2 == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRightDesc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException for a root of another type, even
      // when all nine IDs resolve.
      return new DialogPhPhotoGuideBinding((RelativeLayout) rootView, clGuide, divider, ivClose,
          ivErrorSimple1, ivErrorSimple2, ivRight, tvError, tvRight, tvRightDesc);
    }
    // Resolves the numeric ID into its package:id/entry name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
