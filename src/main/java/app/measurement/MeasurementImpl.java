/*
 * Implements the analytics interface by validating each call against EventValidator rules and then
 * handing a request object to the host's MeasurementClient, or by reading data straight from that
 * client. Write methods that fail a check return silently, with no error or result for the caller.
 * Conditional user properties travel as Bundles in both directions. setConditionalUserProperty
 * flattens a ConditionalEvent into snake-case keys and getConditionalUserProperties reads the same
 * keys back, so the two must be changed together. Each object holds only the host given at
 * construction.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import measurement.internal.ClearUserPropertyRequest;
import measurement.internal.LogEventRequest;
import measurement.internal.MeasurementClient;
import measurement.internal.SetConditionalPropertyRequest;
import measurement.internal.SetLanguageRequest;

import app.bundle.BundleUtils;

import com.google.android.gms.common.internal.Preconditions;

import measurement.validation.EventValidator;

import measurement.sdk.MeasurementHost;

public final class MeasurementImpl implements MeasurementApi {
    /**
     * Volatile so a reference written by one thread is visible to readers on other threads.
     */
    public static volatile MeasurementImpl instance;
    @VisibleForTesting
    public final MeasurementHost host;

    /**
     * Preconditions.checkNotNull throws a NullPointerException for a null host, so host is never
     * null after construction.
     */
    public MeasurementImpl(MeasurementHost measurementHost) {
        Preconditions.checkNotNull(measurementHost);
        this.host = measurementHost;
        new ConcurrentHashMap();
    }

    @Override
    @KeepForSdk
    public final void setLanguage(String string) {
        // Posting happens only when origin "fcm" is not blocked and EventValidator allows user
        // property "_ln" for it. Otherwise the language is dropped without error.
        boolean bl = EventValidator.blockedOrigins.contains("fcm");
        if (bl) {
            return;
        }
        bl = EventValidator.isAllowedUserProperty("fcm", "_ln");
        if (!bl) {
            return;
        }
        MeasurementClient client = this.host.client;
        client.post(new SetLanguageRequest(client, string));
    }

    @Override
    @KeepForSdk
    public final void clearUserProperty(@NonNull @Size(max = 24, min = 1) String string) {
        // Posts without any validation, passing null for the request's last two arguments.
        MeasurementClient client = this.host.client;
        client.post(new ClearUserPropertyRequest(client, string, null, null));
    }

    @Override
    @WorkerThread
    @KeepForSdk
    public final ArrayList getConditionalUserProperties(@NonNull String packageName) {
        ArrayList<ConditionalEvent> arrayList = new ArrayList<ConditionalEvent>();
        // Each returned Bundle becomes one ConditionalEvent, in list order. Each getValue call
        // passes a fallback: null for strings, bundles and value, 0L for longs, and false for
        // active.
        for (Bundle bundle : this.host.client.getConditionalUserProperties(packageName, "")) {
            // A null entry makes checkNotNull throw, failing the whole call rather than skipping
            // that entry.
            Preconditions.checkNotNull(bundle);
            ConditionalEvent conditionalEvent = new ConditionalEvent();
            conditionalEvent.origin = (String)BundleUtils.getValue(bundle, "origin", String.class, null);
            conditionalEvent.name = (String)BundleUtils.getValue(bundle, "name", String.class, null);
            conditionalEvent.value = BundleUtils.getValue(bundle, "value", Object.class, null);
            conditionalEvent.triggerEventName = (String)BundleUtils.getValue(bundle, "trigger_event_name", String.class, null);
            conditionalEvent.triggerTimeout = (Long)BundleUtils.getValue(bundle, "trigger_timeout", Long.class, 0L);
            conditionalEvent.timedOutEventName = (String)BundleUtils.getValue(bundle, "timed_out_event_name", String.class, null);
            conditionalEvent.timedOutEventParams = (Bundle)BundleUtils.getValue(bundle, "timed_out_event_params", Bundle.class, null);
            conditionalEvent.triggeredEventName = (String)BundleUtils.getValue(bundle, "triggered_event_name", String.class, null);
            conditionalEvent.triggeredEventParams = (Bundle)BundleUtils.getValue(bundle, "triggered_event_params", Bundle.class, null);
            conditionalEvent.timeToLive = (Long)BundleUtils.getValue(bundle, "time_to_live", Long.class, 0L);
            conditionalEvent.expiredEventName = (String)BundleUtils.getValue(bundle, "expired_event_name", String.class, null);
            conditionalEvent.expiredEventParams = (Bundle)BundleUtils.getValue(bundle, "expired_event_params", Bundle.class, null);
            conditionalEvent.active = (Boolean)BundleUtils.getValue(bundle, "active", Boolean.class, false);
            conditionalEvent.creationTimestamp = (Long)BundleUtils.getValue(bundle, "creation_timestamp", Long.class, 0L);
            conditionalEvent.triggeredTimestamp = (Long)BundleUtils.getValue(bundle, "triggered_timestamp", Long.class, 0L);
            arrayList.add(conditionalEvent);
        }
        return arrayList;
    }

    @Override
    @WorkerThread
    @KeepForSdk
    public final int getMaxUserProperties(@NonNull @Size(min = 1) String string) {
        // Like getUserProperties below, this is a direct read from the client with no validation
        // or caching.
        return this.host.client.getMaxUserProperties(string);
    }

    @Override
    @WorkerThread
    @KeepForSdk
    public final Map getUserProperties() {
        return this.host.client.getUserProperties(null, null, false);
    }

    @Override
    @KeepForSdk
    public final void logEvent(Bundle bundle, @NonNull String string, @NonNull String string2) {
        // A null bundle is replaced by an empty one so the validators and the "_r" write below
        // always have a Bundle to work on.
        Bundle bundle2;
        if (bundle == null) {
            bundle2 = new Bundle();
        } else {
            bundle2 = bundle;
        }
        // Three checks run in order: blocked origin, then event name and params, then origin
        // permission. The first failure drops the event silently.
        boolean bl = EventValidator.blockedOrigins.contains(string);
        if (bl) {
            return;
        }
        bl = EventValidator.isValidEvent(bundle2, string2);
        if (!bl) {
            return;
        }
        bl = EventValidator.isAllowedForOrigin(bundle2, string, string2);
        if (!bl) {
            return;
        }
        // Only the pair of origin "clx" with event "_ae" gets "_r" set to 1. When the caller
        // supplied a bundle, bundle2 is that same object, so the caller sees this write.
        if ("clx".equals(string) && "_ae".equals(string2)) {
            bundle2.putLong("_r", 1L);
        }
        MeasurementClient client = this.host.client;
        client.post(new LogEventRequest(client, string, string2, bundle2, true));
    }

    @Override
    @KeepForSdk
    public final void setConditionalUserProperty(@NonNull ConditionalEvent conditionalEvent) {
        // valid becomes true only when origin is non-empty, value is null or copyable, and every
        // check in the condition below passes. Otherwise nothing is posted.
        boolean valid = false;
        String origin = conditionalEvent.origin;
        if (origin != null && !origin.isEmpty()) {
            Object value = conditionalEvent.value;
            // A null value needs no copy and counts as acceptable.
            boolean copyable = true;
            if (value != null) {
                // The value must survive a serialization round trip
                Object copy = null;
                ObjectOutputStream out = null;
                ObjectInputStream in = null;
                // The inner handler closes whichever streams were opened and rethrows. The outer
                // catch turns IOException and ClassNotFoundException into a rejection, while other
                // exceptions reach the caller.
                try {
                    Object read;
                    try {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        out = new ObjectOutputStream(bytes);
                        // For example, a value whose class does not implement Serializable makes
                        // writeObject throw NotSerializableException, which is an IOException.
                        // copy then stays null and the property is dropped.
                        out.writeObject(value);
                        out.flush();
                        in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
                        read = in.readObject();
                    } catch (Throwable throwable) {
                        if (out != null) {
                            out.close();
                        }
                        if (in != null) {
                            in.close();
                        }
                        throw throwable;
                    }
                    out.close();
                    in.close();
                    copy = read;
                } catch (IOException | ClassNotFoundException exception) {
                    copy = null;
                }
                copyable = copy != null;
            }
            // Because && binds tighter than ||, each of the three optional events is checked only
            // when its name is set. Then both its params and its origin permission must pass.
            if (copyable
                    && !EventValidator.blockedOrigins.contains(origin)
                    && EventValidator.isAllowedUserProperty(origin, conditionalEvent.name)
                    && (conditionalEvent.expiredEventName == null
                            || EventValidator.isValidEvent(conditionalEvent.expiredEventParams, conditionalEvent.expiredEventName)
                            && EventValidator.isAllowedForOrigin(conditionalEvent.expiredEventParams, origin, conditionalEvent.expiredEventName))
                    && (conditionalEvent.triggeredEventName == null
                            || EventValidator.isValidEvent(conditionalEvent.triggeredEventParams, conditionalEvent.triggeredEventName)
                            && EventValidator.isAllowedForOrigin(conditionalEvent.triggeredEventParams, origin, conditionalEvent.triggeredEventName))
                    && (conditionalEvent.timedOutEventName == null
                            || EventValidator.isValidEvent(conditionalEvent.timedOutEventParams, conditionalEvent.timedOutEventName)
                            && EventValidator.isAllowedForOrigin(conditionalEvent.timedOutEventParams, origin, conditionalEvent.timedOutEventName))) {
                valid = true;
            }
        }
        if (!valid) {
            return;
        }
        MeasurementHost measurementHost = this.host;
        // Null strings and bundles are left out of the Bundle, while the longs and active are
        // always written, so zeros and false still reach the client.
        Bundle bundle = new Bundle();
        String string = conditionalEvent.origin;
        if (string != null) {
            bundle.putString("origin", string);
        }
        if ((string = conditionalEvent.name) != null) {
            bundle.putString("name", string);
        }
        Object value = conditionalEvent.value;
        if (value != null) {
            // The value goes through BundleUtils.putValue rather than a typed put, since its
            // declared type is only Object and its real type is known at runtime.
            BundleUtils.putValue(value, bundle);
        }
        if ((string = conditionalEvent.triggerEventName) != null) {
            bundle.putString("trigger_event_name", string);
        }
        bundle.putLong("trigger_timeout", conditionalEvent.triggerTimeout);
        string = conditionalEvent.timedOutEventName;
        if (string != null) {
            bundle.putString("timed_out_event_name", string);
        }
        Bundle params = conditionalEvent.timedOutEventParams;
        if (params != null) {
            bundle.putBundle("timed_out_event_params", params);
        }
        if ((string = conditionalEvent.triggeredEventName) != null) {
            bundle.putString("triggered_event_name", string);
        }
        if ((params = conditionalEvent.triggeredEventParams) != null) {
            bundle.putBundle("triggered_event_params", params);
        }
        bundle.putLong("time_to_live", conditionalEvent.timeToLive);
        string = conditionalEvent.expiredEventName;
        if (string != null) {
            bundle.putString("expired_event_name", string);
        }
        if ((params = conditionalEvent.expiredEventParams) != null) {
            bundle.putBundle("expired_event_params", params);
        }
        bundle.putLong("creation_timestamp", conditionalEvent.creationTimestamp);
        bundle.putBoolean("active", conditionalEvent.active);
        bundle.putLong("triggered_timestamp", conditionalEvent.triggeredTimestamp);
        MeasurementClient client = measurementHost.client;
        // The finished Bundle is handed to the client as one request, and nothing is returned to
        // the caller.
        client.post(new SetConditionalPropertyRequest(client, bundle));
    }
}
