/*
 * Wraps the frg_webview layout: a RelativeLayout root holding a ProgressBar and an
 * EasyBridgeWebView, both found by id in bind. The inflate overloads build the view tree and pass
 * its root to bind. bind either returns a binding with every field set or throws, naming the first
 * view it could not find.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.module.core.R;

public final class FrgWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EasyBridgeWebView webView;

  private FrgWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull EasyBridgeWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching is left to the next step, so a null
    // parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.frg_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both views are absent, the message names progressBar, because
    // its id is still in id when the block is left.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      EasyBridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type fails here with a
      // ClassCastException, not the missing-view message.
      return new FrgWebviewBinding((RelativeLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
