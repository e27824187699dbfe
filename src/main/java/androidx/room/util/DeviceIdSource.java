/*
 * Each subscription reads the id afresh through AppInfoUtils and ends with either one value and
 * completion, or an error.
 */
package androidx.room.util;

import android.text.TextUtils;

import app.handlers.AppInfoUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Emits this device's id (ANDROID_ID), or fails when the system gives none. */
public final class DeviceIdSource implements ObservableOnSubscribe<String> {
    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        String androidId = AppInfoUtils.getAndroidId();
        // Null and an empty string both count as missing; the return below keeps onNext from
        // following onError.
        if (TextUtils.isEmpty(androidId)) {
            emitter.onError(new IllegalStateException("no device id"));
            return;
        }
        emitter.onNext(androidId);
        emitter.onComplete();
    }
}
