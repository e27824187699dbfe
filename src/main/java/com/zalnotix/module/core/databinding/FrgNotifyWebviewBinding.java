/*
 * Wraps the frg_notify_webview layout, whose only view is an EasyBridgeWebView at the root, so
 * rootView and webView hold the same object. Both inflate overloads end in bind, which looks
 * nothing up by id and only casts the root.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.module.core.R;

public final class FrgNotifyWebviewBinding implements ViewBinding {
  @NonNull
  private final EasyBridgeWebView rootView;

  @NonNull
  public final EasyBridgeWebView webView;

  private FrgNotifyWebviewBinding(@NonNull EasyBridgeWebView rootView,
      @NonNull EasyBridgeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public EasyBridgeWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgNotifyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNotifyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it to parent. When attachToParent is true, the next lines add it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.frg_notify_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNotifyWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EasyBridgeWebView webView = (EasyBridgeWebView) rootView;

    return new FrgNotifyWebviewBinding((EasyBridgeWebView) rootView, webView);
  }
}
