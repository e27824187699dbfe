/*
 * Binds the open-stream dialog layout: a LinearLayout root holding a Lottie animation view and a
 * loading text view. Both inflate overloads hand the inflated root to bind. bind looks up lavLoad
 * and then loadingTV and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding always has both fields set.
 */
package com.zalnotix.module.core.databinding;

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
import com.zalnotix.module.core.R;

public final class DialogOpenStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final TextView loadingTV;

  private DialogOpenStreamBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavLoad, @NonNull TextView loadingTV) {
    this.rootView = rootView;
    this.lavLoad = lavLoad;
    this.loadingTV = loadingTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout parameters and never attaches. Attaching happens
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenStreamBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break names the missing view. Example: if
    // lavLoad is found but loadingTV is not, the message names loadingTV.
    missingId: {
      id = R.id.lavLoad;
      LottieAnimationView lavLoad = ViewBindings.findChildViewById(rootView, id);
      if (lavLoad == null) {
        break missingId;
      }

      id = R.id.loadingTV;
      TextView loadingTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingTV == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException.
      return new DialogOpenStreamBinding((LinearLayout) rootView, lavLoad, loadingTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
