package android.support.v4.media;

/** String joins the app's formatters share. */
public final class ssWssssWww_2 {
    private ssWssssWww_2() {
    }

    /** {@code first + middle + last}; ("9:00", "-", "10:00") gives "9:00-10:00". */
    public static String sssWsssssWw(String first, String middle, String last) {
        return first + middle + last;
    }

    /** {@code first + middle + last}, built in a buffer of the given initial capacity. */
    public static String ssssWssssssw(int capacity, String first, String middle, String last) {
        return new StringBuilder(capacity).append(first).append(middle).append(last).toString();
    }
}
