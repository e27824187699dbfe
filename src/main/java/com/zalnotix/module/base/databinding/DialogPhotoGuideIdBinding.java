/*
 * Wraps the dialog_photo_guide_id layout, a ConstraintLayout root with eleven children: a plain
 * View, four ImageViews, two LinearLayouts and four TextViews. The inflate methods build the view
 * tree and pass its root to bind. bind finds each child by resource ID, checks it for null, and
 * only then calls the private constructor, so each field is set exactly once and is never null.
 * The resource IDs here are snake_case while the fields are camelCase, so the field for
 * R.id.iv_correct_sample is ivCorrectSample. A search for a field name will therefore not find its
 * ID in the layout.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.base.R;

public final class DialogPhotoGuideIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCorrectSample;

  @NonNull
  public final ImageView ivErrorSample1;

  @NonNull
  public final ImageView ivErrorSample2;

  @NonNull
  public final ImageView ivErrorSample3;

  /**
   * Typed as LinearLayout, so the layout must declare that class under R.id.ll_correct_desc; a
   * different view type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llCorrectDesc;

  @NonNull
  public final LinearLayout llWrongDesc;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvWrongDesc;

  /**
   * The parameter order matches the lookup order in bind. Adding or removing a view means changing
   * the field, this constructor, the constructor call and the lookup together.
   */
  private DialogPhotoGuideIdBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCorrectSample, @NonNull ImageView ivErrorSample1,
      @NonNull ImageView ivErrorSample2, @NonNull ImageView ivErrorSample3,
      @NonNull LinearLayout llCorrectDesc, @NonNull LinearLayout llWrongDesc,
      @NonNull TextView tvClose, @NonNull TextView tvRightDesc, @NonNull TextView tvSample,
      @NonNull TextView tvWrongDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCorrectSample = ivCorrectSample;
    this.ivErrorSample1 = ivErrorSample1;
    this.ivErrorSample2 = ivErrorSample2;
    this.ivErrorSample3 = ivErrorSample3;
    this.llCorrectDesc = llCorrectDesc;
    this.llWrongDesc = llWrongDesc;
    this.tvClose = tvClose;
    this.tvRightDesc = tvRightDesc;
    this.tvSample = tvSample;
    this.tvWrongDesc = tvWrongDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoGuideIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoGuideIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own ConstraintLayout, which the cast
    // in bind requires; the optional parent only contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_photo_guide_id, parent, false);
    // addView is called on parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoGuideIdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it holds the ID that was not found;
    // e.g. a missing ll_wrong_desc stops the walk after llCorrectDesc, and the four TextView
    // lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource name iv_correct_sample maps to field ivCorrectSample; the same
      // snake_case-to-camelCase rule gives each later field its name.
      id = R.id.iv_correct_sample;
      ImageView ivCorrectSample = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectSample == null) {
        break missingId;
      }

      id = R.id.iv_error_sample1;
      ImageView ivErrorSample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSample1 == null) {
        break missingId;
      }

      id = R.id.iv_error_sample2;
      ImageView ivErrorSample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSample2 == null) {
        break missingId;
      }

      id = R.id.iv_error_sample3;
      ImageView ivErrorSample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSample3 == null) {
        break missingId;
      }

      id = R.id.ll_correct_desc;
      LinearLayout llCorrectDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectDesc == null) {
        break missingId;
      }

      id = R.id.ll_wrong_desc;
      LinearLayout llWrongDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWrongDesc == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_wrong_desc;
      TextView tvWrongDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongDesc == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogPhotoGuideIdBinding((ConstraintLayout) rootView, divider, ivCorrectSample,
          ivErrorSample1, ivErrorSample2, ivErrorSample3, llCorrectDesc, llWrongDesc, tvClose,
          tvRightDesc, tvSample, tvWrongDesc);
    }
    // getResourceName yields package:id/entry, so the message shows the snake_case layout name,
    // such as id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
