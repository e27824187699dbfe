/*
 * Binds a layout that holds an image and three text views under a LinearLayout root, either
 * through an inflate overload or through bind on an existing view. bind looks up ivUpdate,
 * tvDesc1, tvDesc2 and tvUpgrade in that order. It stops at the first one absent and throws a
 * NullPointerException with that view's resource name; otherwise all four are stored in final
 * fields.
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

public final class ActivityOpenLiveUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvUpgrade;

  private ActivityOpenLiveUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdate,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.ivUpdate = ivUpdate;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLiveUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLiveUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout parameters, while
    // false keeps the root detached. The root is added by hand afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_open_live_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLiveUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A view absent from the layout breaks out with id still holding its id, so the error names
    // it. For example, with no tvDesc2, ivUpdate and tvDesc1 are found and the message names
    // tvDesc2.
    missingId: {
      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityOpenLiveUpdateBinding((LinearLayout) rootView, ivUpdate, tvDesc1, tvDesc2,
          tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
