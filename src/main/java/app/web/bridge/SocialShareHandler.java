/*
 * Bridge handler named "socialShare" that reads platform, url and type from the page's JSON and
 * shares through ImageShareHelper. For each of the four known platforms, a type of "text" shares
 * the url directly. Other types go through WebViewFragment.checkStoragePermission, except for
 * "facebook", where the image is loaded here with Glide and shared as a bitmap. The work is first
 * moved off the main thread, and every parse or load error is only printed.
 */
package app.web.bridge;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog2.ImageShareHelper;

public final class SocialShareHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public SocialShareHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("socialShare", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void onCall(String data, ResultCallBack resultCallBack) {
        // The bridge calls handlers on the main thread, where Glide refuses the synchronous load below
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            // Re-enters onCall on the io scheduler, where the Looper check fails, so every branch
            // below runs on that background thread, not only the Glide load.
            schedulers.SchedulerProvider.io.scheduleDirect(() -> onCall(data, resultCallBack));
            return;
        }
        // A cheap substring filter before parsing: data lacking either word is ignored, while data
        // with them anywhere, even inside a value, still reaches the parser.
        if (data.contains("platform") && data.contains("url")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String platform = jsonObject.getString("platform");
                String url = jsonObject.getString("url");
                // "type" is required too: without it getString throws and nothing is shared, even
                // when platform and url are present.
                String type = jsonObject.getString("type");
                if (!TextUtils.isEmpty(platform) && !TextUtils.isEmpty(url) && this.fragment.getActivity() != null) {
                    switch (platform) {
                        case "whats_app":
                            if (type.equalsIgnoreCase("text")) {
                                ImageShareHelper.shareToWhatsApp(this.fragment.getActivity(), url);
                                return;
                            } else {
                                WebViewFragment.checkStoragePermission(this.fragment, platform, url);
                                return;
                            }
                        case "line":
                            // The match ignores case, so "TEXT" counts as text. Example:
                            // {"platform":"line","url":"u","type":"image"} skips the text path and
                            // calls checkStoragePermission(fragment, "line", "u").
                            if (type.equalsIgnoreCase("text")) {
                                ImageShareHelper.shareToLine(this.fragment.getActivity(), url);
                                return;
                            } else {
                                WebViewFragment.checkStoragePermission(this.fragment, platform, url);
                                return;
                            }
                        case "facebook":
                            if (type.equalsIgnoreCase("text")) {
                                ImageShareHelper.shareToFacebook(this.fragment.getActivity(), url);
                                return;
                            }
                            // Loads the image synchronously as a bitmap before sharing it
                            FragmentActivity activity = this.fragment.getActivity();
                            RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap();
                            request = request.load(url);
                            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the bitmap keeps the
                            // image's own size; get() blocks this thread until the load ends, and
                            // a failed load surfaces as ExecutionException.
                            Bitmap bitmap = request.apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).submit().get();
                            if (bitmap != null) {
                                ImageShareHelper.shareBitmap(this.fragment.getActivity(), bitmap);
                                return;
                            }
                            return;
                        case "fb_message":
                            if (type.equalsIgnoreCase("text")) {
                                ImageShareHelper.shareToFacebookMessenger(this.fragment.getActivity(), url);
                                return;
                            } else {
                                WebViewFragment.checkStoragePermission(this.fragment, platform, url);
                                return;
                            }
                        // Unknown platforms do nothing.
                        default:
                            return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }
}
