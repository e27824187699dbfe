package app.bundle;

import android.os.Bundle;

/** Typed reads of bundle entries and the placing of a property value by its type. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The entry under key as the given type; an absent entry gives the default. */
    public static Object getValue(Bundle bundle, String key, Class<?> type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isInstance(value)) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /** Puts the value under "value": longs and doubles as numbers, anything else as its text. */
    public static void putValue(Object value, Bundle bundle) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }
}
