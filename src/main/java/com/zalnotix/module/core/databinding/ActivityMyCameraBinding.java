/*
 * Binds the camera screen layout, either by inflating it or from a root that is already inflated.
 * It finds each of eleven required child views by id and exposes them as final fields beside the
 * ConstraintLayout root. Both inflate paths end in bind. So a layout that lacks any listed view
 * fails at bind time with a NullPointerException naming that view's resource, and no field is ever
 * left null. Callers reach the views through the fields and the root through getRoot.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.ui.PhotoButtonView;
import com.zalnotix.module.core.widgets.CameraTitle;
import com.wildma.idcardcamera.camera.CameraPreview;

public final class ActivityMyCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivCameraResult;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final PhotoButtonView phvCameraTake;

  @NonNull
  public final PhotoButtonView phvCameraUse;

  @NonNull
  public final PhotoButtonView phvPhoto;

  @NonNull
  public final PhotoButtonView phvPhotoRetry;

  @NonNull
  public final CameraTitle titleView;

  @NonNull
  public final TextView tvTitleDes;

  @NonNull
  public final TextView tvTitleSecondDesc;

  private ActivityMyCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraPreview cameraPreview, @NonNull FrameLayout flPreview,
      @NonNull ImageView ivCameraResult, @NonNull ImageView ivMask,
      @NonNull PhotoButtonView phvCameraTake, @NonNull PhotoButtonView phvCameraUse,
      @NonNull PhotoButtonView phvPhoto, @NonNull PhotoButtonView phvPhotoRetry,
      @NonNull CameraTitle titleView, @NonNull TextView tvTitleDes,
      @NonNull TextView tvTitleSecondDesc) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.flPreview = flPreview;
    this.ivCameraResult = ivCameraResult;
    this.ivMask = ivMask;
    this.phvCameraTake = phvCameraTake;
    this.phvCameraUse = phvCameraUse;
    this.phvPhoto = phvPhoto;
    this.phvPhotoRetry = phvPhotoRetry;
    this.titleView = titleView;
    this.tvTitleDes = tvTitleDes;
    this.tvTitleSecondDesc = tvTitleSecondDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated root that bind needs. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so leaving this block by break leaves id set to
    // the first view not found. Example: a layout lacking iv_mask passes the three earlier
    // lookups, then breaks with id = R.id.iv_mask.
    missingId: {
      id = R.id.camera_preview;
      CameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.flPreview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.iv_camera_result;
      ImageView ivCameraResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraResult == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.phvCameraTake;
      PhotoButtonView phvCameraTake = ViewBindings.findChildViewById(rootView, id);
      if (phvCameraTake == null) {
        break missingId;
      }

      id = R.id.phvCameraUse;
      PhotoButtonView phvCameraUse = ViewBindings.findChildViewById(rootView, id);
      if (phvCameraUse == null) {
        break missingId;
      }

      id = R.id.phvPhoto;
      PhotoButtonView phvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (phvPhoto == null) {
        break missingId;
      }

      id = R.id.phvPhotoRetry;
      PhotoButtonView phvPhotoRetry = ViewBindings.findChildViewById(rootView, id);
      if (phvPhotoRetry == null) {
        break missingId;
      }

      id = R.id.titleView;
      CameraTitle titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      id = R.id.tvTitleSecondDesc;
      TextView tvTitleSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondDesc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityMyCameraBinding((ConstraintLayout) rootView, cameraPreview, flPreview,
          ivCameraResult, ivMask, phvCameraTake, phvCameraUse, phvPhoto, phvPhotoRetry, titleView,
          tvTitleDes, tvTitleSecondDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
