/*
 * Ignores the received Throwable and passes the path captured at construction to
 * PhotoUploadCallback, which then caches and uploads that file.
 */
package app.deeplink;

import android.webkit.ValueCallback;

import io.reactivex.functions.Consumer;

// Falls back to the original file when compression fails.
public final class ErrorFallbackConsumer implements Consumer {
    public final ValueCallback callback;
    public final String path;

    public ErrorFallbackConsumer(PhotoUploadCallback photoUploadCallback, String str) {
        this.callback = photoUploadCallback;
        this.path = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        callback.onReceiveValue(path);
    }
}
