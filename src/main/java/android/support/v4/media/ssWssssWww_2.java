package android.support.v4.media;

/**
 * App code under a library package name: string joins the compiler emitted as helper calls.
 */
public final class ssWssssWww_2 {
    private ssWssssWww_2() {
    }

    /** a, b and c joined: ("10:00", "-", "12:00") gives "10:00-12:00". */
    public static String sssWsssssWw(String a, String b, String c) {
        return a + b + c;
    }

    /** a, b and c joined in a builder sized for capacity characters: (5, "en", "-", "us") gives "en-us". */
    public static String ssssWssssssw(int capacity, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a).append(b).append(c);
        return sb.toString();
    }
}
