/*
 * Wraps layout_contact_service, a LinearLayout root holding two Buttons, two ImageViews, two
 * nested LinearLayouts and two TextViews. inflate builds the tree and passes its root to bind,
 * which looks up all eight views by id in field order. A missing view stops the lookup and raises
 * a NullPointerException naming that view's resource, so a returned binding always has every field
 * set. Callers reach the views through the public fields and the root through getRoot.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;

public final class LayoutContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddService2W;

  @NonNull
  public final Button btnAddService9Dollar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llCongratulation2W;

  @NonNull
  public final LinearLayout llCongratulation9Dollar;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvGetServiceId;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private LayoutContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddService2W, @NonNull Button btnAddService9Dollar,
      @NonNull ImageView ivClose, @NonNull ImageView ivService,
      @NonNull LinearLayout llCongratulation2W, @NonNull LinearLayout llCongratulation9Dollar,
      @NonNull TextView tvAddService, @NonNull TextView tvGetServiceId) {
    this.rootView = rootView;
    this.btnAddService2W = btnAddService2W;
    this.btnAddService9Dollar = btnAddService9Dollar;
    this.ivClose = ivClose;
    this.ivService = ivService;
    this.llCongratulation2W = llCongratulation2W;
    this.llCongratulation9Dollar = llCongratulation9Dollar;
    this.tvAddService = tvAddService;
    this.tvGetServiceId = tvGetServiceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The root is attached below when attachToParent is true, and
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any of the eight checks jump to the shared error path while id still
    // holds the failing lookup's id. If btnAddService2W is found but btnAddService9Dollar is not,
    // the exception names btnAddService9Dollar and the remaining six lookups never run.
    missingId: {
      id = R.id.btnAddService2W;
      Button btnAddService2W = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService2W == null) {
        break missingId;
      }

      id = R.id.btnAddService9Dollar;
      Button btnAddService9Dollar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService9Dollar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llCongratulation2W;
      LinearLayout llCongratulation2W = ViewBindings.findChildViewById(rootView, id);
      if (llCongratulation2W == null) {
        break missingId;
      }

      id = R.id.llCongratulation9Dollar;
      LinearLayout llCongratulation9Dollar = ViewBindings.findChildViewById(rootView, id);
      if (llCongratulation9Dollar == null) {
        break missingId;
      }

      id = R.id.tvAddService;
      TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tvGetServiceId;
      TextView tvGetServiceId = ViewBindings.findChildViewById(rootView, id);
      if (tvGetServiceId == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new LayoutContactServiceBinding((LinearLayout) rootView, btnAddService2W,
          btnAddService9Dollar, ivClose, ivService, llCongratulation2W, llCongratulation9Dollar,
          tvAddService, tvGetServiceId);
    }
    // The message ends in the resource name, for example "id/tvGetServiceId" if only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
