package helper;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Analytics events sent by the web pages ({@code sendTrackingEvent}): a JSON object naming the event
 * ({@code eventName}, {@code event} or {@code name}) with its parameters in {@code params} or beside
 * the name. They are logged to Firebase Analytics.
 */
public final class TrackingHelper {

    private TrackingHelper() {
    }

    public static void track(String data) {
        Bundle params = new Bundle();
        String name = eventOf(data, params);
        if (name == null || FirebaseApp.getApps(null).isEmpty()) {
            return;
        }
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()).logEvent(name, params);
    }

    /** The event name in {@code data}, its parameters put into {@code params}; null for text that names no event. */
    static String eventOf(String data, Bundle params) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(data);
            String name = json.optString("eventName", json.optString("event", json.optString("name", "")));
            if (name.isEmpty()) {
                return null;
            }
            JSONObject values = json.optJSONObject("params");
            if (values == null) {
                values = json;
            }
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = values.get(key);
                if (key.equals("eventName") || key.equals("event") || key.equals("name") || key.equals("params")) {
                    continue;
                }
                if (value instanceof Integer || value instanceof Long) {
                    params.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    params.putDouble(key, ((Number) value).doubleValue());
                } else {
                    params.putString(key, String.valueOf(value));
                }
            }
            return name;
        } catch (JSONException e) {
            return data.trim();
        }
    }
}
