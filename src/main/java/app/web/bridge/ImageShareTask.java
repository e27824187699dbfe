/*
 * RxJava consumer that shares one remote image to a chosen messaging app. When it receives true
 * and the fragment still has an activity, it loads the image through Glide on the calling thread
 * and passes the bitmap to the ImageShareHelper method for the platform.
 */
package app.web.bridge;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ImageShareHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalnotix.module.core.web.WebViewFragment;

import java.util.concurrent.ExecutionException;

import io.reactivex.functions.Consumer;

public final class ImageShareTask implements Consumer {
    /**
     * Used only for its activity, which is read afresh when the consumer runs because the fragment
     * may have been detached since construction.
     */
    public final WebViewFragment fragment;
    public final String imageUrl;
    /**
     * Platform key matched exactly, including case, against fb_message, line and whats_app.
     */
    public final String platform;

    public ImageShareTask(WebViewFragment fragment, String imageUrl, String platform) {
        this.fragment = fragment;
        this.imageUrl = imageUrl;
        this.platform = platform;
    }

    /**
     * The value must be a Boolean; false, or a fragment with no activity, makes the call do
     * nothing.
     */
    @Override
    public void accept(Object value) throws InterruptedException, ExecutionException {
        Boolean aBoolean = (Boolean) value;
        if (aBoolean && fragment.getActivity() != null) {
            FragmentActivity activity = fragment.getActivity();
            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
            // submit().get() blocks until Glide finishes, so this consumer must run off the main
            // thread; a failed load surfaces as ExecutionException to the caller.
            requestBuilder = requestBuilder.load(imageUrl);
            // load the image synchronously at its original size
            Bitmap bitmap = requestBuilder.apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).submit().get();
            // Any other platform value, such as facebook, loads the bitmap and then drops it
            // without sharing.
            switch (platform) {
                case "fb_message":
                    if (bitmap != null) {
                        ImageShareHelper.shareImageToFbMessage(fragment.getActivity(), bitmap);
                    }
                    break;
                case "line":
                    if (bitmap != null) {
                        ImageShareHelper.shareImageToLine(fragment.getActivity(), bitmap);
                    }
                    break;
                case "whats_app":
                    if (bitmap != null) {
                        ImageShareHelper.shareImageToWhatsApp(fragment.getActivity(), bitmap);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
