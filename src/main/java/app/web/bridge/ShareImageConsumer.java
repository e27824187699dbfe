/*
 * Receives a permission result and, when it is granted, loads imageUrl as a Bitmap with Glide and
 * shares it to the app named by shareTarget. The target string is first mapped to an index, and
 * that index picks one ImageShareHelper method.
 */
package app.web.bridge;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import java.util.concurrent.ExecutionException;

import app.dialog2.ImageShareHelper;


import io.reactivex.functions.Consumer;

/**
 * 接收权限请求结果的消费者。
 *
 * <p>功能：如果被授予权限，用 Glide 同步加载图片为 Bitmap，
 * 然后根据目标平台调用对应的分享方法。</p>
 */
public final class ShareImageConsumer implements Consumer {

  public final NotificationWebViewFragment fragment;

  public final String imageUrl;

  /**
   * One of "fb_message", "whats_app" or "line"; any other value still loads the image but shares
   * nothing.
   */
  public final String shareTarget;

  public ShareImageConsumer(NotificationWebViewFragment awebviewfm,
                        String imageUrl,
                        String target) {
    this.fragment = awebviewfm;
    this.imageUrl = imageUrl;
    this.shareTarget = target;
  }

  @Override
  public void accept(Object o) throws InterruptedException, ExecutionException {
    NotificationWebViewFragment webViewFragment = this.fragment;
    String str = this.imageUrl;
    String str1 = this.shareTarget;
    // The emitted value must be a Boolean; true means the permission was granted.
    Boolean granted = (Boolean) o;
    int i;
    if (granted && webViewFragment.getActivity() != null) {
      FragmentActivity activity = webViewFragment.getActivity();
      RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
      requestBuilder = requestBuilder.load(str);
      // Integer.MIN_VALUE on both sides is Glide's original-size marker, so the image is not
      // scaled. submit().get() blocks the calling thread until loading ends and throws
      // ExecutionException if the load fails.
      Bitmap bitmap = requestBuilder.apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).submit().get();
      // Example: "whats_app" maps to 1, which calls shareToWhatsApp; "twitter" maps to -1, which
      // returns without sharing.
      switch (str1) {
        default:
          i = -1;
          break;
        case "fb_message":
          i = 0;
          break;
        case "whats_app":
          i = 1;
          break;
        case "line":
          i = 2;
          break;
      }
      switch (i) {
        case 0:
          // Each share is skipped when the load produced no bitmap.
          if (bitmap != null) {
            ImageShareHelper.shareToMessenger(webViewFragment.getActivity(), bitmap);
          }
          return;
        case 1:
          if (bitmap != null) {
            ImageShareHelper.shareToWhatsApp(webViewFragment.getActivity(), bitmap);
          }
          return;
        case 2:
          if (bitmap != null) {
            ImageShareHelper.shareToLine(webViewFragment.getActivity(), bitmap);
          }
          return;
        default:
          return;
      }
    }
  }
}
