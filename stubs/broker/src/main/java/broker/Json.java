// Part of the stand-in for the broker backend: JSON helpers and the BaseInfo envelope.
package broker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The app's BaseInfo: {successful, errCode, message, value}. */
    static String ok(Object value) {
        return GSON.toJson(obj("successful", true, "errCode", 0, "message", "", "value", value));
    }

    static String error(int errCode, String message, Object value) {
        return GSON.toJson(obj("successful", false, "errCode", errCode, "message", message, "value", value));
    }

    /** The content envelopes (news, strategies, economic data): {success: 1, value}. */
    static String content(Object value) {
        return GSON.toJson(obj("success", 1, "value", value));
    }

    /** Times as the app writes them (DateUtils.toIsoTimestamp): UTC, seconds, no zone suffix. */
    static String time(long millis) {
        if (millis <= 0) return "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long parseTime(String s) {
        if (s == null || s.isEmpty()) return 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat(s.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s).getTime();
        } catch (java.text.ParseException e) {
            return Long.parseLong(s);
        }
    }
}
