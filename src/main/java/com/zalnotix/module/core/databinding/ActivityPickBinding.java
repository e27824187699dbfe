/*
 * Binds the picker layout, whose root is a LoadLayout, exposing a search field, a cancel text, a
 * list, a side bar and a letter text as final fields. Both inflate overloads end in bind, which
 * finds each child by id in order and throws a NullPointerException naming the first one missing.
 * The loadLayout field is not looked up. It is the root view itself, so loadLayout and getRoot
 * return the same object.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.countrypicker.SideBar;

public final class ActivityPickBinding implements ViewBinding {
  @NonNull
  private final LoadLayout rootView;

  @NonNull
  public final View countryTopView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LoadLayout loadLayout;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final SideBar side;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivityPickBinding(@NonNull LoadLayout rootView, @NonNull View countryTopView,
      @NonNull EditText etSearch, @NonNull LoadLayout loadLayout, @NonNull RecyclerView rvPick,
      @NonNull SideBar side, @NonNull TextView tvLetter, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.countryTopView = countryTopView;
    this.etSearch = etSearch;
    this.loadLayout = loadLayout;
    this.rvPick = rvPick;
    this.side = side;
    this.tvLetter = tvLetter;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters without attaching; the root is added by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. Example:
    // if et_search is absent, countryTopView has already been found and the error names et_search.
    missingId: {
      id = R.id.countryTopView;
      View countryTopView = ViewBindings.findChildViewById(rootView, id);
      if (countryTopView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, because ViewBindings.findChildViewById
      // searches only the root's descendants and never returns the root. A root that is not a
      // LoadLayout throws ClassCastException here, before rv_pick is looked up.
      LoadLayout loadLayout = (LoadLayout) rootView;

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.side;
      SideBar side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvSearchCancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so rootView and loadLayout hold one
      // instance.
      return new ActivityPickBinding((LoadLayout) rootView, countryTopView, etSearch, loadLayout,
          rvPick, side, tvLetter, tvSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
