package measurement.validation;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What callers outside the measurement SDK may log: the SDK's own origins, its automatic events
 * and its internal params and user properties are reserved.
 */
public final class EventValidator {
    /** Origins the SDK logs under itself. */
    public static final Set<String> blockedOrigins =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("auto", "app", "am")));
    private static final List<String> RESERVED_EVENTS = Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");
    private static final List<String> RESERVED_PARAMS = Arrays.asList("_r", "_dbg");
    private static final List<String> CAMPAIGN_ORIGINS = Arrays.asList("fcm", "fdl", "fiam");

    private EventValidator() {
    }

    public static boolean isValidEvent(Bundle params, String name) {
        if (RESERVED_EVENTS.contains(name)) {
            return false;
        }
        if (params != null) {
            for (String key : RESERVED_PARAMS) {
                if (params.containsKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Campaign events ("_cmp") come only from the messaging, dynamic link and in-app origins. */
    public static boolean isAllowedForOrigin(Bundle params, String origin, String name) {
        return !"_cmp".equals(name) || CAMPAIGN_ORIGINS.contains(origin);
    }

    /** The language property "_ln" is set by messaging and in-app; other "_" names are the SDK's. */
    public static boolean isAllowedUserProperty(String origin, String name) {
        if ("_ln".equals(name)) {
            return "fcm".equals(origin) || "fiam".equals(origin);
        }
        return name != null && !name.startsWith("_");
    }
}
