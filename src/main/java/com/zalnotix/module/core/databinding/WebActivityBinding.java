/*
 * Binds the web_activity layout, whose LinearLayout root holds a TitleView and a FrameLayout at
 * R.id.webViewLty. inflate creates the tree and passes it to bind, which looks up the two views
 * and throws naming the first one that is absent.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.TitleView;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  /**
   * Only the FrameLayout is bound here; anything placed inside it at run time is not a field of
   * this class.
   */
  @NonNull
  public final FrameLayout webViewLty;

  private WebActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull FrameLayout webViewLty) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webViewLty = webViewLty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must attach it, usually through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webViewLty;
      FrameLayout webViewLty = ViewBindings.findChildViewById(rootView, id);
      if (webViewLty == null) {
        break missingId;
      }

      // Throws ClassCastException if web_activity's top element is not a LinearLayout.
      return new WebActivityBinding((LinearLayout) rootView, titleView, webViewLty);
    }
    // Reached only when titleView or webViewLty is missing; id still holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
