/*
 * Binds the dialog_single_date layout, a ConstraintLayout root with six children, one of them a
 * DateTimePickerView from the top.defaults.view library. The two inflate methods create the view
 * tree and end in bind. bind resolves every child by ID before constructing the binding, so
 * callers may use any field without null checks. A layout missing one of these IDs fails in bind
 * with a NullPointerException naming the ID.
 */
package com.zalnotix.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.base.R;

import top.defaults.view.DateTimePickerView;

public final class DialogSingleDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and resource ID share the spelling RlTitle, capital R included.
   */
  @NonNull
  public final RelativeLayout RlTitle;

  @NonNull
  public final TextView btnPickerCancel;

  @NonNull
  public final TextView btnPickerDone;

  @NonNull
  public final View divider;

  /**
   * The layout must declare a DateTimePickerView, or a subclass, under R.id.dtpvCurrentTime; any
   * other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DateTimePickerView dtpvCurrentTime;

  @NonNull
  public final TextView tvSelectDate;

  private DialogSingleDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RlTitle, @NonNull TextView btnPickerCancel,
      @NonNull TextView btnPickerDone, @NonNull View divider,
      @NonNull DateTimePickerView dtpvCurrentTime, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.RlTitle = RlTitle;
    this.btnPickerCancel = btnPickerCancel;
    this.btnPickerDone = btnPickerDone;
    this.divider = divider;
    this.dtpvCurrentTime = dtpvCurrentTime;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root instead of parent, so bind
    // receives the ConstraintLayout; the later addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_single_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleDateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set reports only the first missing view in field
    // order; e.g. if btn_picker_done is absent, divider, dtpvCurrentTime and tvSelectDate are
    // never looked up.
    missingId: {
      id = R.id.RlTitle;
      RelativeLayout RlTitle = ViewBindings.findChildViewById(rootView, id);
      if (RlTitle == null) {
        break missingId;
      }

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dtpvCurrentTime;
      DateTimePickerView dtpvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (dtpvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSingleDateBinding((ConstraintLayout) rootView, RlTitle, btnPickerCancel,
          btnPickerDone, divider, dtpvCurrentTime, tvSelectDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
