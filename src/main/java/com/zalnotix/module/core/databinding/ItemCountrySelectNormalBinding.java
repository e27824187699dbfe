/*
 * Wraps item_country_select_normal: a RelativeLayout root with an ImageView, an inner
 * RelativeLayout and two TextViews, each fetched by id in bind. The inflate overloads build the
 * tree and hand its root to bind. Callers get either a binding holding all four views or an
 * exception naming the first one not found.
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

public final class ItemCountrySelectNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemCountrySelectNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCountryIcon, @NonNull RelativeLayout rlCard, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCountryIcon = ivCountryIcon;
    this.rlCard = rlCard;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountrySelectNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountrySelectNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent's layout params. The
    // addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_select_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountrySelectNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup so the code after the block can report it. For
    // example, if ivCountryIcon and rlCard are found but tv_code is not, id holds R.id.tv_code and
    // the message ends with "id/tv_code".
    missingId: {
      id = R.id.ivCountryIcon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCountrySelectNormalBinding((RelativeLayout) rootView, ivCountryIcon, rlCard,
          tvCode, tvName);
    }
    // getResourceName gives the id in its full "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
