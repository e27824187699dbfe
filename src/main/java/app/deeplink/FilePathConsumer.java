/*
 * Success consumer for the compression Observable: it casts the emitted value to the compressed
 * File and passes that file's path to PhotoUploadCallback.
 */
package app.deeplink;

import android.webkit.ValueCallback;

import java.io.File;

import io.reactivex.functions.Consumer;

public final class FilePathConsumer implements Consumer {
    public final ValueCallback callback;

    public FilePathConsumer(PhotoUploadCallback photoUploadCallback) {
        this.callback = photoUploadCallback;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        File file = (File) obj;
        callback.onReceiveValue(file.getPath());
    }
}
