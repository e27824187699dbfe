/*
 * Wraps the item_letter layout, a lone TextView that serves as both the root and tvLetterTitle, so
 * bind casts the root instead of searching by id.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotix.module.core.R;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLetterTitle;

  private ItemLetterBinding(@NonNull TextView rootView, @NonNull TextView tvLetterTitle) {
    this.rootView = rootView;
    this.tvLetterTitle = tvLetterTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and the returned root stays detached for the
    // caller to add.
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails on this cast with a ClassCastException, since no type
    // check comes first.
    TextView tvLetterTitle = (TextView) rootView;

    return new ItemLetterBinding((TextView) rootView, tvLetterTitle);
  }
}
