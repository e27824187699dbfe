/*
 * Shares web content to social apps on the page's request. The payload gives platform, url and
 * type. A type of text shares the url as text. For other types, facebook loads the image with
 * Glide and shares the bitmap, while fb_message, line and whats_app pass the url to the fragment's
 * downloadFile helper.
 */
package app.web.bridge;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ImageShareHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocialShareHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment webFragment;

    public SocialShareHandler2(NotificationWebViewFragment webFragment, EasyBridgeWebView webView) {
        super("socialShare", webView);
        this.webFragment = webFragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCall(String data, ResultCallBack callBack) {
        // The bridge calls handlers on the main thread, where Glide refuses the synchronous load below
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            // The same handler is re-entered on the io scheduler; there the looper check fails, so
            // the second pass does the real work and the first returns at once.
            schedulers.SchedulerProvider.io.scheduleDirect(() -> onCall(data, callBack));
            return;
        }
        // A cheap substring check before parsing; payloads that lack either word are ignored
        // without a JSON error.
        if (data.contains("platform") && data.contains("url")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String platform = jsonObject.getString("platform");
                String contentUrl = jsonObject.getString("url");
                // getString throws when type is missing, so a payload with platform and url but no
                // type is caught and printed, and nothing is shared.
                String shareType = jsonObject.getString("type");
                if (TextUtils.isEmpty(platform) || TextUtils.isEmpty(contentUrl)) {
                    return;
                }
                // The activity is checked once here, but the share branches read it again, so a
                // fragment detached in the meantime can still pass null to the helpers.
                if (webFragment.getActivity() == null) {
                    return;
                }
                Bitmap bitmap;
                switch (platform) {
                    // Example: {"platform":"facebook","url":"u","type":"image"} loads u as a
                    // bitmap, while "type":"TEXT" shares u as text, since the comparison ignores
                    // case.
                    case "facebook":
                        if (shareType.equalsIgnoreCase("text")) {
                            ImageShareHelper.shareTextToFacebook(webFragment.getActivity(), contentUrl);
                        } else {
                            FragmentActivity activity = webFragment.getActivity();
                            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
                            requestBuilder = requestBuilder.load(contentUrl);
                            // load the image synchronously at its original size
                            bitmap = requestBuilder.apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).submit().get();
                            // A null bitmap silently skips the share; a failed load instead throws
                            // ExecutionException and is printed below.
                            if (bitmap != null) {
                                ImageShareHelper.shareImageToFacebook(webFragment.getActivity(), bitmap);
                            }
                        }
                        break;
                    case "fb_message":
                        if (shareType.equalsIgnoreCase("text")) {
                            ImageShareHelper.shareTextToFbMessage(webFragment.getActivity(), contentUrl);
                        } else {
                            // Non-text shares for this platform go through the fragment's
                            // downloadFile with the platform key, not through Glide here.
                            NotificationWebViewFragment.downloadFile(webFragment, platform, contentUrl);
                        }
                        break;
                    case "line":
                        if (shareType.equalsIgnoreCase("text")) {
                            ImageShareHelper.shareTextToLine(webFragment.getActivity(), contentUrl);
                        } else {
                            NotificationWebViewFragment.downloadFile(webFragment, platform, contentUrl);
                        }
                        break;
                    case "whats_app":
                        if (shareType.equalsIgnoreCase("text")) {
                            ImageShareHelper.shareTextToWhatsApp(webFragment.getActivity(), contentUrl);
                        } else {
                            NotificationWebViewFragment.downloadFile(webFragment, platform, contentUrl);
                        }
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                // Each failure is only printed, and the callback is never called on any path, so
                // the page gets no result.
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }
}
