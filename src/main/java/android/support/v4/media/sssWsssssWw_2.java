package android.support.v4.media;

/** Joins three strings (the notification detail's HTML page around its content). */
public final class sssWsssssWw_2 {
    public static String sssWsssssWw(String first, String second, String third) {
        return first + second + third;
    }
}
