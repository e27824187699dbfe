/*
 * Holds typed references to the views of the pop_jdcitypicker layout: text views, a horizontal
 * scroll container, a RecyclerView and a LevelSideBar. Either inflate overload builds the tree and
 * passes it to bind. bind fetches ten children by ID in a fixed order, then wraps them together
 * with the LinearLayout root. The first ID that cannot be found stops the lookup with a
 * NullPointerException that names that ID.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.countrypicker.LevelSideBar;

public final class PopJdcitypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout chooseTab;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final HorizontalScrollView hlScroll;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView provinceTv;

  /**
   * Only the RecyclerView reference is held here; setting its adapter and layout manager is up to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvPick;

  /**
   * The layout must declare a LevelSideBar at R.id.side, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LevelSideBar side;

  @NonNull
  public final TextView tvLetter;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only once all ten
   * views are non-null.
   */
  private PopJdcitypickerBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull LinearLayout chooseTab, @NonNull TextView cityTv, @NonNull ImageView closeImg,
      @NonNull HorizontalScrollView hlScroll, @NonNull TextView popTitle,
      @NonNull TextView provinceTv, @NonNull RecyclerView rvPick, @NonNull LevelSideBar side,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.chooseTab = chooseTab;
    this.cityTv = cityTv;
    this.closeImg = closeImg;
    this.hlScroll = hlScroll;
    this.popTitle = popTitle;
    this.provinceTv = provinceTv;
    this.rvPick = rvPick;
    this.side = side;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching is
    // then done explicitly, which means a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.pop_jdcitypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJdcitypickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves id set to the ID that failed, and the code after the block relies on that
    // to build its message.
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first,
      // starting here with area_tv, is reported.
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.choose_tab;
      LinearLayout chooseTab = ViewBindings.findChildViewById(rootView, id);
      if (chooseTab == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.hl_scroll;
      HorizontalScrollView hlScroll = ViewBindings.findChildViewById(rootView, id);
      if (hlScroll == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.side;
      LevelSideBar side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be a LinearLayout;
      // any other class fails here.
      return new PopJdcitypickerBinding((LinearLayout) rootView, areaTv, chooseTab, cityTv,
          closeImg, hlScroll, popTitle, provinceTv, rvPick, side, tvLetter);
    }
    // getResourceName turns the failing ID into its package:id/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
