/*
 * Runnable with two jobs chosen by kind. Kind 0 passes its target and payload to
 * for_.ssssWssssssw. Any other kind works on a web fragment: it decodes a base64 image string and
 * saves it as a bitmap through ImageSaver into the fragment's initPicker field. If the fragment
 * still has an activity, it then posts an ssssWssssssw task to the UI thread.
 */
package app.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.jallelor.sdk.try_.for_;
import com.jallelor.sdk.ui.activity.ssssWssssssw;
import com.zalnotix.module.core.web.WebViewFragment;

import app.dialog2.ImageSaver;

public final class WebImageShareTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public WebImageShareTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                for_.ssssWssssssw((for_) target, (for_.do_) payload);
                break;
            }
            default: {
                WebViewFragment fragment = (WebViewFragment) target;
                String base64String = (String) payload;
                int i = WebViewFragment.STATE_IDLE;
                fragment.getClass();
                byte[] data = null;
                try {
                    // decodes the part after the first comma, as in a data URL
                    if (base64String.contains(",")) {
                        // A string with no text after its only comma, such as "header,", splits
                        // into one element, so nothing is decoded and data stays null.
                        String[] split = base64String.split(",");
                        if (split.length > 1) {
                            // Base64.decode throws IllegalArgumentException on malformed input;
                            // the catch below swallows it and leaves initPicker unchanged.
                            data = Base64.decode(split[1], Base64.DEFAULT);
                        }
                    }
                    if (data != null) {
                        // decodeByteArray returns null for bytes that are not an image, and that
                        // null is passed on to saveImage as is.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        // The current millisecond clock is appended to the fixed prefix, so saves
                        // made at different milliseconds get different names.
                        String name = "share_image" + System.currentTimeMillis();
                        fragment.initPicker = ImageSaver.saveImage(fragment.getContext(), bitmap, name);
                    }
                } catch (Exception e) {


                }
                // The UI task is posted whether decoding and saving succeeded or not; once the
                // fragment is detached, getActivity is null and nothing is posted.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(
                            new ssssWssssssw(fragment, 1));
                }
            }
        }
    }
}
