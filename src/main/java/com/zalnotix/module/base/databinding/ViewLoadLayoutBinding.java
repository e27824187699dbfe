/*
 * Binds the view_load_layout layout, whose root is a FrameLayout, to typed final fields. bind
 * covers twelve child views: four LinearLayout containers (empty, error, loading, network error),
 * two ImageViews, five TextViews and one Lottie animation. Both inflate overloads inflate the
 * layout and hand the root to bind, the only path to the private constructor. bind checks the
 * children one by one and builds the binding only when all twelve are present; otherwise it throws
 * with the first missing ID's resource name.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnotix.module.base.R;

public final class ViewLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final TextView emptyRetry;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorLay;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final TextView errorText;

  /**
   * This is the single animation view, found under the ID loading; it is separate from the
   * loadingLay container field.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingLay;

  /**
   * This is the only view bound for the network-error state besides netErrorLay; unlike the empty
   * and error states, no image or text field is bound for it.
   */
  @NonNull
  public final TextView netErrRetry;

  @NonNull
  public final LinearLayout netErrorLay;

  /**
   * The constructor is private and receives every view already null-checked by bind, so callers
   * can use each field without checks.
   */
  private ViewLoadLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyImg,
      @NonNull LinearLayout emptyLay, @NonNull TextView emptyRetry, @NonNull TextView emptyText,
      @NonNull ImageView errorImage, @NonNull LinearLayout errorLay, @NonNull TextView errorRetry,
      @NonNull TextView errorText, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingLay, @NonNull TextView netErrRetry,
      @NonNull LinearLayout netErrorLay) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyLay = emptyLay;
    this.emptyRetry = emptyRetry;
    this.emptyText = emptyText;
    this.errorImage = errorImage;
    this.errorLay = errorLay;
    this.errorRetry = errorRetry;
    this.errorText = errorText;
    this.loading = loading;
    this.loadingLay = loadingLay;
    this.netErrRetry = netErrRetry;
    this.netErrorLay = netErrorLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes layout params, and addView
    // below adds the view only if attachToParent is true.
    View root = inflater.inflate(R.layout.view_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and each sets id first. If several views are missing, the
    // exception names only the first one reached: for example, with both errorRetry and
    // netErrorLay absent, id stays R.id.errorRetry.
    missingId: {
      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptyLay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.emptyRetry;
      TextView emptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetry == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorLay;
      LinearLayout errorLay = ViewBindings.findChildViewById(rootView, id);
      if (errorLay == null) {
        break missingId;
      }

      id = R.id.errorRetry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.netErrRetry;
      TextView netErrRetry = ViewBindings.findChildViewById(rootView, id);
      if (netErrRetry == null) {
        break missingId;
      }

      id = R.id.netErrorLay;
      LinearLayout netErrorLay = ViewBindings.findChildViewById(rootView, id);
      if (netErrorLay == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a FrameLayout throws
      // ClassCastException even when all twelve children exist.
      return new ViewLoadLayoutBinding((FrameLayout) rootView, emptyImg, emptyLay, emptyRetry,
          emptyText, errorImage, errorLay, errorRetry, errorText, loading, loadingLay, netErrRetry,
          netErrorLay);
    }
    // This is reached only after a break, so id is always the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
