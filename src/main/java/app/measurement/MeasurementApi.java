/*
 * Declares the analytics operations the app calls: setting the language, user properties,
 * conditional properties and events. It also defines ConditionalEvent, a mutable holder for one
 * conditional user property.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.Map;

public interface MeasurementApi {
    @KeepForSdk
    void setLanguage(String language);

    @KeepForSdk
    void clearUserProperty(@NonNull @Size(max = 24, min = 1) String name);

    @WorkerThread
    @KeepForSdk
    ArrayList getConditionalUserProperties(@NonNull String packageName);

    @KeepForSdk
    void setConditionalUserProperty(@NonNull ConditionalEvent event);

    @KeepForSdk
    void logEvent(Bundle bundle, @NonNull String packageName, @NonNull String eventName);

    @WorkerThread
    @KeepForSdk
    Map getUserProperties();

    @WorkerThread
    @KeepForSdk
    int getMaxUserProperties(@NonNull @Size(min = 1) String name);

    /**
     * Apart from value, MeasurementImpl copies each public field to and from a Bundle key of the
     * same name in snake case, for example triggerTimeout to "trigger_timeout".
     */
    @KeepForSdk
    final class ConditionalEvent {
        @KeepForSdk
        public Bundle expiredEventParams;

        @KeepForSdk
        public boolean active;

        @KeepForSdk
        public long triggeredTimestamp;

        @KeepForSdk
        public long creationTimestamp;

        @KeepForSdk
        public String triggeredEventName;

        @KeepForSdk
        public Bundle timedOutEventParams;

        @KeepForSdk
        public long timeToLive;

        @KeepForSdk
        public String expiredEventName;

        @KeepForSdk
        public Bundle triggeredEventParams;

        @KeepForSdk
        public String name;

        @KeepForSdk
        public String triggerEventName;

        @KeepForSdk
        public long triggerTimeout;

        /**
         * When non-null, MeasurementImpl accepts it only if it survives a Java serialization round
         * trip.
         */
        @KeepForSdk
        public Object value;

        @KeepForSdk
        public String timedOutEventName;

        @KeepForSdk
        public String origin;
    }
}
