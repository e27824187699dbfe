/*
 * WebView download hook that acts only on data-image urls. For those, while the activity is alive,
 * it asks for storage permissions through the fragment's shared PermissionHelper and hands the
 * answer to DownloadPermissionConsumer. Every download that passes the sWWswss.sssWsssssWw(700L)
 * check is logged first, and other urls stop after the log.
 */
package app.web.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.core.web.WebViewFragment;

import permission.PermissionHelper;

public final class ImageDownloadListener implements DownloadListener {
    public final WebViewFragment fragment;

    public ImageDownloadListener(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebViewFragment webViewFragment = this.fragment;
        // The guessed name is used only in the log line below.
        String guessFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        if (!sWWswss.sssWsssssWw(700L)) {
            boolean canSave = false;
            StringBuilder sb = new StringBuilder();
            sb.append("suggestedFilename=");
            sb.append(guessFileName);
            sb.append(" url=");
            sb.append(url);
            sb.append(" contentLength=");
            sb.append(contentLength);
            Log.e("WebViewClient", sb.toString());
            // The finishing and destroyed checks keep the permission request off an activity that
            // is going away; contains matches "data:image" anywhere, so a URI like
            // data:image/png;base64,... qualifies.
            if (!TextUtils.isEmpty(url) && url.contains("data:image") && webViewFragment.getActivity() != null && !webViewFragment.getActivity().isFinishing() && !webViewFragment.getActivity().isDestroyed()) {
                canSave = true;
            }
            if (canSave) {
                // Created once and stored on the fragment, so later downloads reuse the same
                // helper.
                if (webViewFragment.permissionHelper == null) {
                    webViewFragment.permissionHelper = new PermissionHelper(webViewFragment);
                }
                webViewFragment.permissionHelper.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new DownloadPermissionConsumer(webViewFragment, url));
            }
        }
    }
}
