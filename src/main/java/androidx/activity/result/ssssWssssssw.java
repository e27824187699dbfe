package androidx.activity.result;

/** Joins three strings (the opening of the notification detail's HTML page). */
public final class ssssWssssssw {
    public static String ssssWssssssw(String first, String second, String third) {
        return first + second + third;
    }
}
