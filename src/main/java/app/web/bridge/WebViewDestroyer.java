/*
 * Tears down the fragment's WebView when a value arrives, then asks appProvider to navigate from
 * the fragment's activity. The value itself is ignored.
 */
package app.web.bridge;

import com.zalnotix.module.core.web.NotificationWebViewFragment;

import io.reactivex.functions.Consumer;

import service.registry.ServiceRegistry;

/**
 * 销毁 WebView 的消费者。
 *
 * <p>功能：
 * <ol>
 *   <li>清理 WebView：stopLoading → loadUrl("about:blank")
 *       → setJavaScriptEnabled(false) → clearHistory → freeMemory →
 *       clearView → removeAllViews → destroy → webView=null</li>
 *   <li>根据 finishOnDone 以 3 或 0 交给 appProvider 处理</li>
 * </ol></p>
 */
public final class WebViewDestroyer implements Consumer {

  public final NotificationWebViewFragment fragment;

  /**
   * The only constructor sets this to true, which makes accept pass code 3 to navigateTo.
   */
  public final boolean finishOnDone;

  public WebViewDestroyer(NotificationWebViewFragment awebviewfm) {
    this.fragment = awebviewfm;
    this.finishOnDone = true;
  }


  @Override
  public void accept(Object o) {
    NotificationWebViewFragment webViewFragment = this.fragment;
    boolean isFinish = this.finishOnDone;
    try {
      // The steps run in this order. An exception in any step skips the rest, including clearing
      // the field, and is ignored.
      webViewFragment.webView.stopLoading();
      webViewFragment.webView.loadUrl("about:blank");
      webViewFragment.webView.getSettings().setJavaScriptEnabled(false);
      webViewFragment.webView.clearHistory();
      webViewFragment.webView.freeMemory();
      webViewFragment.webView.clearView();
      webViewFragment.webView.removeAllViews();
      webViewFragment.webView.destroy();
      // Setting the field to null after destroy drops the fragment's reference to the destroyed
      // view.
      webViewFragment.webView = null;
    } catch (Exception ignored) {
    }
    // Navigation runs even if teardown threw: true passes code 3, false passes code 0.
    if (isFinish) {
      ServiceRegistry.getInstance().appProvider.navigateTo(webViewFragment.getActivity(), 3, null);
    } else {
      ServiceRegistry.getInstance().appProvider.navigateTo(webViewFragment.getActivity(), 0, null);
    }
  }
}
