/*
 * Binds the views of the include_refresh_header layout (a LinearLayout root with a Lottie
 * animation and a title TextView) to typed final fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each child by ID and builds the binding only when every
 * one is found. Otherwise it throws with the missing view's resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnotix.module.base.R;

public final class IncludeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up by ID.
   */
  @NonNull
  public final LinearLayout llRefreshRoot;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvRefreshTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private IncludeRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefreshRoot, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvRefreshTitle) {
    this.rootView = rootView;
    this.llRefreshRoot = llRefreshRoot;
    this.lottieAnimationView = lottieAnimationView;
    this.tvRefreshTitle = tvRefreshTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because inflation never attaches; addView below
    // attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.include_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if the animation is found but the title is not, id is
    // R.id.tv_refresh_title and the message names that resource.
    missingId: {
      LinearLayout llRefreshRoot = (LinearLayout) rootView;

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_refresh_title;
      TextView tvRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so passing a view that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID error.
      return new IncludeRefreshHeaderBinding((LinearLayout) rootView, llRefreshRoot,
          lottieAnimationView, tvRefreshTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
