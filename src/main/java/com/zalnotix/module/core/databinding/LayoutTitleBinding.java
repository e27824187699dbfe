/*
 * Binds the views of layout_title, which is inflated straight into a caller-supplied parent
 * instead of under a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent, typed as plain View. bind searches under its root
 * for eight views in field order and throws with the first missing one's resource name. Calling
 * bind directly on a container that already holds these views works the same way.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;

public final class LayoutTitleBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller passed, not a view this layout
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final RelativeLayout llTitleView;

  @NonNull
  public final LinearLayout rlTitleContent;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleName;

  private LayoutTitleBinding(@NonNull View rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRightBtn,
      @NonNull RelativeLayout llTitleView, @NonNull LinearLayout rlTitleContent,
      @NonNull TextView tvRightText, @NonNull TextView tvSubTitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivLeft = ivLeft;
    this.ivRightBtn = ivRightBtn;
    this.llTitleView = llTitleView;
    this.rlTitleContent = rlTitleContent;
    this.tvRightText = tvRightText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: the parent is required and always
   * receives the inflated views.
   */
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed;
    // bind then runs on parent.
    inflater.inflate(R.layout.layout_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If llTitleView is found but rlTitleContent is not, id holds R.id.rlTitleContent at the break
    // and the message names it. The last three lookups are then skipped.
    missingId: {
      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRightBtn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.llTitleView;
      RelativeLayout llTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.rlTitleContent;
      LinearLayout rlTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContent == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // No cast is needed here because rootView is stored as a View.
      return new LayoutTitleBinding(rootView, ivChat, ivLeft, ivRightBtn, llTitleView,
          rlTitleContent, tvRightText, tvSubTitle, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
