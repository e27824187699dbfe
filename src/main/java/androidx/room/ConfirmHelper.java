package androidx.room;

import com.orhanobut.hawk.Hawk;

/**
 * Whether an expired-session reply should still sign out and ask to log in again: only while a
 * session token is stored. The sign-out deletes it, so later replies of the same kind do nothing.
 */
public final class ConfirmHelper {
    private ConfirmHelper() {
    }

    public static boolean isFlagEnabled() {
        String token = Hawk.get("Session-Token", "");
        return token != null && !token.isEmpty();
    }
}
