package android.support.v4.media;

/**
 * App code under a library package name: the StringBuilder the app starts its messages and urls with.
 */
public final class sssWssssWsw_2 {
    private sssWssssWsw_2() {
    }

    public static StringBuilder ssssWssssssw(String start) {
        return new StringBuilder(start);
    }
}
