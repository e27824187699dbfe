/*
 * Binds the layout_tab_pop layout (a LinearLayout root with cancel and done TextViews and a
 * PickerView) to typed final fields. inflate inflates the layout and passes the root to bind. bind
 * resolves the three children by ID in the order cancel, done, picker, and builds the binding only
 * if each is found.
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

import com.zalnotix.module.base.R;

import top.defaults.view.PickerView;

public final class LayoutTabPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPickerCancel;

  @NonNull
  public final TextView btnPickerDone;

  @NonNull
  public final PickerView pickerView;

  /**
   * The constructor is private, so every instance comes from bind, whose null checks guarantee
   * that all fields are non-null.
   */
  private LayoutTabPopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPickerCancel,
      @NonNull TextView btnPickerDone, @NonNull PickerView pickerView) {
    this.rootView = rootView;
    this.btnPickerCancel = btnPickerCancel;
    this.btnPickerDone = btnPickerDone;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only provides layout params; when attachToParent is true,
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_tab_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break as soon as a lookup returns null. id still holds the ID that
    // failed, and the code after the block turns it into a readable resource name for the
    // exception.
    missingId: {
      id = R.id.btn_picker_cancel;
      TextView btnPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerCancel == null) {
        break missingId;
      }

      id = R.id.btn_picker_done;
      TextView btnPickerDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerDone == null) {
        break missingId;
      }

      id = R.id.pickerView;
      PickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so bind on a view that is not a LinearLayout
      // fails with ClassCastException.
      return new LayoutTabPopBinding((LinearLayout) rootView, btnPickerCancel, btnPickerDone,
          pickerView);
    }
    // getResourceName gives the package:type/entry form, so the message shows the layout ID's name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
