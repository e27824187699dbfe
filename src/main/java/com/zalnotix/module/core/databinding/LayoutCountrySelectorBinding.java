/*
 * Wraps layout_country_selector, a LinearLayout root with an ImageView and a TextView that are
 * found by id. The inflate overloads build the tree and pass the root to bind. A returned binding
 * always holds both views; otherwise bind throws with the missing view's resource name.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;

public final class LayoutCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCountryText;

  private LayoutCountrySelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull TextView tvCountryText) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvCountryText = tvCountryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives parent's layout params but is added only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountrySelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ivCountry is checked first, so if both views are absent the message names ivCountry. If only
    // tvCountryText is absent, id holds R.id.tvCountryText when the block exits.
    missingId: {
      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryText;
      TextView tvCountryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws a ClassCastException
      // here.
      return new LayoutCountrySelectorBinding((LinearLayout) rootView, ivCountry, tvCountryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
