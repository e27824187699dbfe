/*
 * Adapts an RxJava File emission to a ValueCallback: accept casts the value to File and forwards
 * its path string to the wrapped ActivityPhotoCallback.
 */
package app.camera2;

import android.webkit.ValueCallback;

import java.io.File;

import io.reactivex.functions.Consumer;

public final class FileToPathConsumer implements Consumer {
    public final ValueCallback callback;

    public FileToPathConsumer(ActivityPhotoCallback activityPhotoCallback) {
        this.callback = activityPhotoCallback;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        File file = (File) obj;
        callback.onReceiveValue(file.getPath());
    }
}
